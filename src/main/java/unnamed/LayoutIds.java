/*
 * Holds three fixed int constants assigned once in a static initializer; the class cannot be
 * instantiated.
 */
package unnamed;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131296258;
        secondId = 2131296288;
        thirdId = 2131296300;
    }
}
