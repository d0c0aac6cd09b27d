// Stand-in for code-scanner's ScanMode (com.budiyev, not served here).
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
