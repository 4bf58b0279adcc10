/*
 * Covers the static helpers that compare, validate and join '|'-separated cron strings.
 */
package qunar.tc.qschedule.common.cron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class CronStringsTest {
    @Test
    public void comparesPartsInAnyOrder() {
        // Equality ignores the order of the parts.
        assertTrue(WrappedCronExpression.isCronEquals("0 0 12 * * ?|0 30 8 * * ?", "0 30 8 * * ?|0 0 12 * * ?"));
        // A different number of parts, or a null, makes the strings unequal.
        assertFalse(WrappedCronExpression.isCronEquals("0 0 12 * * ?", "0 0 12 * * ?|0 30 8 * * ?"));
        assertFalse(WrappedCronExpression.isCronEquals("0 0 12 * * ?", null));
        // A repeated part does not count in place of a missing one.
        assertFalse(WrappedCronExpression.isCronEquals("0 0 12 * * ?|0 0 12 * * ?", "0 0 12 * * ?|0 30 8 * * ?"));
    }

    @Test
    public void validateReturnsTheBadParts() {
        // Bad parts are returned in their original order, and valid ones are dropped.
        assertEquals("bad|worse", WrappedCronExpression.validate("bad|0 0 12 * * ?|worse"));
        assertEquals("", WrappedCronExpression.validate("0 0 12 * * ?|0 30 8 * * ?"));
    }

    @Test
    public void resultJoinsAndSkipsNulls() {
        // Null entries are skipped and the rest are joined with '|'.
        assertEquals("a|b", WrappedCronExpression.result(Arrays.asList("a", null, "b")));
    }
}
