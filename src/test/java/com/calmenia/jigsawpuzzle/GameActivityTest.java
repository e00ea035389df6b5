/*
 * Plays GameActivity under Robolectric with synthetic touches: start builds it for a puzzle index
 * and picks out the piece views by their PuzzlePiece tag, drag moves one view, and solve drops
 * every piece just off its place. Each test calls start, directly or through solve, so controller
 * and layout are set before tearDown destroys the activity.
 */
package com.calmenia.jigsawpuzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The pieces are cut and the holes cleared by real drawing.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Set by start; tearDown destroys it, and would throw on null if a test never called start.
     */
    private ActivityController<GameActivity> controller;
    private RelativeLayout layout;

    /**
     * Every media source gets a 1000 ms length and no preparation delay, so the puzzle and
     * explosion players can be prepared and started.
     */
    @Before
    public void setUp() {
        // Robolectric knows no media lengths: the device's part.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Destroying runs onDestroy, which releases the shared player and sets it to null, so no test
     * inherits another test's player.
     */
    @After
    public void tearDown() {
        // Cancels the balloon show, which would hold up the next test's tasks.
        controller.destroy();
    }

    /**
     * Right after creation the layout order of the piece views is the order of the puzzle's
     * descriptors; children without a PuzzlePiece tag are skipped.
     */
    private List<View> start(int puzzleIndex) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra(PuzzleChoiceActivity.PUZZLE, puzzleIndex);
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        layout = controller.get().findViewById(R.id.game_layout);
        List<View> pieceViews = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getTag() instanceof PuzzlePiece) {
                pieceViews.add(layout.getChildAt(i));
            }
        }
        return pieceViews;
    }

    /**
     * The down is sent at the view's own position, so the listener's offset is zero and each later
     * event puts the view exactly at its point: a view at (50, 80) dragged to (120, 80) passes 85
     * on the move and ends at 120, where the up runs the match check.
     */
    private static void drag(View view, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getX(), view.getY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (view.getX() + toX) / 2, (view.getY() + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Each piece misses its place by 3 pixels, which the tests expect to be matched and snapped;
     * the last piece placed solves the puzzle.
     */
    private List<View> solve(int puzzleIndex) {
        List<View> pieceViews = start(puzzleIndex);
        for (View view : pieceViews) {
            PuzzlePiece piece = (PuzzlePiece) view.getTag();
            drag(view, piece.getOriginalX() + 3, piece.getOriginalY() + 3);
        }
        return pieceViews;
    }

    /**
     * Lets the balloon show's background thread publish, and the main looper run, until done.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Ends after five seconds without failing, leaving the caller's assertion to report it;
        // the sleep gives the balloon show's background work time, and idle runs what it has
        // posted to the main thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sees the balloons come and go. Idling flies a balloon to its end at once, so one to be
     * touched is touched right after it takes off.
     */
    private static class BalloonWatcher implements ViewGroup.OnHierarchyChangeListener {
        private final boolean touchFirst;
        private final List<View> added = new ArrayList<>();
        private final List<View> removed = new ArrayList<>();

        BalloonWatcher(boolean touchFirst) {
            this.touchFirst = touchFirst;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            added.add(child);
            // Posted so the touch runs at the next idle, after the add has finished; only the
            // first balloon is touched, since the list holds exactly one view just once.
            if (touchFirst && added.size() == 1) {
                child.post(() -> child.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            removed.add(child);
        }
    }

    @Test
    public void piecesDraggedIntoPlaceSolveThePuzzleWithSoundAndBalloons() throws Exception {
        Puzzle puzzle = GameSettings.getInstance().getPuzzles().get(11);
        List<View> pieceViews = solve(11);

        assertEquals(puzzle.getDescriptors().size(), pieceViews.size());
        for (View view : pieceViews) {
            PuzzlePiece piece = (PuzzlePiece) view.getTag();
            assertTrue(piece.isGuessed());
            // Dropped 3 pixels off, the view sits exactly on its place, which shows the snap.
            assertEquals(piece.getOriginalX(), view.getX(), 0);
            assertEquals(piece.getOriginalY(), view.getY(), 0);
        }
        MediaPlayer player = GameActivity.getMediaPlayer();
        assertEquals(R.raw.grasshopper, shadowOf(player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        BalloonWatcher balloons = new BalloonWatcher(false);
        // Attached only after solving, so only balloons are recorded.
        layout.setOnHierarchyChangeListener(balloons);
        idleUntil(() -> !balloons.added.isEmpty());
        assertFalse(balloons.added.isEmpty());
    }

    @Test
    public void pieceDroppedFarFromItsPlaceStaysWhereDroppedAndStillMoves() {
        View view = start(0).get(0);
        PuzzlePiece piece = (PuzzlePiece) view.getTag();
        // One piece width and height away from its place; since drag leaves no offset, the view
        // stays exactly at the drop point.
        drag(view, piece.getOriginalX() + view.getWidth(), piece.getOriginalY() + view.getHeight());
        assertFalse(piece.isGuessed());
        assertEquals(piece.getOriginalX() + view.getWidth(), view.getX(), 0);
        assertEquals(piece.getOriginalY() + view.getHeight(), view.getY(), 0);

        // The piece can still be dragged after the failed drop, and a drop right on its place
        // matches.
        drag(view, piece.getOriginalX(), piece.getOriginalY());
        assertTrue(piece.isGuessed());
    }
    @Test
    public void piecesAreCutInsideThePictureAndLeaveTheirHolesInIt() {
        List<View> pieceViews = start(0);
        Bitmap picture = ((BitmapDrawable) ((ImageView) controller.get().findViewById(R.id.puzzle_image)).getDrawable()).getBitmap();
        for (View view : pieceViews) {
            PuzzlePiece piece = (PuzzlePiece) view.getTag();
            Bitmap bitmapPiece = piece.getBitmapPiece();
            // cutPiece clips pieces to the picture, so these edges stay inside it; a piece at x 40
            // with a 60-pixel bitmap ends at 100 and has its centre at 70.
            int right = piece.getOriginalX() + bitmapPiece.getWidth();
            int bottom = piece.getOriginalY() + bitmapPiece.getHeight();
            assertTrue(right <= picture.getWidth() && bottom <= picture.getHeight());
            int centreX = (piece.getOriginalX() + right) / 2, centreY = (piece.getOriginalY() + bottom) / 2;
            // The top byte is alpha, so 0 means the hole was cleared at the piece's centre.
            assertEquals(0, picture.getPixel(centreX, centreY) >>> 24);
            assertEquals(0xFFE0A030, bitmapPiece.getPixel(bitmapPiece.getWidth() / 2, bitmapPiece.getHeight() / 2));
            // A circle's corner is outside its oval; a rectangle's is not.
            boolean circle = piece.getDescriptor().getType() == PuzzlePieceType.CIRCLE;
            assertEquals(circle ? 0 : 0xFF, bitmapPiece.getPixel(0, 0) >>> 24);
        }
    }

    @Test
    public void touchedBalloonExplodesWithItsSoundAndLeavesWhenFaded() throws Exception {
        solve(2);
        // Kept because touching a balloon replaces the shared player.
        MediaPlayer puzzleSound = GameActivity.getMediaPlayer();
        BalloonWatcher balloons = new BalloonWatcher(true);
        layout.setOnHierarchyChangeListener(balloons);
        idleUntil(() -> !balloons.removed.isEmpty());

        // Releasing the puzzle's player leaves it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(puzzleSound).getState());
        assertEquals(R.raw.explosion, shadowOf(GameActivity.getMediaPlayer()).getSourceResId());
        // The touched balloon was the first added and the first removed, and it had faded fully
        // before leaving.
        View balloon = balloons.added.get(0);
        assertEquals(balloon, balloons.removed.get(0));
        assertEquals(0, balloon.getAlpha(), 0);
    }
}
