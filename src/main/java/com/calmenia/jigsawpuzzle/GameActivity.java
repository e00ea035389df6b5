package com.calmenia.jigsawpuzzle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calmenia.jigsawpuzzle.balloons.GameSuccessAnimation;

import java.util.ArrayList;
import java.util.Random;

/**
 * Plays one puzzle: the picture with the pieces' holes in it, and the pieces scattered over the
 * screen to be dragged into place. When every piece is in place the puzzle's sound plays and the
 * balloons fly.
 */
public class GameActivity extends BasicGameActivity {
    /**
     * The one player shared by the puzzle's sound and the balloons' explosions.
     */
    private static MediaPlayer mediaPlayer = null;

    private Puzzle puzzle = null;
    private ArrayList<PuzzlePiece> pieces = new ArrayList<>();
    /**
     * Screen size in pixels, read in onCreate; it bounds where pieces are scattered and where the
     * balloons fly.
     */
    private int screenWidth = 0, screenHeight = 0;
    private GameSuccessAnimation successAnimation = null;
    private Random random = new Random();

    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Static, so the player outlives the activity that set it; onDestroy releases it and sets it
     * back to null.
     */
    public static void setMediaPlayer(MediaPlayer mediaPlayer) {
        GameActivity.mediaPlayer = mediaPlayer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_activity);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // The index comes from the intent and is 0 when the extra is missing. An index outside the
        // list throws IndexOutOfBoundsException.
        puzzle = GameSettings.getInstance().getPuzzles().get(getIntent().getIntExtra(PuzzleChoiceActivity.PUZZLE, 0));
        // getIdentifier gives 0 for a name with no drawable.
        int imageId = getResources().getIdentifier(puzzle.getImageResourceName(), "drawable", getPackageName());
        // Subsampled only by powers of two, so the result is still at least screenHeight high
        // unless the drawable is smaller. The exact size is set by the scaling below.
        Bitmap decoded = MediaUtils.decodeSampledBitmapFromResourceLimitHeight(getResources(), imageId, screenHeight);
        // Scaled to fit the screen. The pieces are cut from this bitmap, the holes from its copy.
        float scale = Math.min((float) screenWidth / decoded.getWidth(), (float) screenHeight / decoded.getHeight());
        // E.g. a 400 x 300 picture on a 1080 x 1920 screen: scale = min(2.7, 6.4) = 2.7, giving
        // 1080 x 810.
        Bitmap original = Bitmap.createScaledBitmap(decoded,
                Math.round(decoded.getWidth() * scale), Math.round(decoded.getHeight() * scale), true);
        // A Canvas needs a mutable bitmap, and the cleared holes need an alpha channel, so the
        // copy is made mutable and ARGB_8888. Without setHasAlpha the view may draw the holes
        // opaque.
        Bitmap picture = original.copy(Bitmap.Config.ARGB_8888, true);
        picture.setHasAlpha(true);

