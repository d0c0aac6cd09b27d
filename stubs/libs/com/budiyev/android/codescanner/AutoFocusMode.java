// Stand-in for code-scanner's AutoFocusMode (com.budiyev, not served here).
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
