/*
 * Binds the fragment_theft_alert_stopped_detail layout to typed fields: three ContentDataInfoView
 * rows and three text views under a FrameLayout root. The inflate overloads create the tree and
 * hand its root to bind. bind looks up each id in turn and then calls the private constructor.
 * Because bind throws on the first absent id, a binding never exists with a null field.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.dataInformation.ContentDataInfoView;
import com.selnozo.companion.notification.R;

public final class FragmentTheftAlertStoppedDetailBinding implements ViewBinding {
  /**
   * Typed by the FrameLayout cast in bind, which means the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentDataInfoView tvLicensePlate;

  @NonNull
  public final ContentDataInfoView tvLocation;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNotificationTime;

  @NonNull
  public final ContentDataInfoView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private FragmentTheftAlertStoppedDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ContentDataInfoView tvLicensePlate, @NonNull ContentDataInfoView tvLocation,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvNotificationTime,
      @NonNull ContentDataInfoView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvNotificationTime = tvNotificationTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheftAlertStoppedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheftAlertStoppedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns root instead of the parent. Attaching is then done by
    // hand only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_theft_alert_stopped_detail, parent, false);
    // A true flag with a null parent would fail in addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheftAlertStoppedDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its id.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the view
    // that was not found.
    missingId: {
      // Lookups go in field-name order. If tv_license_plate and tv_time are both absent, only
      // tv_license_plate is reported, because the first break ends the search.
      id = R.id.tv_license_plate;
      ContentDataInfoView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      ContentDataInfoView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // The generic lookup casts on assignment. A plain view under tv_message that is not an
      // AppCompatTextView throws a ClassCastException rather than reaching the break.
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      AppCompatTextView tvNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ContentDataInfoView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTheftAlertStoppedDetailBinding((FrameLayout) rootView, tvLicensePlate,
          tvLocation, tvMessage, tvNotificationTime, tvTime, tvTitle);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/tv_title when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