        Canvas pictureCanvas = new Canvas(picture);
        Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RelativeLayout layout = findViewById(R.id.game_layout);
        // Each shape is cut from the untouched original before its hole is cleared in the copy.
        // Cutting from the copy would give empty pieces.
        for (PuzzlePieceDescriptor descriptor : puzzle.getDescriptors()) {
            RectF shape = shapeOf(descriptor, original);
            PuzzlePiece piece = cutPiece(original, shape, descriptor);
            drawShape(pictureCanvas, shape, descriptor.getType(), clearPaint);
            pieces.add(piece);
            layout.addView(createPieceView(piece));
        }
        ((ImageView) findViewById(R.id.puzzle_image)).setImageBitmap(picture);
    }

    /**
     * The piece's rectangle in whole pixels of the picture; the percentages give its top-left
     * corner and size.
     */
    private static RectF shapeOf(PuzzlePieceDescriptor descriptor, Bitmap picture) {
        // Each size is rounded on its own and added to the rounded corner. E.g. 25% and 10% of
        // 1080 give left 270 and right 270 + 108 = 378.
        int left = Math.round(descriptor.getLeftPct() * picture.getWidth() / 100);
        int top = Math.round(descriptor.getTopPct() * picture.getHeight() / 100);
        return new RectF(left, top,
                left + Math.round(descriptor.getWidthPct() * picture.getWidth() / 100),
                top + Math.round(descriptor.getHeightPct() * picture.getHeight() / 100));
    }

    /**
     * Draws a RECTANGLE piece's whole rectangle, or a CIRCLE piece's oval inside it.
     */
    private static void drawShape(Canvas canvas, RectF shape, PuzzlePieceType type, Paint paint) {
        // Every type other than CIRCLE, null included, gets the rectangle.
        if (type == PuzzlePieceType.CIRCLE) {
            canvas.drawOval(shape, paint);
        } else {
            canvas.drawRect(shape, paint);
        }
    }

    /**
     * Cuts the piece's shape out of the picture. Parts of the shape past the picture's edges are
     * left out, so the piece's place is the top-left corner of what stays.
     */
    private static PuzzlePiece cutPiece(Bitmap original, RectF shape, PuzzlePieceDescriptor descriptor) {
        // The shape already has whole-pixel edges, so roundOut keeps them. When the shape misses
        // the picture entirely, intersect returns false and leaves cut unchanged.
        Rect cut = new Rect();
        shape.roundOut(cut);
        cut.intersect(0, 0, original.getWidth(), original.getHeight());

        // createBitmap throws for a zero width or height.
        Bitmap bitmapPiece = Bitmap.createBitmap(cut.width(), cut.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapPiece);
        // Shifts picture coordinates so that picture pixel (cut.left, cut.top) lands at (0, 0) of
        // the piece.
        canvas.translate(-cut.left, -cut.top);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shape is drawn opaque first as a mask. SRC_IN then keeps the picture only where the
        // mask is, so the order of these two draws matters.
        drawShape(canvas, shape, descriptor.getType(), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(original, 0, 0, paint);

        PuzzlePiece piece = new PuzzlePiece();
        piece.setBitmapPiece(bitmapPiece);
        piece.setDescriptor(descriptor);
        // The picture sits at the layout's top-left corner, so picture pixels are layout pixels.
        piece.setOriginalX(cut.left);
        piece.setOriginalY(cut.top);
        return piece;
    }

    /**
     * Shows the piece at a random place within the screen; the view is tagged with its piece.
     */
    private View createPieceView(PuzzlePiece piece) {
        Bitmap bitmapPiece = piece.getBitmapPiece();
        ImageView view = new ImageView(this);
        view.setImageBitmap(bitmapPiece);
        view.setLayoutParams(new RelativeLayout.LayoutParams(bitmapPiece.getWidth(), bitmapPiece.getHeight()));
        // nextInt needs a positive bound. A piece that fits stays wholly on screen; one wider or
        // taller than the screen goes to 0. E.g. screen 1080, piece 200: x in 0..879.
        view.setX(random.nextInt(Math.max(1, screenWidth - bitmapPiece.getWidth())));
        view.setY(random.nextInt(Math.max(1, screenHeight - bitmapPiece.getHeight())));
        // The drag listener and the tests find the piece through this tag.
        view.setTag(piece);
        // A listener per view, so each piece keeps its own finger offset.
        view.setOnTouchListener(new PieceDragListener());
        return view;
    }

    /**
     * Plays the puzzle's sound through the shared player and starts the balloon show.
     */
    private void onPuzzleSolved() {
        int soundId = getResources().getIdentifier(puzzle.getSoundResourceName(), "raw", getPackageName());
        // The previous player is released before the reference is replaced; a null player is
        // skipped.
        MediaUtils.resetPlayer(mediaPlayer);
        setMediaPlayer(MediaPlayer.create(this, soundId));
        mediaPlayer.start();
        successAnimation = new GameSuccessAnimation(this, screenWidth, screenHeight, R.id.game_layout);
        successAnimation.execute();
    }

    @Override
    protected void onDestroy() {
        // Null while the puzzle was never solved.
        if (successAnimation != null) {
            successAnimation.cancel(true);
        }
        // Released and cleared, so a later GameActivity never starts from a released player.
        MediaUtils.resetPlayer(mediaPlayer);
        setMediaPlayer(null);
        super.onDestroy();
    }

    /**
     * Moves a piece with the finger. A piece let go near its place is put exactly there and no
     * longer moves; one let go elsewhere stays where it was dropped.
     */
    class PieceDragListener implements View.OnTouchListener {
        /**
         * Gap between the view's corner and the finger in raw screen coordinates, kept so the
         * piece does not jump to the finger.
         */
        private float offsetX = 0, offsetY = 0;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                // The dragged piece is drawn above the other pieces.
                v.bringToFront();
                return true;
            }
            // Every event after the first, UP included, moves the view before the match check.
            v.setX(event.getRawX() + offsetX);
            v.setY(event.getRawY() + offsetY);
            PuzzlePiece piece = (PuzzlePiece) v.getTag();
            if (event.getAction() == MotionEvent.ACTION_UP && piece.isMatch(v)) {
                v.setX(piece.getOriginalX());
                v.setY(piece.getOriginalY());
                piece.setGuessed(true);
                // A placed piece loses its listener. So the check below runs only on the drop that
                // places a piece, and onPuzzleSolved runs once.
                v.setOnTouchListener(null);
                for (PuzzlePiece other : pieces) {
                    if (!other.isGuessed()) {
                        return true;
                    }
                }
                onPuzzleSolved();
            }
            return true;
        }
    }
}
