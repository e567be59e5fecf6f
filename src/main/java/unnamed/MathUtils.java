package unnamed;

public class MathUtils {
    private MathUtils() {
    }

    // The 16384 offset keeps the sum positive so the int cast truncates downward for inputs above -16384.
    public static int floorToInt(float value) {
        return (int) (value + 16384.0D) - 16384;
    }

    public static int roundToInt(float value) {
        return (int) (value + 16384.5D) - 16384;
    }

    /**
     * A NaN value fails both comparisons and comes back unchanged.
     */
    public static float clamp(float value, float min, float max) {
        return value <= min ? min : (value >= max ? max : value);
    }

    /**
     * With a NaN argument the comparison is false, so both this method and max return a.
     */
    public static float min(float a, float b) {
        return a > b ? b : a;
    }

    public static float max(float a, float b) {
        return a < b ? b : a;
    }
}
