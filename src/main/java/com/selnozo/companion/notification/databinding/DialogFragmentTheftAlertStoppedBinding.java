/*
 * Binds dialog_fragment_theft_alert_stopped through the same inflate-then-bind path as the other
 * bindings in this package. bind tries seven ids in turn inside the missingId block and reaches
 * the constructor only if none comes back null. Otherwise the id that failed is reported in a
 * NullPointerException. Many ids, such as btn_close, imb_close, tv_license_plate and tv_time,
 * repeat those of the theft alert layout, but each binding resolves them only among the children
 * of its own root.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.dataInformation.ContentDataInfoView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.notification.R;

/**
 * Holds the seven required views of dialog_fragment_theft_alert_stopped under a LinearLayout root;
 * here messageText is an AppCompatTextView, not a plain TextView.
 */
public final class DialogFragmentTheftAlertStoppedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizeTextView btnClose;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final ContentDataInfoView tvLicensePlate;

  @NonNull
  public final ContentDataInfoView locationInfo;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ContentDataInfoView timeInfo;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references. Every argument has already been checked non-null by bind, the sole
   * caller of this private constructor.
   */
  private DialogFragmentTheftAlertStoppedBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizeTextView btnClose, @NonNull ImageButton closeImageButton,
      @NonNull ContentDataInfoView tvLicensePlate, @NonNull ContentDataInfoView locationInfo,
      @NonNull AppCompatTextView messageText, @NonNull ContentDataInfoView timeInfo,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeImageButton = closeImageButton;
    this.tvLicensePlate = tvLicensePlate;
    this.locationInfo = locationInfo;
    this.messageText = messageText;
    this.timeInfo = timeInfo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTheftAlertStoppedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTheftAlertStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. When parent is null, the root's layout params from the layout are
    // not applied.
    View root = inflater.inflate(R.layout.dialog_fragment_theft_alert_stopped, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTheftAlertStoppedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      LocalizeTextView btnClose = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imb_close;
      ImageButton closeImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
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
      // If tv_message is inflated as some other view type, this cast throws ClassCastException
      // rather than reporting a missing id.
      AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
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

      // The cast to LinearLayout matches getRoot's return type. The seven lookups above are the
      // only ones, so nothing else in the layout is required.
      return new DialogFragmentTheftAlertStoppedBinding((LinearLayout) rootView, btnClose, closeImageButton,
          tvLicensePlate, locationInfo, messageText, timeInfo, titleText);
    }
    // For example, a layout without tv_location stops at that check, so id still holds
    // R.id.tv_location and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
