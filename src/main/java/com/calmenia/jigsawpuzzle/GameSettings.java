/*
 * Builds a fixed catalogue of twelve puzzles once and hands it out through a single shared
 * instance. The private constructor calls initPuzzles. That method creates each Puzzle with one
 * name used for both its image and sound resources, plus a list of piece descriptors. Each
 * descriptor carries a shape type and four percentage values set through its setters. getInstance
 * returns the one object created when the class is initialized, and getPuzzles returns that
 * object's own list, so every caller reads, and can change, the same list.
 */
package com.calmenia.jigsawpuzzle;

import java.util.ArrayList;

import static com.calmenia.jigsawpuzzle.PuzzlePieceType.CIRCLE;
import static com.calmenia.jigsawpuzzle.PuzzlePieceType.RECTANGLE;

public class GameSettings {

    /**
     * Created eagerly in the static initializer, which the JVM runs once, so the puzzle list is
     * fully built before getInstance can return anything.
     */
    private static GameSettings ourInstance = new GameSettings();

    /**
     * The empty list from this initializer is discarded right away, because the constructor
     * replaces the field with the result of initPuzzles; after construction the field is never
     * null.
     */
    private ArrayList<Puzzle> puzzles = new ArrayList<Puzzle>();

    /**
     * Returns the same object on every call, so all callers share its state, including the puzzle
     * list.
     */
    public static GameSettings getInstance() {
        return ourInstance;
    }

    /**
     * Private, so the only instance is the one held in ourInstance; building the list here means
     * it is complete before any caller can reach the instance.
     */
    private GameSettings() {
        puzzles = initPuzzles();
    }

