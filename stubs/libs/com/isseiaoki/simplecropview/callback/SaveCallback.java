// Stand-in for SimpleCropView's SaveCallback (com.isseiaoki, not served here): receives the uri
// the cropped image was written to.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback extends Callback {
    void onSuccess(Uri uri);
}
