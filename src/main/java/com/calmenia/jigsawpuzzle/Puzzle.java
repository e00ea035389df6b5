/*
 * Holds one puzzle's data: the names of its image and sound resources and the descriptors of its
 * pieces.
 */
package com.calmenia.jigsawpuzzle;

import java.util.ArrayList;

public class Puzzle {
    private String imageResourceName = null;
    private String soundResourceName = null;
    /**
     * Starts as an empty list, so getDescriptors returns null only after setDescriptors(null). The
     * getter hands out this same list.
     */
    private ArrayList<PuzzlePieceDescriptor> descriptors = new ArrayList<>();

    public String getImageResourceName() {
        return imageResourceName;
    }

    public void setImageResourceName(String imageResourceName) {
        this.imageResourceName = imageResourceName;
    }

    public String getSoundResourceName() {
        return soundResourceName;
    }

    public void setSoundResourceName(String soundResourceName) {
        this.soundResourceName = soundResourceName;
    }

    public ArrayList<PuzzlePieceDescriptor> getDescriptors() {
        return descriptors;
    }

    public void setDescriptors(ArrayList<PuzzlePieceDescriptor> descriptors) {
        this.descriptors = descriptors;
    }
}
