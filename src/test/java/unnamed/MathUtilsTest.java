/*
 * Checks that floorToInt rounds toward negative infinity, so -1.5 gives -2, and that roundToInt
 * goes to the nearest whole number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest {

    @Test
    public void floorsDownAndRoundsToTheNearestWholeNumber() {
        assertEquals(1, MathUtils.floorToInt(1.5f));
        assertEquals(-2, MathUtils.floorToInt(-1.5f));
        assertEquals(2, MathUtils.roundToInt(1.7f));
        assertEquals(1, MathUtils.roundToInt(1.2f));
    }
}
