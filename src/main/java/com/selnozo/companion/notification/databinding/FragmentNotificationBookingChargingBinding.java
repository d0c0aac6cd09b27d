/*
 * Binds the charging-booking layout's four text views by ID and exposes them as final fields on a
 * FrameLayout root. Each inflate overload inflates R.layout.fragment_notification_booking_charging
 * detached, optionally adds it to the parent, and then defers to bind. bind either returns a fully
 * populated binding or throws NullPointerException naming the first absent view.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

/**
 * Views of the charging-booking layout, rooted in a FrameLayout. btnAction is typed as TextView, so
 * any TextView subclass under btn_action fits.
 */
public final class FragmentNotificationBookingChargingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView descNotice;

  @NonNull
  public final TextView timeNotice;

  @NonNull
  public final TextView titleNotice;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentNotificationBookingChargingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAction, @NonNull TextView descNotice, @NonNull TextView timeNotice,
      @NonNull TextView titleNotice) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.descNotice = descNotice;
    this.timeNotice = timeNotice;
    this.titleNotice = titleNotice;
  }

  /**
   * Narrows the return type to FrameLayout, so callers can use frame-specific methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBookingChargingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBookingChargingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attaching happens separately on the next lines only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_notification_booking_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBookingChargingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing: btn_action is
      // checked first, so it wins over the three notice texts.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_desc_notice;
      TextView descNotice = ViewBindings.findChildViewById(rootView, id);
      if (descNotice == null) {
        break missingId;
      }

      id = R.id.tv_time_notice;
      TextView timeNotice = ViewBindings.findChildViewById(rootView, id);
      if (timeNotice == null) {
        break missingId;
      }

      id = R.id.tv_title_notice;
      TextView titleNotice = ViewBindings.findChildViewById(rootView, id);
      if (titleNotice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout; that check
      // runs only after all four children were found.
      return new FragmentNotificationBookingChargingBinding((FrameLayout) rootView, btnAction,
          descNotice, timeNotice, titleNotice);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
