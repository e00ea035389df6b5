/*
 * Launches the app and checks that its previews list the puzzles in order, each tagged with its
 * Puzzle, three quarters of the screen high and showing its picture, and that tapping one starts
 * GameActivity for that puzzle.
 */
package com.calmenia.jigsawpuzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PuzzleChoiceActivityTest {

    @Test
    public void listsEveryPuzzleWithItsPictureAndStartsTheTappedOne() throws Exception {
        Activity activity = StartApp.launch();
        List<Puzzle> puzzles = GameSettings.getInstance().getPuzzles();
        List<ImageView> previews = StartApp.previews(activity.getWindow().getDecorView());
        assertEquals(12, previews.size());

        // Integer arithmetic, e.g. an 800-pixel screen gives 600.
        int previewHeight = activity.getResources().getDisplayMetrics().heightPixels * 3 / 4;
        for (int i = 0; i < previews.size(); i++) {
            ImageView preview = previews.get(i);
            assertSame(puzzles.get(i), preview.getTag());
            assertEquals(previewHeight, preview.getLayoutParams().height);
            Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
            Bitmap picture = BitmapFactory.decodeResource(activity.getResources(), activity.getResources()
                    .getIdentifier(puzzles.get(i).getImageResourceName(), "drawable", activity.getPackageName()));
            // Only the top-left pixel is compared, so a preview decoded smaller still matches as
            // long as that corner keeps its colour.
            assertEquals(picture.getPixel(0, 0), shown.getPixel(0, 0));
        }

        // The eighth preview must start GameActivity with index 7, the index GameActivity uses to
        // pick its puzzle.
        previews.get(7).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra(PuzzleChoiceActivity.PUZZLE, -1));
    }
}
