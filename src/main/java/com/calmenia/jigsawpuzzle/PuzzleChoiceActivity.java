/*
 * Shows a horizontal list of puzzle thumbnails under a header and starts the game for the one
 * tapped. Each tapped view's tag holds its Puzzle. Its position in the GameSettings puzzle list is
 * passed to GameActivity under the PUZZLE extra.
 */
package com.calmenia.jigsawpuzzle;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import it.sephiroth.android.library.widget.HListView;

public class PuzzleChoiceActivity extends BasicGameActivity {
    /**
     * Extra key whose value is the index of the chosen puzzle, not the puzzle itself.
     */
    public static final String PUZZLE = "puzzle_index";
    private ImageAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.puzzle_choice_activity);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Display height in pixels, handed to the adapter for sizing its items.
        int windowHeight = metrics.heightPixels;

        HListView list = findViewById(R.id.img_list);
        RelativeLayout header = (RelativeLayout) getLayoutInflater().inflate(R.layout.level_list_header, null);
        list.addHeaderView(header);

        adapter = new ImageAdapter(this,windowHeight,new ImageHandler(),GameSettings.getInstance().getPuzzles());
        list.setAdapter(adapter);

    }

    class ImageHandler implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Puzzle does not override equals, so this looks for the same instance; a tag not in
            // the list yields -1.
            int puzzleIndex = GameSettings.getInstance().getPuzzles().indexOf(v.getTag());
            Intent intent = new Intent(PuzzleChoiceActivity.this, GameActivity.class);
            intent.putExtra(PUZZLE, puzzleIndex);
            startActivityForResult(intent, 1);
        }
    }

}
