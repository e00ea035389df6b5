/*
 * Supplies a list view with one row per puzzle. Each row first shows a placeholder image, then
 * gets its own ImageChoiceBitmapLoader started for that puzzle. The placeholder is decoded once in
 * the constructor and shared by all rows, and the window height and click listener are passed on
 * to every loader.
 */
package com.calmenia.jigsawpuzzle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {

    private Activity activity = null;
    private int windowHeight = 0;

    private ArrayList<Puzzle> puzzles = new ArrayList<>();
    private Bitmap defaultBitmap;

    private View.OnClickListener listener;

    public ImageAdapter(Activity activity, int windowHeight, View.OnClickListener listener, ArrayList<Puzzle> puzzles) {
        this.activity = activity;
        this.windowHeight = windowHeight;
        this.listener = listener;

        this.puzzles = puzzles;
        // Decoded once and reused for every row. The height limit is three quarters of the window
        // height, computed with integer division, so 1920 gives 1440 and 1001 gives 750.
        defaultBitmap = MediaUtils.decodeSampledBitmapFromResourceLimitHeight(
                activity.getResources(),
                R.drawable.hourglass,
                windowHeight*3/4);
    }

    @Override
    public int getCount() {
        return puzzles.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the puzzle; to get the puzzle, index the list or
        // read the icon's tag.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout layout;
        // A recycled row is reused as is, which relies on every row this adapter produces being a
        // RelativeLayout inflated from level_list_item.
        if (convertView != null)
        {
            layout = (RelativeLayout)convertView;
        } else {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            layout = (RelativeLayout) layoutInflater.inflate(R.layout.level_list_item, null);
        }

        Puzzle puzzle = puzzles.get(position);
        ImageView icon = layout.findViewById(R.id.level_icon);
        // Set to the placeholder first, so a recycled row does not keep showing the previous
        // puzzle's image while the new loader runs; the tag records which puzzle this icon now
        // belongs to.
        icon.setImageBitmap(defaultBitmap);
        icon.setTag(puzzle);
        // A new loader is created on every getView call, including calls for recycled rows.
        ImageChoiceBitmapLoader imageLoader = new ImageChoiceBitmapLoader(activity, windowHeight, listener, icon);
        imageLoader.execute(puzzle);
        return layout;
    }
}
