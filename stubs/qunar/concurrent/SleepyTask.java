// Stand-in for qunar.concurrent.SleepyTask, an outside library that no registry here serves.
// weakup() has runTask() run once on the executor; wake-ups during a run make one more run follow
// on the same thread.
// Runs never overlap, and an idle task holds no thread.
package qunar.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SleepyTask {
    private final Executor executor;
    // Wake-ups not yet taken by a run; a run is scheduled or under way while it is above zero.
    private final AtomicInteger wakeups = new AtomicInteger();
    private final Runnable run = new Runnable() {
        @Override
        public void run() {
            boolean again;
            do {
                int taken = wakeups.get();
                boolean failed = true;
                try {
                    runTask();
                    failed = false;
                } finally {
                    again = wakeups.addAndGet(-taken) > 0;
                    // A run that throws ends this loop; one more run still follows its wake-ups.
                    if (again && failed) {
                        executor.execute(this);
                    }
                }
            } while (again);
        }
    };

    protected SleepyTask(Executor executor) {
        this.executor = executor;
    }

    public void weakup() {
        if (wakeups.getAndIncrement() == 0) {
            executor.execute(run);
        }
    }

    protected abstract void runTask();
}
