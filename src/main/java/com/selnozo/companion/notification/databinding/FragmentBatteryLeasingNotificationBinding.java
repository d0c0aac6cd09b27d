/*
 * Binds fragment_battery_leasing_notification through the same two-step path as its siblings:
 * inflate produces the root and optionally adds it to parent, and bind resolves the children by
 * id. bind checks btn_goto, tv_content, tv_date and tv_title in that order inside the missingId
 * block. The first absent id is reported through a NullPointerException.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

/**
 * Holds the four required views of fragment_battery_leasing_notification under a LinearLayout
 * root. Each field is named differently from its id, for example btnGoto from btn_goto.
 */
public final class FragmentBatteryLeasingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnGoto;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Bound from tv_date. titleText below is bound from tv_title.
   */
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentBatteryLeasingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnGoto, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.tvContent = tvContent;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryLeasingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryLeasingNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only a source of layout params here. The addView below attaches the view when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_battery_leasing_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryLeasingNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_goto;
      // The cast throws ClassCastException for a view of another type. Only a null result is
      // turned into the missing-id error.
      AppCompatTextView btnGoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, with the root cast to LinearLayout.
      return new FragmentBatteryLeasingNotificationBinding((LinearLayout) rootView, btnGoto,
          tvContent, dateText, titleText);
    }
    // For example, a layout lacking tv_date stops at the third check, so the message ends with the
    // full resource name of tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
