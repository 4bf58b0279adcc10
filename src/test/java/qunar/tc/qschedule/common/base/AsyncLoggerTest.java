/*
 * Tests that AsyncLogger passes record batches to the wrapped Logger in call order on the
 * executor's thread, not the caller's. It also checks that an empty batch never reaches the
 * executor. The wrapped Logger records each message and the thread that delivered it, for the
 * assertions to read.
 */
package qunar.tc.qschedule.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import qunar.tc.qschedule.common.pojo.LogRecord;

public class AsyncLoggerTest {
    /**
     * Synchronized because the executor thread appends while the test thread later reads.
     */
    private final List<String> written = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Holds the thread of each delivered batch, so the test can tell whether delivery ran off the
     * caller's thread.
     */
    private final List<Thread> threads = Collections.synchronizedList(new ArrayList<Thread>());
    private final Logger target = new Logger() {
        @Override
        public void log(List<LogRecord> logRecords) {
            threads.add(Thread.currentThread());
            for (LogRecord record : logRecords) {
                written.add(record.getMessage());
            }
        }
    };

    @Test
    public void recordsReachTheWrappedLoggerInOrderOnTheExecutor() throws Exception {
        // A single worker makes delivery order across batches deterministic.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AsyncLogger logger = new AsyncLogger(target, executor);
        List<String> expected = new ArrayList<String>();
        for (int i = 0; i < 100; i++) {
            // Each of the 100 calls holds two records, so the expected sequence is m0 through
            // m199.
            logger.log(Arrays.asList(new LogRecord(2 * i, "m" + 2 * i), new LogRecord(2 * i + 1, "m" + (2 * i + 1))));
            expected.add("m" + 2 * i);
            expected.add("m" + (2 * i + 1));
        }
        executor.shutdown();
        // Shutdown followed by a successful wait guarantees all queued deliveries finished before
        // the lists are compared.
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        assertEquals(expected, written);
        // This passes only if no batch was written on the calling thread.
        assertFalse(threads.contains(Thread.currentThread()));
    }

    @Test
    public void emptyListWakesNothing() {
        final List<Runnable> scheduled = new ArrayList<Runnable>();
        // The executor only collects commands and never runs them, so any scheduling attempt shows
        // up in the list.
        AsyncLogger logger = new AsyncLogger(target, new Executor() {
            @Override
            public void execute(Runnable command) {
                scheduled.add(command);
            }
        });
        logger.log(Collections.<LogRecord>emptyList());
        assertTrue(scheduled.isEmpty());
    }
}
