// Stand-in for the HERE SDK's IndexRange (vendor SDK, not served here): characters start (inclusive)
// to end (exclusive) of a text.
package com.here.sdk.search;

public final class IndexRange {
    public int start;
    public int end;

    public IndexRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
