/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, only the root through
 * getRoot. The inflate overloads inflate without attaching, add the root to parent when asked, and
 * pass it to bind, which null-checks and casts it.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.settings.R;

public final class BottomSheetDialogWifiAndCellularSignalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BottomSheetDialogWifiAndCellularSignalsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogWifiAndCellularSignalsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogWifiAndCellularSignalsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_wifi_and_cellular_signals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogWifiAndCellularSignalsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so any LinearLayout root is accepted; other root classes throw
    // ClassCastException.
    return new BottomSheetDialogWifiAndCellularSignalsBinding((LinearLayout) rootView);
  }
}
