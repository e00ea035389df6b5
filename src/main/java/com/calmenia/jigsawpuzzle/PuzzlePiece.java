/*
 * Tracks one piece of a puzzle: its descriptor, its bitmap, the point it belongs at, and whether
 * it has been placed. isMatch decides whether a view is close enough to that point to count as
 * placed.
 */
package com.calmenia.jigsawpuzzle;

import android.graphics.Bitmap;
import android.view.View;

public class PuzzlePiece {
    /**
     * Divisor applied to a view's diagonal to get the match tolerance in isMatch.
     */
    public static final int DISTANCE_RATIO = 4;
    private PuzzlePieceDescriptor descriptor;
    private int originalX = 0;
    private int originalY = 0;
    private boolean isGuessed = false;
    private Bitmap bitmapPiece = null;

    public boolean isGuessed() {
        return isGuessed;
    }

    public void setGuessed(boolean isGuessed) {
        this.isGuessed = isGuessed;
    }

    public int getOriginalX() {
        return originalX;
    }

    public void setOriginalX(int originalX) {
        this.originalX = originalX;
    }

    public int getOriginalY() {
        return originalY;
    }

    public void setOriginalY(int originalY) {
        this.originalY = originalY;
    }

    public Bitmap getBitmapPiece() {
        return bitmapPiece;
    }

    public void setBitmapPiece(Bitmap bitmapPiece) {
        this.bitmapPiece = bitmapPiece;
    }

    public boolean isMatch(View v) {
        double dist = Math.sqrt(
                Math.pow(Math.abs(v.getX() - originalX), 2) +
                        Math.pow(Math.abs(v.getY() - originalY), 2)
        );
        // Matches when the view's top-left corner is within a quarter of its diagonal of the
        // original point. A 300x400 view has a diagonal of 500, so it must be closer than 125
        // pixels.
        return dist < Math.sqrt(Math.pow(v.getWidth(), 2) + Math.pow(v.getHeight(), 2)) / DISTANCE_RATIO;
    }

    public PuzzlePieceDescriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(PuzzlePieceDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
