/*
 * Checks that a '|'-joined WrappedCronExpression fires at the earliest next time of its parts and
 * reports which part that was. It also checks that unparsable parts are skipped, and that an
 * expression with no usable part yields null and is not schedulable.
 */
package qunar.tc.qschedule.common.cron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class WrappedCronExpressionTest {
    /**
     * clear() zeroes the seconds and milliseconds, so the built dates can equal fire times
     * exactly; the default time zone is used.
     */
    private static Date at(int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.DECEMBER, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void firesAtTheEarliestPart() {
        WrappedCronExpression cron = new WrappedCronExpression("0 0 12 * * ?|0 30 8 * * ?");
        // From 10:00, noon today comes before the other part's 8:30 tomorrow.
        assertEquals(at(12, 12, 0), cron.getNextValidTimeAfter(at(12, 10, 0)));
        assertEquals("0 0 12 * * ?", cron.getCurrentCronExpression());
        // From 13:00, noon has passed, and 8:30 tomorrow beats noon tomorrow.
        assertEquals(at(13, 8, 30), cron.getNextValidTimeAfter(at(12, 13, 0)));
        assertEquals("0 30 8 * * ?", cron.getCurrentCronExpression());
    }

    @Test
    public void skipsPartsThatDoNotParse() {
        WrappedCronExpression cron = new WrappedCronExpression("bad|0 30 8 * * ?");
        assertTrue(cron.isScheduable());
        // The "bad" part is ignored, and the valid part alone decides the next time.
        assertEquals(at(13, 8, 30), cron.getNextValidTimeAfter(at(12, 13, 0)));
    }

    @Test
    public void emptyOrAllBadIsNotScheduable() {
        // Empty text and all-bad text behave alike, with no next time, no current part and not
        // schedulable.
        for (String text : new String[]{"", "bad|worse"}) {
            WrappedCronExpression cron = new WrappedCronExpression(text);
            assertNull(cron.getNextValidTimeAfter(at(12, 10, 0)));
            assertFalse(cron.isScheduable());
            assertNull(cron.getCurrentCronExpression());
        }
    }
}
