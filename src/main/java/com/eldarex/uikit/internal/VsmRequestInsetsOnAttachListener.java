package com.eldarex.uikit.internal;

import android.view.View;

import androidx.core.view.ViewCompat;

// Requests insets once the view is attached, then stops listening.
class VsmRequestInsetsOnAttachListener implements View.OnAttachStateChangeListener {
			@Override
			public void onViewAttachedToWindow(View view) {
				// Removed first so this runs on the first attach only, not on later re-attaches.
				view.removeOnAttachStateChangeListener(this);
				ViewCompat.requestApplyInsets(view);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {}
}
