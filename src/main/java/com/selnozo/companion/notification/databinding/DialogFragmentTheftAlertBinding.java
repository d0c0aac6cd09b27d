/*
 * Binds dialog_fragment_theft_alert, a ConstraintLayout root with eleven required children,
 * several of them of the types LocalizeTextView, ImageBundleView and ContentDataInfoView. Either
 * inflate overload inflates without attaching, optionally adds the root to parent, and passes it
 * to bind. bind looks up the ids one after another inside the missingId block. The first null
 * lookup leaves id naming that view and jumps past the constructor to the exception. The result is
 * either a binding with every field set or no binding at all.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.dataInformation.ContentDataInfoView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.notification.R;
import com.selnozo.companion.notification.ui.widget.ImageBundleView;

public final class DialogFragmentTheftAlertBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizeTextView btnClose;

  /**
   * Bound from btn_see_detail. closeImageButton comes from imb_close, and messageText and
   * titleText come from tv_message and tv_title.
   */
  @NonNull
  public final LocalizeTextView seeDetailButton;

  @NonNull
  public final ImageBundleView imageBundleView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ImageView ivWarning;

  /**
   * tvLicensePlate, locationInfo and timeInfo share one type, so only their ids (tv_license_plate,
   * tv_location and tv_time) tell them apart.
   */
  @NonNull
  public final ContentDataInfoView tvLicensePlate;

  @NonNull
  public final ContentDataInfoView locationInfo;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ContentDataInfoView timeInfo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout viewActionBar;

  private DialogFragmentTheftAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizeTextView btnClose, @NonNull LocalizeTextView seeDetailButton,
      @NonNull ImageBundleView imageBundleView, @NonNull ImageButton closeImageButton,
      @NonNull ImageView ivWarning, @NonNull ContentDataInfoView tvLicensePlate,
      @NonNull ContentDataInfoView locationInfo, @NonNull TextView messageText,
      @NonNull ContentDataInfoView timeInfo, @NonNull TextView titleText,
      @NonNull ConstraintLayout viewActionBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.seeDetailButton = seeDetailButton;
    this.imageBundleView = imageBundleView;
    this.closeImageButton = closeImageButton;
    this.ivWarning = ivWarning;
    this.tvLicensePlate = tvLicensePlate;
    this.locationInfo = locationInfo;
    this.messageText = messageText;
    this.timeInfo = timeInfo;
    this.titleText = titleText;
    this.viewActionBar = viewActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTheftAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTheftAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_theft_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTheftAlertBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in a fixed order, which decides the error when several views are missing.
    // If both tv_time and tv_title are absent, the message names tv_time, since that check breaks
    // out first.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById is generic, so the explicit casts here and bare assignments such as
      // messageText below behave alike. A view of the wrong type throws ClassCastException at the
      // assignment.
      LocalizeTextView btnClose = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_see_detail;
      LocalizeTextView seeDetailButton = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (seeDetailButton == null) {
        break missingId;
      }

      id = R.id.image_bundle_view;
      ImageBundleView imageBundleView = (ImageBundleView) ViewBindings.findChildViewById(rootView, id);
      if (imageBundleView == null) {
        break missingId;
      }

      id = R.id.imb_close;
      ImageButton closeImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      ContentDataInfoView tvLicensePlate = (ContentDataInfoView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ContentDataInfoView locationInfo = (ContentDataInfoView) ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ContentDataInfoView timeInfo = (ContentDataInfoView) ViewBindings.findChildViewById(rootView, id);
      if (timeInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewActionBar;
      ConstraintLayout viewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogFragmentTheftAlertBinding((ConstraintLayout) rootView, btnClose,
          seeDetailButton, imageBundleView, closeImageButton, ivWarning, tvLicensePlate, locationInfo, messageText,
          timeInfo, titleText, viewActionBar);
    }
    // getResourceName yields the full package:id/entry name of the failing id, which is appended
    // to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
