/*
 * Shows the soft keyboard for the stored view when run, so view must be set first; SHOW_IMPLICIT
 * marks the request as implicit.
 */
package com.eldarex.uikit.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class VsmShowSoftInputRunnable implements Runnable {
			View view;

			@Override
			public void run() {
				InputMethodManager imm =
						(InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			}
}
