/*
 * Wraps the bottom_sheet_time_range_picker layout, a LinearLayout root with one RecyclerView under
 * rv_time_range. Either inflate overload builds the tree and passes it to bind, which must find
 * that child or throw.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.safetydriving.R;

public final class BottomSheetTimeRangePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvTimeRange;

  private BottomSheetTimeRangePickerBinding(LinearLayout rootView, RecyclerView rvTimeRange) {
    this.rootView = rootView;
    this.rvTimeRange = rvTimeRange;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetTimeRangePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetTimeRangePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetTimeRangePickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_time_range;
      // The lookup searches the root's descendants, not the root itself. The generic result is
      // cast to RecyclerView, so a view of another class under this id throws ClassCastException.
      RecyclerView rvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeRange == null) {
        break missingId;
      }

      return new BottomSheetTimeRangePickerBinding((LinearLayout) rootView, rvTimeRange);
    }
    // The message carries the full resource name in package:type/entry form rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
