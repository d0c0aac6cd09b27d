/*
 * Binds ten views of the view_role_vehicle layout: two action text buttons, avatar, vehicle, end
 * and divider images, an inner LinearLayout and three text views. The layout is inflated straight
 * into a required parent, which then acts as the root. bind finds each child by ID in a fixed
 * sequence and throws on the first one absent. Field order, constructor parameter order and lookup
 * order all differ, so the constructor call in bind must follow the parameter list, not the field
 * list.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ViewRoleVehicleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView actionBlueButton;

  @NonNull
  public final AppCompatTextView actionWhiteButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView dividerView;

  /**
   * rootLayout is the child with ID rootView, a LinearLayout inside the root. It is not the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView bottomText;

  @NonNull
  public final AppCompatTextView topText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Parameters run button, button, end icon, avatar, vehicle, layout, bottom, detail, top,
   * divider. Swapping two of the same type would still compile but bind the wrong view.
   */
  private ViewRoleVehicleBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionBlueButton,
      @NonNull AppCompatTextView actionWhiteButton, @NonNull ImageView endIcon,
      @NonNull ImageView avatarImage, @NonNull ImageView vehicleImage,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView bottomText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView topText,
      @NonNull ImageView dividerView) {
    this.rootView = rootView;
    this.actionBlueButton = actionBlueButton;
    this.actionWhiteButton = actionWhiteButton;
    this.endIcon = endIcon;
    this.avatarImage = avatarImage;
    this.vehicleImage = vehicleImage;
    this.rootLayout = rootLayout;
    this.bottomText = bottomText;
    this.detailText = detailText;
    this.topText = topText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoleVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent attaches the views at once, so parent is the root passed to bind and
    // must not be null.
    inflater.inflate(R.layout.view_role_vehicle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoleVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id names the missing view.
    int id;
    missingId: {
      // Lookups go btnActionBlue, btnActionWhite, icEnd, imgAva, imgVehicle, rootView, tvBottom,
      // tvDetail, tvTop, viewDivider. For example, if icEnd and tvTop are both missing, the error
      // names icEnd, because the block exits at the first failure.
      id = R.id.btnActionBlue;
      AppCompatTextView actionBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (actionBlueButton == null) {
        break missingId;
      }

      id = R.id.btnActionWhite;
      AppCompatTextView actionWhiteButton = ViewBindings.findChildViewById(rootView, id);
      if (actionWhiteButton == null) {
        break missingId;
      }

      id = R.id.icEnd;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.imgAva;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Despite its name, this ID is looked up below the binding root like any other child.
      id = R.id.rootView;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      AppCompatTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tvTop;
      AppCompatTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is why endIcon comes before
      // avatarImage here.
      return new ViewRoleVehicleBinding(rootView, actionBlueButton, actionWhiteButton, endIcon,
          avatarImage, vehicleImage, rootLayout, bottomText, detailText, topText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
