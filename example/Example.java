/*
 * Runs a command-line demo of the shared scheduling helpers. It prints up to three successive fire
 * times of a '|'-joined cron given as the first argument, with the part that produced each one. It
 * also prints the task root and this host's id. It then sends two batches of log records through
 * an AsyncLogger that writes on a single worker thread.
 */
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import qunar.tc.qschedule.common.GroupResolve;
import qunar.tc.qschedule.common.base.AsyncLogger;
import qunar.tc.qschedule.common.base.Logger;
import qunar.tc.qschedule.common.config.ApplicationConfiger;
import qunar.tc.qschedule.common.cron.WrappedCronExpression;
import qunar.tc.qschedule.common.pojo.LogRecord;

/**
 * Prints the next three fire times of a '|'-joined cron, the task root and the id, then logs a few
 * records through an AsyncLogger.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // The first argument is required; with none, args[0] throws
        // ArrayIndexOutOfBoundsException.
        String cron = args[0];
        // validate returns the parts that fail to parse, joined by '|', or an empty string when
        // every part parses.
        String invalid = WrappedCronExpression.validate(cron);
        if (!invalid.isEmpty()) {
            System.out.println("parts that don't parse: " + invalid);
        }
        // The expression is built even when some parts are bad, because unparsable parts are
        // skipped rather than rejected.
        WrappedCronExpression expression = new WrappedCronExpression(cron);
        Date time = new Date();
        for (int i = 0; i < 3; i++) {
            // Each pass starts from the previous fire time, so for "0 0 12 * * ?|0 30 8 * * ?" at
            // 10:00 it gives noon today, then 8:30 and noon tomorrow.
            time = expression.getNextValidTimeAfter(time);
            // The result is null when no part parses, for example "" or "bad|worse".
            if (time == null) {
                System.out.println("not scheduable");
                break;
            }
            // getCurrentCronExpression names the part that produced the time just returned.
            System.out.println("fires at " + time + " by " + expression.getCurrentCronExpression());
        }

        System.out.println("task root: " + GroupResolve.SUBJECT_ROOT_ON_ZK);
        // The id comes from a "myid" resource on the context class path, used as is. Failing that,
        // it comes from the trimmed "myid" config, and failing both it is empty.
        System.out.println("myid: " + new ApplicationConfiger().getMyid());

        ExecutorService executor = Executors.newSingleThreadExecutor();
        AsyncLogger logger = new AsyncLogger(new Logger() {
            @Override
            public void log(List<LogRecord> logRecords) {
                for (LogRecord record : logRecords) {
                    System.out.println("log " + record.getOrder() + ": " + record.getMessage());
                }
            }
        }, executor);
        logger.log(Arrays.asList(new LogRecord(1, "job started"), new LogRecord(2, "job running")));
        logger.log(Arrays.asList(new LogRecord(3, "job finished")));
        // Shutting down lets the non-daemon worker end, and the wait gives queued writes up to ten
        // seconds to print.
        executor.shutdown();
        executor.awaitTermination(10, TimeUnit.SECONDS);
    }
}
