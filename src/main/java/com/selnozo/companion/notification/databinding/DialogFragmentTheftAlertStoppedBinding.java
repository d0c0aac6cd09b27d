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
 * here tvMessage is an AppCompatTextView, not a plain TextView.
 */
public final class DialogFragmentTheftAlertStoppedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizeTextView btnClose;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final ContentDataInfoView tvLicensePlate;

  @NonNull
  public final ContentDataInfoView tvLocation;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final ContentDataInfoView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentTheftAlertStoppedBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizeTextView btnClose, @NonNull ImageButton imbClose,
      @NonNull ContentDataInfoView tvLicensePlate, @NonNull ContentDataInfoView tvLocation,
      @NonNull AppCompatTextView tvMessage, @NonNull ContentDataInfoView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imbClose = imbClose;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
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
    // Inflating without attaching returns the layout's own root, which bind casts to LinearLayout;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_theft_alert_stopped, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTheftAlertStoppedBinding bind(@NonNull View rootView) {
    // On a break, id still holds the id that was not found, and the exception names it. Only the
    // first absent view in this order is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      LocalizeTextView btnClose = (LocalizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imb_close;
      ImageButton imbClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imbClose == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      ContentDataInfoView tvLicensePlate = (ContentDataInfoView) ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ContentDataInfoView tvLocation = (ContentDataInfoView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // If the view under tv_message is not an AppCompatTextView, the cast throws
      // ClassCastException instead of reporting it as missing.
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ContentDataInfoView tvTime = (ContentDataInfoView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, but only after all seven children were
      // found.
      return new DialogFragmentTheftAlertStoppedBinding((LinearLayout) rootView, btnClose, imbClose,
          tvLicensePlate, tvLocation, tvMessage, tvTime, tvTitle);
    }
    // The resource name comes in package:type/entry form, for example ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
