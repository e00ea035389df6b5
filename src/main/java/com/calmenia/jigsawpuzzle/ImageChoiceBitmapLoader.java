/*
 * Loads a puzzle's picture off the UI thread and shows it as a clickable thumbnail. doInBackground
 * turns the puzzle's image name into a drawable id and decodes it, capped at three quarters of the
 * window height. onPostExecute then runs on the UI thread: it sizes the view to that height with a
 * matching width, adds a border and attaches the click listener.
 */
package com.calmenia.jigsawpuzzle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageChoiceBitmapLoader extends AsyncTask<Puzzle, Void, Bitmap> {
    private Activity activity = null;
    private int windowHeight = 0;
    private Puzzle puzzle=null;
    private View.OnClickListener listener = null;
    private ImageView imageView = null;


    public ImageChoiceBitmapLoader(Activity activity, int windowHeight, View.OnClickListener listener,ImageView imageView) {
        this.activity = activity;
        this.windowHeight = windowHeight;
        this.listener = listener;
        this.imageView=imageView;
    }

    @Override
    protected Bitmap doInBackground(Puzzle... params) {
        puzzle = params[0];
        int imageId = activity.getResources().getIdentifier(puzzle.getImageResourceName(), "drawable", activity.getPackageName());
        return MediaUtils.decodeSampledBitmapFromResourceLimitHeight(activity.getResources(), imageId, windowHeight * 3 / 4);
    }

    @Override
    protected void onPostExecute(Bitmap bmp) {
        // The view may have been reused for another puzzle while decoding ran, so the tag is
        // compared by reference and stale results are dropped.
        if (imageView.getTag() == puzzle) {
            imageView.setImageBitmap(bmp);

            int imageHeight = windowHeight * 3 / 4;
            // The decoded bitmap's height can differ from the target, so the width is scaled by
            // the same ratio. For a window of 1200, the height is 900; a 600x450 bitmap gives a
            // ratio of 2 and a width of 1200.
            float imgToBmpRatio = (float) imageHeight / bmp.getHeight();
            int imageWidth = Math.round(bmp.getWidth() * imgToBmpRatio);

            RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            parms.width = imageWidth;
            parms.height = imageHeight;
            imageView.setLayoutParams(parms);

            imageView.setBackgroundResource(R.drawable.image_border);
            imageView.setOnClickListener(listener);
        }
    }
}
