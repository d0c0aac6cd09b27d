/*
 * Binds the dialog_repeat_day_of_week_bottom_sheet layout: a LinearLayout root holding cancel and
 * save buttons and a recycler list of weekdays. inflate builds the tree and bind resolves the
 * three children by id. The binding is returned only when all three exist, and otherwise an
 * exception names the missing id.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class DialogRepeatDayOfWeekBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Holds the weekday list; the binding sets no adapter or layout manager, so the caller must
   * supply both before items show.
   */
  @NonNull
  public final BaseRecyclerView rcvDayOfWeek;

  private DialogRepeatDayOfWeekBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull BaseRecyclerView rcvDayOfWeek) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.rcvDayOfWeek = rcvDayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatDayOfWeekBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the resulting root is not attached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatDayOfWeekBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the sheet root, which bind needs for its
    // lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.dialog_repeat_day_of_week_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatDayOfWeekBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id keeps the id
    // that was being searched, so a missing rcv_day_of_week is reported by name after both buttons
    // were found.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rcv_day_of_week;
      BaseRecyclerView rcvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (rcvDayOfWeek == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; a different root
      // type throws here.
      return new DialogRepeatDayOfWeekBottomSheetBinding((LinearLayout) rootView, btnCancel,
          btnSave, rcvDayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
