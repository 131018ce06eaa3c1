/*
 * Defines five fixed Kind instances with indices 0 to 4, each carrying a primary and a secondary
 * flag. VALUES lists them in index order, so VALUES[k].index equals k.
 */
package tracking.model;

public class Kind {
    public static final Kind KIND_0 = new Kind(0, true, false);

    @Deprecated
    public static final Kind KIND_1 = new Kind(1, true, true);

    public static final Kind KIND_2 = new Kind(2, false, false);

    public static final Kind KIND_3 = new Kind(3, true, false);

    public static final Kind KIND_4 = new Kind(4, true, false);

    /**
     * Among these, only KIND_1 has secondary set and only KIND_2 has primary cleared.
     */
    public static final Kind[] VALUES = new Kind[] {
            KIND_0,
            KIND_1,
            KIND_2,
            KIND_3,
            KIND_4
    };

    public final int index;
    public final boolean primary;
    public final boolean secondary;

    /**
     * Protected, so subclasses can create further instances, and VALUES will not contain them.
     */
    protected Kind(int index, boolean primary, boolean secondary) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }
}
