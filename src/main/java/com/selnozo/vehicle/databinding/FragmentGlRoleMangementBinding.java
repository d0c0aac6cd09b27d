/*
 * Binds the fragment_gl_role_mangement layout, whose root is a LinearLayout, to ten typed fields.
 * They are a learn-more button, a vehicle image, name, plate, VIN and odometer texts, a list, a
 * ShimmerView, and RelativeLayout and ConstraintLayout containers. inflate builds the tree and
 * passes its root to bind, and bind can also be called directly on an existing tree. Each field is
 * resolved by ID in declaration order. A binding is returned only when all ten are found;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentGlRoleMangementBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * bind fills this field from the view whose ID is R.id.btnLearMore. The layout has to declare
   * that exact ID for bind to succeed.
   */
  public final AppCompatTextView btnLearnMore;

  public final ImageView imageVehicle;

  public final BaseRecyclerView rcvListItem;

  public final ShimmerView shimmerView;

  public final AppCompatTextView tvLicensePlate;

  public final AppCompatTextView tvOdoValue;

  public final AppCompatTextView tvVehicleName;

  public final AppCompatTextView tvVinCode;

  /**
   * viewRoleInfo and viewVehicle are containers of different layout types. Both are required, so a
   * layout that drops either one makes bind throw.
   */
  public final RelativeLayout viewRoleInfo;

  public final ConstraintLayout viewVehicle;

  private FragmentGlRoleMangementBinding(LinearLayout rootView,
      AppCompatTextView btnLearnMore, ImageView imageVehicle,
      BaseRecyclerView rcvListItem, ShimmerView shimmerView,
      AppCompatTextView tvLicensePlate, AppCompatTextView tvOdoValue,
      AppCompatTextView tvVehicleName, AppCompatTextView tvVinCode,
      RelativeLayout viewRoleInfo, ConstraintLayout viewVehicle) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.imageVehicle = imageVehicle;
    this.rcvListItem = rcvListItem;
    this.shimmerView = shimmerView;
    this.tvLicensePlate = tvLicensePlate;
    this.tvOdoValue = tvOdoValue;
    this.tvVehicleName = tvVehicleName;
    this.tvVinCode = tvVinCode;
    this.viewRoleInfo = viewRoleInfo;
    this.viewVehicle = viewVehicle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGlRoleMangementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but with attachToRoot false. A true attachToParent
   * adds the root by addView afterwards, which needs a non-null parent. The one-argument overload
   * passes null and false.
   */
  public static FragmentGlRoleMangementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_role_mangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGlRoleMangementBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried. If shimmerView is
    // absent, the first three lookups succeed, id is R.id.shimmerView at the break, and the five
    // later views are never searched.
    missingId: {
      id = R.id.btnLearMore;
      AppCompatTextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.imageVehicle;
      ImageView imageVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imageVehicle == null) {
        break missingId;
      }

      id = R.id.rcvListItem;
      BaseRecyclerView rcvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcvListItem == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      AppCompatTextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvOdoValue;
      AppCompatTextView tvOdoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoValue == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVinCode;
      AppCompatTextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.viewRoleInfo;
      RelativeLayout viewRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRoleInfo == null) {
        break missingId;
      }

      id = R.id.viewVehicle;
      ConstraintLayout viewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (viewVehicle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException here even when every child was found.
      return new FragmentGlRoleMangementBinding((LinearLayout) rootView, btnLearnMore, imageVehicle,
          rcvListItem, shimmerView, tvLicensePlate, tvOdoValue, tvVehicleName, tvVinCode,
          viewRoleInfo, viewVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
