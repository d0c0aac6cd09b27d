/*
 * Gives typed access to the reminder dialog's layout: three text buttons, a button row, a
 * TimePicker and a title. Either inflate overload builds
 * R.layout.fragment_dialog_fota_set_reminder and passes its root to bind. bind looks up all six
 * children in a fixed order and fails on the first one not found. The private constructor then
 * stores them, and getRoot returns the root that bind received.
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

public final class FragmentDialogFotaSetReminderBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or
   * binding throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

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

  private FragmentDialogFotaSetReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnDone,
      @NonNull AppCompatTextView btnDoneOnly, @NonNull LinearLayout llTwoButton,
      @NonNull TimePicker timePicker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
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
   * Shortcut with no parent and no attach; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentDialogFotaSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFotaSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so parent only supplies layout params, and addView below attaches
    // the view only when asked.
    View root = inflater.inflate(R.layout.fragment_dialog_fota_set_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFotaSetReminderBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the failed lookup, which is what the exception
    // reports.
    int id;
    // Lookups run in field order and each null breaks out at once. If time_picker is missing, the
    // four views before it are found but discarded, and tv_title is not searched.
    missingId: {
      id = R.id.btnDelete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // Reached only after every lookup returned a view, so no field of the new binding is null.
      return new FragmentDialogFotaSetReminderBinding((LinearLayout) rootView, btnDelete, btnDone,
          btnDoneOnly, llTwoButton, timePicker, tvTitle);
    }
    // The resource name, not the bare integer, goes into the message so the missing view can be
    // identified in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
