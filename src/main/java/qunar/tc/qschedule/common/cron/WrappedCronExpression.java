/*
 * Wraps one or more Quartz cron expressions joined by '|' and answers the earliest next fire time
 * across them. The constructor parses each piece, logging and dropping unparsable ones, and sets
 * scheduable once any piece parses. getNextValidTimeAfter records which expression won, for
 * getCurrentCronExpression. Static helpers compare '|'-joined strings as unordered multisets and
 * list or join pieces.
 */
package qunar.tc.qschedule.common.cron;

import com.google.common.base.Joiner;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.quartz.CronExpression;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WrappedCronExpression {
    private static final Logger logger = LoggerFactory.getLogger(WrappedCronExpression.class);
    /**
     * Escaped because split takes a regex; a bare pipe would split between every character.
     */
    private static String CRON_SPLITER = "\\|";
    private static final Joiner JOINER = Joiner.on('|').skipNulls();

    private final Set<CronExpression> cronExpressions;
    private volatile boolean scheduable = false;
    private volatile String currentCronExpression = null;

    public WrappedCronExpression(String cronExpression) {

        // Null or empty input leaves cronExpressions null, which getNextValidTimeAfter treats like
        // a set where nothing parsed.
        if (StringUtils.isEmpty(cronExpression)) {
            this.cronExpressions = null;
            return;
        }

        String[] spts = cronExpression.split(CRON_SPLITER);

        cronExpressions = new HashSet<CronExpression>(spts.length);

        for (String cron : spts) {
            CronExpression cronExp = initExpression(cron);
            if (cronExp != null)
                cronExpressions.add(cronExp);
        }

    }

    private CronExpression initExpression(String cron) {
        try {
            CronExpression exp = new CronExpression(cron);
            scheduable = true;
            return exp;
        } catch (ParseException e) {
            logger.error("parse cron expression error: {}", cron, e);
            return null;
        }
    }

    public Date getNextValidTimeAfter(Date date) {

        if (cronExpressions == null || cronExpressions.isEmpty()) {
            logger.warn("cron expression empty");
            currentCronExpression = null;
            scheduable = false;
            return null;
        }

        Date earliestDate = null;
        String earliestCron = null;

        // pick the earliest next fire time among all expressions; expressions without a future time are skipped
        for (CronExpression cron : cronExpressions) {
            Date nextDate = cron.getNextValidTimeAfter(date);
            // With next times of 10:05 and 10:00 the 10:00 expression wins; on equal times the
            // first in HashSet order stays, since before is strict.
            if (nextDate != null && (earliestDate == null || nextDate.before(earliestDate))) {
                earliestCron = cron.getCronExpression();
                earliestDate = nextDate;
            }
        }

        // If no expression fires after the date, this clears the current expression and null is
        // returned, while scheduable keeps its value.
        currentCronExpression = earliestCron;

        return earliestDate;
    }

    /**
     * Case-insensitive equality short-circuits, covering two nulls; otherwise pieces must match
     * case-sensitively, in any order, each removal consuming one match, so "a|b" equals "b|a" but
     * "a|a" does not equal "a|b".
     */
    public static boolean isCronEquals(String x, String y) {
        if (StringUtils.equalsIgnoreCase(x, y)) {
            return true;
        }

        if (x == null) return false;
        if (y == null) return false;

        String[] xarr = x.split(CRON_SPLITER);
        String[] yarr = y.split(CRON_SPLITER);
        if (xarr.length != yarr.length) return false;

        List<String> ylist = new ArrayList<String>();
        for (String cron : yarr)
            ylist.add(cron);

        for (String cron : xarr)
            if (!ylist.remove(cron))
                return false;

        return true;
    }

    public String getCurrentCronExpression() {
        return currentCronExpression;
    }

    public boolean isScheduable() {
        return scheduable;
    }

    /**
     * Returns the unparsable pieces joined by '|', or an empty string when all parse; cron must be
     * non-null.
     */
    public static String validate(String cron) {
        String[] arr = cron.split(CRON_SPLITER);
        List<String> result = new ArrayList<String>();
        for (String onecron : arr) {
            try {
                new CronExpression(onecron);
            } catch (ParseException e) {
                result.add(onecron);
            }
        }
        return JOINER.join(result);
    }

    public static String result(List<String> cron) {
        return JOINER.join(cron);
    }
}
