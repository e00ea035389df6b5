/*
 * Lists the two shapes a puzzle piece can have.
 */
package com.calmenia.jigsawpuzzle;

public enum PuzzlePieceType {
    CIRCLE,
    RECTANGLE;
}
