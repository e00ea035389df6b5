package com.calmenia.jigsawpuzzle;

import android.app.Activity;

/**
 * Base of the game's screens.
 */
public class BasicGameActivity extends Activity {
}
