/*
 * Binds the account detail layout, whose root is a NestedScrollView, to typed fields: text views,
 * image views, a Lottie loading view, two BaseRecyclerViews and two nested bindings for included
 * sub-layouts. inflate loads the layout and hands its root to bind. bind resolves every required
 * child, and for each of the two included layouts it wraps the found view by calling that layout's
 * own bind. Any missing id stops construction with a NullPointerException naming the view that was
 * not found.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentAccountInfoDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public fields below are all descendants of it.
   */
  private final NestedScrollView rootScrollView;

  public final AppCompatTextView btnLogout;

  public final ImageView ivGlassAva;

  public final ImageView ivUserAvatar;

  /**
   * Nested binding for the view with id layout_cash_of_vf_point; that layout's own views are
   * reached through this object rather than directly on this class.
   */
  public final LayoutCashOfVfPointBinding cashOfVfPoint;

  /**
   * Nested binding for the view with id layout_guide_link_vin_club, built the same way as
   * cashOfVfPoint.
   */
  public final LayoutGuideLinkAccVinClubBinding guideLinkVinClub;

  public final LottieAnimationView loadingView;

  public final BaseRecyclerView rcvListItem;

  public final BaseRecyclerView rcvListVehicle;

  public final AppCompatTextView tvUserName;

  public final AppCompatTextView tvVehicleDetail;

  public final ImageView viewTopPoint;

  public final LinearLayout viewVehicle;

  private FragmentAccountInfoDetailBinding(NestedScrollView rootScrollView,
      AppCompatTextView btnLogout, ImageView ivGlassAva,
      ImageView ivUserAvatar, LayoutCashOfVfPointBinding cashOfVfPoint,
      LayoutGuideLinkAccVinClubBinding guideLinkVinClub,
      LottieAnimationView loadingView, BaseRecyclerView rcvListItem,
      BaseRecyclerView rcvListVehicle, AppCompatTextView tvUserName,
      AppCompatTextView tvVehicleDetail, ImageView viewTopPoint,
      LinearLayout viewVehicle) {
    this.rootScrollView = rootScrollView;
    this.btnLogout = btnLogout;
    this.ivGlassAva = ivGlassAva;
    this.ivUserAvatar = ivUserAvatar;
    this.cashOfVfPoint = cashOfVfPoint;
    this.guideLinkVinClub = guideLinkVinClub;
    this.loadingView = loadingView;
    this.rcvListItem = rcvListItem;
    this.rcvListVehicle = rcvListVehicle;
    this.tvUserName = tvUserName;
    this.tvVehicleDetail = tvVehicleDetail;
    this.viewTopPoint = viewTopPoint;
    this.viewVehicle = viewVehicle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  public static FragmentAccountInfoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, and attaching happens afterwards
   * through addView. For that reason parent must be non-null whenever attachToParent is true.
   */
  public static FragmentAccountInfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below matters only for the error: the first absent id in the
   * sequence, starting with btnLogout, is the one reported.
   */
  public static FragmentAccountInfoDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogout;
      AppCompatTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ivGlassAva;
      ImageView ivGlassAva = ViewBindings.findChildViewById(rootView, id);
      if (ivGlassAva == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The included view is first found as a plain View, so its presence is checked against this
      // layout's id before any work is delegated.
      View layoutCashOfVfPoint;
      id = R.id.layout_cash_of_vf_point;
      layoutCashOfVfPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOfVfPoint == null) {
        break missingId;
      }
      // Delegates to the nested class's bind, which runs its own lookups on the included view. If
      // one of those views is missing, that call throws instead of this method, and the message
      // names the nested view's id.
      LayoutCashOfVfPointBinding cashOfVfPoint = LayoutCashOfVfPointBinding.bind(layoutCashOfVfPoint);

      View layoutGuideLinkVinClub;
      id = R.id.layout_guide_link_vin_club;
      layoutGuideLinkVinClub = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideLinkVinClub == null) {
        break missingId;
      }
      // Same two-step pattern as the block above: a presence check by id, then a nested bind whose
      // own failure would surface from inside that call.
      LayoutGuideLinkAccVinClubBinding guideLinkVinClub = LayoutGuideLinkAccVinClubBinding.bind(layoutGuideLinkVinClub);

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      id = R.id.rcvListVehicle;
      BaseRecyclerView rcvListVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rcvListVehicle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetail;
      AppCompatTextView tvVehicleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetail == null) {
        break missingId;
      }

      id = R.id.viewTopPoint;
      ImageView viewTopPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPoint == null) {
        break missingId;
      }

      id = R.id.viewVehicle;
      LinearLayout viewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicle == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups and both nested binds have succeeded. A root that
      // is not a NestedScrollView fails this cast with ClassCastException.
      return new FragmentAccountInfoDetailBinding((NestedScrollView) rootView, btnLogout,
          ivGlassAva, ivUserAvatar, cashOfVfPoint, guideLinkVinClub, loadingView, rcvListItem,
          rcvListVehicle, tvUserName, tvVehicleDetail, viewTopPoint, viewVehicle);
    }
    // Resolves the numeric id left in id to its resource name so the exception message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
