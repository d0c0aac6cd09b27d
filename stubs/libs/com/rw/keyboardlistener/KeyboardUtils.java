// Stand-in for the keyboard listener library (com.rw.keyboardlistener, not served here): tells
// each registered listener when the soft keyboard of an activity shows or hides, read from the
// IME window insets of the activity's content view on each layout pass.
package com.rw.keyboardlistener;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.HashMap;
import java.util.Map;

public final class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> LISTENERS = new HashMap<>();

    private final View rootView;
    private final SoftKeyboardToggleListener callback;
    private Boolean lastVisible;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        callback = listener;
        rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // This stub reads visibility from the IME window insets. The library instead compares the
        // root view's visible display frame height against a threshold, so results can differ on
        // devices without inset support.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
        boolean visible = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
        if (lastVisible == null || lastVisible != visible) {
            lastVisible = visible;
            callback.onToggleSoftKeyboard(visible);
        }
    }

    private void detach() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        LISTENERS.put(listener, new KeyboardUtils(activity, listener));
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils utils = LISTENERS.remove(listener);
        if (utils != null) {
            utils.detach();
        }
    }

    public static void removeAllKeyboardToggleListeners() {
        for (KeyboardUtils utils : LISTENERS.values()) {
            utils.detach();
        }
        LISTENERS.clear();
    }
}
