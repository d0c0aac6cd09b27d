// Stand-in for the HERE SDK's com.here.time.Duration (vendor SDK, not served here): a length of time
// in whole seconds and nanoseconds.
package com.here.time;

public final class Duration {
    private final long seconds;
    private final int nanos;

    private Duration(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(seconds, 0);
    }

    public static Duration ofMillis(long millis) {
        return new Duration(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000);
    }

    public long getSeconds() {
        return seconds;
    }

    public long toMillis() {
        return seconds * 1000L + nanos / 1_000_000;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Duration && ((Duration) obj).seconds == seconds && ((Duration) obj).nanos == nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanos;
    }
}
