/*
 * Binds the fragment_bottom_sheet_time_fencing layout: a TimePicker plus cancel and save buttons
 * inside a LinearLayout row, all under a LinearLayout root. inflate loads the layout, optionally
 * attaches it, and then calls bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentBottomSheetTimeFencingBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnSave;

  public final LinearLayout llTwoButton;

  public final TimePicker timePicker;

  private FragmentBottomSheetTimeFencingBinding(LinearLayout rootLayout,
      AppCompatTextView btnCancel, AppCompatTextView btnSave,
      LinearLayout llTwoButton, TimePicker timePicker) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.llTwoButton = llTwoButton;
    this.timePicker = timePicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a container.
   */
  public static FragmentBottomSheetTimeFencingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBottomSheetTimeFencingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment follows through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_time_fencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so a break out of missingId leaves id pointing at the
   * view that was not found.
   */
  public static FragmentBottomSheetTimeFencingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llTwoButton;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      // The TimePicker is checked last; if an earlier view is also missing, that earlier id is the
      // one reported instead.
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentBottomSheetTimeFencingBinding((LinearLayout) rootView, btnCancel, btnSave,
          llTwoButton, timePicker);
    }
    // Converts the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