    /**
     * Builds the puzzles in sequence by reusing three local variables: puzzle, pieceDescriptor and
     * pieceDescriptors each point at a new object before being filled, then the finished
     * descriptor list is attached with setDescriptors and the puzzle is appended. Each call
     * creates all new objects, so calling it again would give a second, independent list with
     * equal contents.
     */
    private ArrayList<Puzzle> initPuzzles() {
        ArrayList<Puzzle> puzzles = new ArrayList<>();
        // Reassigned to a fresh Puzzle at the top of each block, so no block can modify the puzzle
        // added before it.
        Puzzle puzzle = null;

        //Lion
        puzzle = new Puzzle();
        // Every puzzle here uses the same string for both its image and its sound resource name; a
        // puzzle whose two resources are named differently needs the two setters given different
        // values.
        puzzle.setImageResourceName("lion");
        puzzle.setSoundResourceName("lion");
        // Declared once and reused by all twelve blocks below.
        PuzzlePieceDescriptor pieceDescriptor = null;
        ArrayList<PuzzlePieceDescriptor> pieceDescriptors = null;
        // Each descriptor is a new object; reusing the previous one would alter a piece already in
        // a list, because the list holds the reference rather than a copy.
        pieceDescriptor = new PuzzlePieceDescriptor();
        // In every CIRCLE descriptor in this method the height and width values are equal, for
        // example 39.7 and 39.7 here and 54.97 and 54.97 below. RECTANGLE descriptors usually
        // differ, such as 14.7 by 34 for this puzzle's third piece.
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(37.8f);
        pieceDescriptor.setTopPct(12.7f);
        pieceDescriptor.setHeightPct(39.7f);
        pieceDescriptor.setWidthPct(39.7f);
        // A fresh list is created for each puzzle, after its first descriptor is built but before
        // that descriptor is added, so no two puzzles are given the same list object.
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(49.7f);
        pieceDescriptor.setTopPct(60.87f);
        pieceDescriptor.setHeightPct(54.97f);
        pieceDescriptor.setWidthPct(54.97f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(49.3f);
        pieceDescriptor.setTopPct(85f);
        pieceDescriptor.setHeightPct(14.7f);
        pieceDescriptor.setWidthPct(34f);
        pieceDescriptors.add(pieceDescriptor);
        // The list is attached only after all its pieces are added; the lion ends up with three
        // pieces in the order added, two circles and then a rectangle.
        puzzle.setDescriptors(pieceDescriptors);
        // The lion is index 0 of the result. Each later block appends in turn, so the cat is index
        // 1, and so on down to the grasshopper at index 11.
        puzzles.add(puzzle);

        //Cat
        puzzle = new Puzzle();
        // Index 1, with four pieces: three rectangles followed by one circle of 34 by 34.
        puzzle.setImageResourceName("cat");
        puzzle.setSoundResourceName("cat");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(33.6f);
        pieceDescriptor.setTopPct(0f);
        pieceDescriptor.setHeightPct(29.6f);
        pieceDescriptor.setWidthPct(38.9f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(7f);
        pieceDescriptor.setTopPct(24f);
        pieceDescriptor.setHeightPct(19f);
        pieceDescriptor.setWidthPct(30f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(42f);
        pieceDescriptor.setTopPct(62f);
        pieceDescriptor.setHeightPct(16f);
        pieceDescriptor.setWidthPct(53f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(32f);
        pieceDescriptor.setTopPct(93f);
        pieceDescriptor.setHeightPct(34f);
        pieceDescriptor.setWidthPct(34f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Pig
        puzzle = new Puzzle();
        // Index 2 and the smallest set here, with two pieces: a circle of 65.81 by 65.81 and a
        // rectangle of 18.16 by 31.4.
        puzzle.setImageResourceName("pig");
        puzzle.setSoundResourceName("pig");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(42.69f);
        pieceDescriptor.setTopPct(32.82f);
        pieceDescriptor.setHeightPct(65.81f);
        pieceDescriptor.setWidthPct(65.81f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(11.7f);
        pieceDescriptor.setTopPct(82f);
        pieceDescriptor.setHeightPct(18.16f);
        pieceDescriptor.setWidthPct(31.4f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Dog
        puzzle = new Puzzle();
        // Index 3, with four pieces: a circle of 20 by 20 first, then three rectangles.
        puzzle.setImageResourceName("dog");
        puzzle.setSoundResourceName("dog");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(49f);
        pieceDescriptor.setTopPct(52f);
        pieceDescriptor.setHeightPct(20f);
        pieceDescriptor.setWidthPct(20f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(11f);
        pieceDescriptor.setTopPct(26f);
        pieceDescriptor.setHeightPct(18f);
        pieceDescriptor.setWidthPct(39f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(65f);
        pieceDescriptor.setTopPct(35f);
        pieceDescriptor.setHeightPct(17f);
        pieceDescriptor.setWidthPct(25f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(22f);
        pieceDescriptor.setTopPct(80f);
        pieceDescriptor.setHeightPct(20f);
        pieceDescriptor.setWidthPct(54f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Duck
        puzzle = new Puzzle();
        // Index 4, with four pieces in the order rectangle, circle, circle, rectangle; the two
        // circles differ in size, 47 against 43.5.
        puzzle.setImageResourceName("duck");
        puzzle.setSoundResourceName("duck");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(56.3f);
        pieceDescriptor.setTopPct(85.3f);
        pieceDescriptor.setHeightPct(14.3f);
        pieceDescriptor.setWidthPct(39.3f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(49f);
        pieceDescriptor.setTopPct(69f);
        pieceDescriptor.setHeightPct(47f);
        pieceDescriptor.setWidthPct(47f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(56.1f);
        pieceDescriptor.setTopPct(17.2f);
        pieceDescriptor.setHeightPct(43.5f);
        pieceDescriptor.setWidthPct(43.5f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(2.2f);
        pieceDescriptor.setTopPct(45.7f);
        pieceDescriptor.setHeightPct(33.3f);
        pieceDescriptor.setWidthPct(23.2f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Donkey
        puzzle = new Puzzle();
        // Index 5, with four pieces, all rectangles of different sizes, from 27 by 34 for the
        // first to 27 by 28 for the last (height by width).
        puzzle.setImageResourceName("donkey");
        puzzle.setSoundResourceName("donkey");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(1f);
        pieceDescriptor.setTopPct(1f);
        pieceDescriptor.setHeightPct(27f);
        pieceDescriptor.setWidthPct(34f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(27f);
        pieceDescriptor.setTopPct(26f);
        pieceDescriptor.setHeightPct(52f);
        pieceDescriptor.setWidthPct(23f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(66f);
        pieceDescriptor.setTopPct(1f);
        pieceDescriptor.setHeightPct(26f);
        pieceDescriptor.setWidthPct(33f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(61f);
        pieceDescriptor.setTopPct(51f);
        pieceDescriptor.setHeightPct(27f);
        pieceDescriptor.setWidthPct(28f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Monkey
        puzzle = new Puzzle();
        // Index 6, with five rectangles. The second has a left value of 0 and the third a top
        // value of 0.
        puzzle.setImageResourceName("monkey");
        puzzle.setSoundResourceName("monkey");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(30.7f);
        pieceDescriptor.setTopPct(7.6f);
        pieceDescriptor.setHeightPct(18.2f);
        pieceDescriptor.setWidthPct(16.8f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(0f);
        pieceDescriptor.setTopPct(40.3f);
        pieceDescriptor.setHeightPct(38.2f);
        pieceDescriptor.setWidthPct(17f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(52.3f);
        pieceDescriptor.setTopPct(0f);
        pieceDescriptor.setHeightPct(15.8f);
        pieceDescriptor.setWidthPct(16.3f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(42.8f);
        pieceDescriptor.setTopPct(36.4f);
        pieceDescriptor.setHeightPct(23.8f);
        pieceDescriptor.setWidthPct(33.1f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(26.3f);
        pieceDescriptor.setTopPct(66.3f);
        pieceDescriptor.setHeightPct(28.7f);
        pieceDescriptor.setWidthPct(34.1f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Elephant
        puzzle = new Puzzle();
        // Index 7, with four circles that all share the size 34.5 by 34.5 and differ only in their
        // left and top values.
        puzzle.setImageResourceName("elephant");
        puzzle.setSoundResourceName("elephant");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(34.7f);
        pieceDescriptor.setTopPct(71f);
        pieceDescriptor.setHeightPct(34.5f);
        pieceDescriptor.setWidthPct(34.5f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(70.2f);
        pieceDescriptor.setTopPct(81.2f);
        pieceDescriptor.setHeightPct(34.5f);
        pieceDescriptor.setWidthPct(34.5f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(63.1f);
        pieceDescriptor.setTopPct(41.7f);
        pieceDescriptor.setHeightPct(34.5f);
        pieceDescriptor.setWidthPct(34.5f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(17.5f);
        pieceDescriptor.setTopPct(24f);
        pieceDescriptor.setHeightPct(34.5f);
        pieceDescriptor.setWidthPct(34.5f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Cow
        puzzle = new Puzzle();
        // Index 8, with four pieces alternating circle and rectangle. The last rectangle is 23 by
        // 23, so equal height and width do not make a piece a circle; only the type setting does.
        puzzle.setImageResourceName("cow");
        puzzle.setSoundResourceName("cow");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(49f);
        pieceDescriptor.setTopPct(59f);
        pieceDescriptor.setHeightPct(37f);
        pieceDescriptor.setWidthPct(37f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(21f);
        pieceDescriptor.setTopPct(77f);
        pieceDescriptor.setHeightPct(16f);
        pieceDescriptor.setWidthPct(57f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(34f);
        pieceDescriptor.setTopPct(23f);
        pieceDescriptor.setHeightPct(40f);
        pieceDescriptor.setWidthPct(40f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(2f);
        pieceDescriptor.setTopPct(45f);
        pieceDescriptor.setHeightPct(23f);
        pieceDescriptor.setWidthPct(23f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //sheep
        puzzle = new Puzzle();
        // Index 9, with four rectangles; the second is the tallest, at a height of 54.2 against a
        // width of 24.2.
        puzzle.setImageResourceName("sheep");
        puzzle.setSoundResourceName("sheep");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(12f);
        pieceDescriptor.setTopPct(76.1f);
        pieceDescriptor.setHeightPct(23.2f);
        pieceDescriptor.setWidthPct(36.2f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(50f);
        pieceDescriptor.setTopPct(33.7f);
        pieceDescriptor.setHeightPct(54.2f);
        pieceDescriptor.setWidthPct(24.2f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(1.8f);
        pieceDescriptor.setTopPct(28.7f);
        pieceDescriptor.setHeightPct(15.1f);
        pieceDescriptor.setWidthPct(23.1f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(76.2f);
        pieceDescriptor.setTopPct(27.7f);
        pieceDescriptor.setHeightPct(16.8f);
        pieceDescriptor.setWidthPct(20.9f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Bee
        puzzle = new Puzzle();
        // Index 10, with three pieces: a rectangle with left and top both 0, then two circles of
        // the same size, 39.6 by 39.6.
        puzzle.setImageResourceName("bee");
        puzzle.setSoundResourceName("bee");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(RECTANGLE);
        pieceDescriptor.setLeftPct(0f);
        pieceDescriptor.setTopPct(0f);
        pieceDescriptor.setHeightPct(28f);
        pieceDescriptor.setWidthPct(35.4f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(79.9f);
        pieceDescriptor.setTopPct(17.7f);
        pieceDescriptor.setHeightPct(39.6f);
        pieceDescriptor.setWidthPct(39.6f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(23.1f);
        pieceDescriptor.setTopPct(81.8f);
        pieceDescriptor.setHeightPct(39.6f);
        pieceDescriptor.setWidthPct(39.6f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        //Grasshopper
        puzzle = new Puzzle();
        // Index 11 and the largest set in this method, with six circles, all of size 24.5 by 24.5.
        puzzle.setImageResourceName("grasshopper");
        puzzle.setSoundResourceName("grasshopper");
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(18.2f);
        pieceDescriptor.setTopPct(30.2f);
        pieceDescriptor.setHeightPct(24.5f);
        pieceDescriptor.setWidthPct(24.5f);
        pieceDescriptors = new ArrayList<>();
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(54.6f);
        pieceDescriptor.setTopPct(36.4f);
        pieceDescriptor.setHeightPct(24.5f);
        pieceDescriptor.setWidthPct(24.5f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(25.8f);
        pieceDescriptor.setTopPct(84.5f);
        pieceDescriptor.setHeightPct(24.5f);
        pieceDescriptor.setWidthPct(24.5f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(56.5f);
        pieceDescriptor.setTopPct(67.8f);
        pieceDescriptor.setHeightPct(24.5f);
        pieceDescriptor.setWidthPct(24.5f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(82.1f);
        pieceDescriptor.setTopPct(15.4f);
        pieceDescriptor.setHeightPct(24.5f);
        pieceDescriptor.setWidthPct(24.5f);
        pieceDescriptors.add(pieceDescriptor);
        pieceDescriptor = new PuzzlePieceDescriptor();
        pieceDescriptor.setType(CIRCLE);
        pieceDescriptor.setLeftPct(87.5f);
        pieceDescriptor.setTopPct(79f);
        pieceDescriptor.setHeightPct(24.5f);
        pieceDescriptor.setWidthPct(24.5f);
        pieceDescriptors.add(pieceDescriptor);
        puzzle.setDescriptors(pieceDescriptors);
        puzzles.add(puzzle);

        // The list holds twelve puzzles with between two and six pieces each.
        return puzzles;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or reordering through
     * it changes what every later caller of getPuzzles sees.
     */
    public ArrayList<Puzzle> getPuzzles() {
        return puzzles;
    }
}
