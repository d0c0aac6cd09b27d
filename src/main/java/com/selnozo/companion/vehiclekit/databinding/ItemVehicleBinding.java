/*
 * Binds five children of the item_vehicle layout to typed fields: a logo image, a selection image
 * and three text views. inflate() builds the tree, and bind() looks up all five by id, throwing a
 * NullPointerException that names the first one absent. The root must be a RelativeLayout, which
 * getRoot() returns.
 */
package com.selnozo.companion.vehiclekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.vehiclekit.R;

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names do not follow the layout ids; this one is found under R.id.imv_car_logo.
   */
  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Found under R.id.rbSelect and typed as ImageView, so the view at that id must be an ImageView
   * or a subclass, or the assignment in bind() fails with ClassCastException.
   */
  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LocalizeTextView roleText;

  @NonNull
  public final LocalizeTextView vinCodeText;

  private ItemVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView logoImage, @NonNull ImageView selectImage,
      @NonNull TextView nameText, @NonNull LocalizeTextView roleText,
      @NonNull LocalizeTextView vinCodeText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.selectImage = selectImage;
    this.nameText = nameText;
    this.roleText = roleText;
    this.vinCodeText = vinCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here; callers without a parent pass null and false.
   */
  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated row is returned and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imv_car_logo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_role;
      LocalizeTextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      LocalizeTextView vinCodeText = ViewBindings.findChildViewById(rootView, id);
      if (vinCodeText == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found, so a root of the wrong type fails
      // with ClassCastException only when every id is present.
      return new ItemVehicleBinding((RelativeLayout) rootView, logoImage, selectImage, nameText,
          roleText, vinCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
