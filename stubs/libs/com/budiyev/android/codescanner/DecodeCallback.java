// Stand-in for code-scanner's DecodeCallback (com.budiyev, not served here): receives each decoded
// ZXing result.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
