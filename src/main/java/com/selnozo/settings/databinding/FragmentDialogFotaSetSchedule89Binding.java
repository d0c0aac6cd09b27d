/*
 * Gives typed access to the schedule dialog's layout: cancel, done and done-only text buttons, a
 * button row, a TimePicker and a title. Each inflate overload inflates
 * R.layout.fragment_dialog_fota_set_schedule_89 and passes the root to bind. bind resolves all six
 * views in order and throws on the first absent one. The private constructor stores them for the
 * caller's lifetime of the binding.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentDialogFotaSetSchedule89Binding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatTextView btnDoneOnly;

  @NonNull
  public final LinearLayout llTwoButton;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvTitle;

  private FragmentDialogFotaSetSchedule89Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatTextView btnDoneOnly, @NonNull LinearLayout llTwoButton,
      @NonNull TimePicker timePicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnDoneOnly = btnDoneOnly;
    this.llTwoButton = llTwoButton;
    this.timePicker = timePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params; the caller must add the root to a container.
   */
  @NonNull
  public static FragmentDialogFotaSetSchedule89Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFotaSetSchedule89Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_fota_set_schedule_89, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFotaSetSchedule89Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can name the exact view that was not found.
    int id;
    missingId: {
      // Unlike the reminder dialog, this layout uses btn_cancel, not btnDelete, as its first
      // button. The later ids btnDone, btnDoneOnly, llTwoButton, time_picker and tv_title are the
      // same R.id constants the reminder binding uses; the search is limited to this root's
      // descendants, so the two layouts do not interfere.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnDoneOnly;
      AppCompatTextView btnDoneOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneOnly == null) {
        break missingId;
      }

      id = R.id.llTwoButton;
      LinearLayout llTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoButton == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when none of the six lookups broke out, so each constructor argument is
      // non-null.
      return new FragmentDialogFotaSetSchedule89Binding((LinearLayout) rootView, btnCancel, btnDone,
          btnDoneOnly, llTwoButton, timePicker, tvTitle);
    }
    // The id holds whichever lookup failed first, and its resource name becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
