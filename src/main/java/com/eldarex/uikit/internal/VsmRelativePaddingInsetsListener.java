/*
 * Adapts the AndroidX insets callback to the VsmViewUtils listener. Both package-private fields
 * must be set before insets are dispatched.
 */
package com.eldarex.uikit.internal;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

class VsmRelativePaddingInsetsListener implements OnApplyWindowInsetsListener {
			VsmViewUtils.OnApplyWindowInsetsListener insetsListener;
			VsmViewUtils.RelativePadding relativePadding;

			@Override
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
				// A fresh copy is made on every call, so the listener may change the padding it
				// receives without altering the stored relativePadding.
				return insetsListener.applyWindowInsets(
						view, insets, new VsmViewUtils.RelativePadding(relativePadding));
			}
}
