/*
 * Holds a single fixed int constant; the class cannot be instantiated.
 */
package unnamed;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int resourceId = 2130903863;
}
