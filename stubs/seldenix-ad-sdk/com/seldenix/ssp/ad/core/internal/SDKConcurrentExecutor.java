/*
 * Stand-in for the seldenix ad SDK's SDKConcurrentExecutor (not served): runs every job; when all
 * have called their done runnable, onAllDone runs, or onTimeout after timeoutMs. Exactly one of
 * the two fires, once (the callers pass the same runnable for both).
 */
package com.seldenix.ssp.ad.core.internal;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SDKConcurrentExecutor {
    public interface Job {
        void run(Runnable done);
    }

    private final List<Job> jobs;
    private final Runnable onAllDone;
    private final long timeoutMs;
    private final Runnable onTimeout;
    private final AtomicBoolean fired = new AtomicBoolean();

    public SDKConcurrentExecutor(List<Job> jobs, Runnable onAllDone, long timeoutMs, Runnable onTimeout) {
        this.jobs = jobs;
        this.onAllDone = onAllDone;
        this.timeoutMs = timeoutMs;
        this.onTimeout = onTimeout;
    }

    public void execute() {
        Timer timer = new Timer(true);
        AtomicInteger left = new AtomicInteger(jobs.size());
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                fire(onTimeout, timer);
            }
        }, timeoutMs);
        if (jobs.isEmpty()) {
            fire(onAllDone, timer);
        }
        for (Job job : jobs) {
            AtomicBoolean done = new AtomicBoolean();
            job.run(() -> {
                if (done.compareAndSet(false, true) && left.decrementAndGet() == 0) {
                    fire(onAllDone, timer);
                }
            });
        }
    }

    private void fire(Runnable callback, Timer timer) {
        if (fired.compareAndSet(false, true)) {
            timer.cancel();
            callback.run();
        }
    }
}
