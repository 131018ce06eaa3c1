/*
 * Models twelve ordered stages, each with an index and a terminal flag. precedes compares two
 * stages and next steps forward. VALUES lists them in declaration order, and every non-terminal
 * stage sits at the position equal to its own index, which next relies on when it reads the slot
 * after that position.
 */
package tracking.model;

public class Stage {
    public static final Stage STEP_0 = new Stage(0, false);

    public static final Stage STEP_1_ALT = new Stage(1, true);

    public static final Stage STEP_2 = new Stage(2, false);

    public static final Stage STEP_3_ALT = new Stage(3, true);

    public static final Stage STEP_4 = new Stage(4, false);

    public static final Stage STEP_5_ALT = new Stage(5, true);

    public static final Stage STEP_6 = new Stage(6, false);

    public static final Stage STEP_7_ALT = new Stage(7, true);

    public static final Stage STEP_8 = new Stage(8, false);

    public static final Stage STEP_9_ALT = new Stage(9, true);

    public static final Stage STEP_10 = new Stage(10, false);

    /**
     * Shares index 10 with STEP_10 and differs only in being terminal. precedes orders STEP_10
     * before it, not the other way round.
     */
    public static final Stage STEP_10_ALT = new Stage(10, true);

    public static final Stage[] VALUES = new Stage[]{
            STEP_0,
            STEP_1_ALT,
            STEP_2,
            STEP_3_ALT,
            STEP_4,
            STEP_5_ALT,
            STEP_6,
            STEP_7_ALT,
            STEP_8,
            STEP_9_ALT,
            STEP_10,
            STEP_10_ALT
    };

    public final int index;
    public final boolean terminal;

    private Stage(int index, boolean terminal) {
        this.index = index;
        this.terminal = terminal;
    }

    /**
     * && binds tighter than ||, so a stage precedes another if its index is lower, or if the
     * indices are equal and this stage is non-terminal or is STEP_9_ALT. For example, STEP_10
     * precedes STEP_10_ALT and STEP_9_ALT precedes itself, but STEP_7_ALT does not precede itself.
     */
    public boolean precedes(Stage other) {
        return index < other.index || (!terminal || STEP_9_ALT == this) && index == other.index;
    }

    public Stage next() {
        if (!terminal) {
            // Gives the slot after the stage's own. STEP_4 with index 4 yields VALUES[5], which is
            // STEP_5_ALT, and STEP_10 yields VALUES[11], which is STEP_10_ALT, so the index never
            // goes past the array.
            return VALUES[index+1];
        } else {
            // Terminal stages return themselves, so repeated calls to next stay put.
            return this;
        }
    }
}
