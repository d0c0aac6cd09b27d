// Stand-in for SimpleCropView's Callback (com.isseiaoki, not served here): the error side shared
// by the crop and save callbacks.
package com.isseiaoki.simplecropview.callback;

public interface Callback {
    void onError(Throwable e);
}
