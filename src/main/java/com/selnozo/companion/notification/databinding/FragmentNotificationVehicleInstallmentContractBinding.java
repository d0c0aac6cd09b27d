/*
 * Gives the vehicle installment contract notification layout typed access to its four text views,
 * so callers can fill it without repeated lookups. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and builds the binding only when all four are found.
 * Otherwise it throws, naming the first id it could not find. The fields are final, so one binding
 * stays tied to one inflated view tree.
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
 * A vehicle installment contract notification: title, time, content and the detail button.
 */
public final class FragmentNotificationVehicleInstallmentContractBinding implements ViewBinding {
  /**
   * The view returned by getRoot; because bind casts to it, the layout's top element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView viewDetailButton;

  private FragmentNotificationVehicleInstallmentContractBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView viewDetailButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.viewDetailButton = viewDetailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationVehicleInstallmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationVehicleInstallmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_vehicle_installment_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationVehicleInstallmentContractBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; id always holds the id
    // tried last, which is then the missing one.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.btnViewDetail;
      AppCompatTextView viewDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentNotificationVehicleInstallmentContractBinding((LinearLayout) rootView, titleText, timeText, contentText, viewDetailButton);
    }
    // Converts the numeric id to its resource name, so the message reads like package:id/tvContent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
