/*
 * Binds the guest-mode screen layout, which has a LinearLayout root, to typed references for its
 * login text, banner image and container, discovery list and container, accessories and indicator
 * containers, and title. Callers reach it either through inflate, which creates the root from
 * fragment_guest_mode, or through bind on an already inflated root. Both paths run the same eight
 * id checks before any field is set.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class FragmentGuestModeBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewAccessories;

  @NonNull
  public final ConstraintLayout viewBanner;

  @NonNull
  public final LinearLayout viewDiscover;

  @NonNull
  public final LinearLayout viewIndicator;

  private FragmentGuestModeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView imgBanner, @NonNull RecyclerView rvDiscover, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewAccessories, @NonNull ConstraintLayout viewBanner,
      @NonNull LinearLayout viewDiscover, @NonNull LinearLayout viewIndicator) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.imgBanner = imgBanner;
    this.rvDiscover = rvDiscover;
    this.tvTitle = tvTitle;
    this.viewAccessories = viewAccessories;
    this.viewBanner = viewBanner;
    this.viewDiscover = viewDiscover;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root has no parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, keeping that decision in this method. A true
    // attachToParent then calls addView on the parent, which has to be non-null.
    View root = inflater.inflate(R.layout.fragment_guest_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestModeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, btn_login first and view_indicator last, so when several views
    // are absent the exception names the earliest one in that order.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rv_discover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is looked up as a plain TextView; a view with this id that is not a TextView
      // fails the inferred cast with ClassCastException.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_accessories;
      ConstraintLayout viewAccessories = ViewBindings.findChildViewById(rootView, id);
      if (viewAccessories == null) {
        break missingId;
      }

      id = R.id.view_banner;
      ConstraintLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_discover;
      LinearLayout viewDiscover = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscover == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      LinearLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new FragmentGuestModeBinding((LinearLayout) rootView, btnLogin, imgBanner, rvDiscover,
          tvTitle, viewAccessories, viewBanner, viewDiscover, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
