/*
 * Describes one piece: its shape type and four float fields for left, top, width and height,
 * stored unchecked by the setters.
 */
package com.calmenia.jigsawpuzzle;

public class PuzzlePieceDescriptor {
    /**
     * Null until setType is called, while the float fields default to 0.
     */
    private PuzzlePieceType type;
    private float leftPct;
    private float topPct;
    private float widthPct;
    private float heightPct;

    public PuzzlePieceType getType() {
        return type;
    }

    public void setType(PuzzlePieceType type) {
        this.type = type;
    }

    public float getLeftPct() {
        return leftPct;
    }

    public void setLeftPct(float leftPct) {
        this.leftPct = leftPct;
    }

    public float getTopPct() {
        return topPct;
    }

    public void setTopPct(float topPct) {
        this.topPct = topPct;
    }

    public float getWidthPct() {
        return widthPct;
    }

    public void setWidthPct(float widthPct) {
        this.widthPct = widthPct;
    }

    public float getHeightPct() {
        return heightPct;
    }

    public void setHeightPct(float heightPct) {
        this.heightPct = heightPct;
    }
}
