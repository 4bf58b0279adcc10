/*
 * Buffers LogRecords in an unbounded queue and forwards them in batches to a wrapped Logger from
 * an executor, so callers of log do not wait on the delegate. log enqueues and calls weakup;
 * runTask drains the queue in batches until it finds it empty.
 */
package qunar.tc.qschedule.common.base;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

import qunar.concurrent.SleepyTask;
import qunar.tc.qschedule.common.pojo.LogRecord;

public class AsyncLogger extends SleepyTask implements Logger {
    private final Logger logger;
    private final BlockingQueue<LogRecord> queue;

    public AsyncLogger(Logger logger, Executor executor) {
        super(executor);
        this.logger = logger;
        this.queue = new LinkedBlockingQueue<LogRecord>();
    }

    @Override
    public void log(List<LogRecord> logRecords) {
        // An empty list leaves the queue unchanged, so addAll returns false and weakup is not
        // called.
        if (queue.addAll(logRecords)) {
            weakup();
        }
    }

    @Override
    protected void runTask() {
        while (!queue.isEmpty()) {
            int size = queue.size();
            List<LogRecord> list = Lists.newArrayListWithCapacity(size);
            // Draining at most the size seen just before bounds each batch; records added
            // meanwhile are taken on the next loop pass.
            int drained = queue.drainTo(list, size);

            if (drained > 0) {
                logger.log(list);
            }
        }
    }
}
