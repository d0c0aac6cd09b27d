/*
 * Binds a battery-charging promotional card layout made of a book-now text button, a banner image
 * and a title. inflate creates the root without attaching it, optionally adds it to the parent and
 * hands it to bind. bind fetches the three children by id in order and fails with an exception
 * naming the first missing id.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class VhNoCarGsmBatteryChargingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocalizeTextView bookNowButton;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LocalizeTextView titleText;

  private VhNoCarGsmBatteryChargingBinding(@NonNull FrameLayout rootView,
      @NonNull LocalizeTextView bookNowButton, @NonNull ImageView bannerImage,
      @NonNull LocalizeTextView titleText) {
    this.rootView = rootView;
    this.bookNowButton = bookNowButton;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNoCarGsmBatteryChargingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done separately so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.vh_no_car_gsm_battery_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhNoCarGsmBatteryChargingBinding bind(@NonNull View rootView) {
    // id tracks the view under test, and a break leaves it pointing at the missing one. For
    // example, if ivBanner is absent, the message names ivBanner and tvTitle is never looked up.
    int id;
    missingId: {
      id = R.id.btnBookNow;
      LocalizeTextView bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new VhNoCarGsmBatteryChargingBinding((FrameLayout) rootView, bookNowButton, bannerImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
