// Stand-in for the HERE SDK's TaskHandle (vendor SDK, not served here): a running search or routing
// request; cancel stops its callback from being called.
package com.here.sdk.core.threading;

public final class TaskHandle {
    private boolean cancelled;
    private boolean finished;

    /** Marks the task finished; false if it was cancelled before. */
    public synchronized boolean finish() {
        if (cancelled) return false;
        finished = true;
        return true;
    }

    public synchronized boolean cancel() {
        if (finished || cancelled) return false;
        cancelled = true;
        return true;
    }
}
