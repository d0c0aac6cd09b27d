/*
 * Binds the view_restriction layout, whose content is inflated directly into a caller-supplied
 * parent. The parent itself becomes the binding's root, typed only as View. The layout's content
 * is four pairs of LinearLayouts, a container and a group each for energy, flat, parking fee and
 * time. inflate attaches the content and then runs bind on the parent. bind finds all eight views
 * or throws a NullPointerException naming the first missing id.
 */
package com.selnozo.companion.feature.tariff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.tariff.R;

public final class ViewRestrictionBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * Each category has a container field and a group field, bound to view_<category>_container and
   * view_<category>_group respectively.
   */
  @NonNull
  public final LinearLayout energyContainer;

  @NonNull
  public final LinearLayout energyGroup;

  @NonNull
  public final LinearLayout flatContainer;

  @NonNull
  public final LinearLayout flatGroup;

  @NonNull
  public final LinearLayout parkingFeeContainer;

  @NonNull
  public final LinearLayout parkingFeeGroup;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final LinearLayout timeGroup;

  private ViewRestrictionBinding(@NonNull View root, @NonNull LinearLayout energyContainer,
      @NonNull LinearLayout energyGroup, @NonNull LinearLayout flatContainer,
      @NonNull LinearLayout flatGroup, @NonNull LinearLayout parkingFeeContainer,
      @NonNull LinearLayout parkingFeeGroup, @NonNull LinearLayout timeContainer,
      @NonNull LinearLayout timeGroup) {
    this.root = root;
    this.energyContainer = energyContainer;
    this.energyGroup = energyGroup;
    this.flatContainer = flatContainer;
    this.flatGroup = flatGroup;
    this.parkingFeeContainer = parkingFeeContainer;
    this.parkingFeeGroup = parkingFeeGroup;
    this.timeContainer = timeContainer;
    this.timeGroup = timeGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout's content has nowhere to go without a parent; a null
    // parent fails here with a NullPointerException labelled "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so the
    // result is ignored. Calling inflate twice on the same parent adds the content twice.
    inflater.inflate(R.layout.view_restriction, parent);
    // Binding starts from parent, so the lookups search everything under it, not just the newly
    // added content.
    return bind(parent);
  }

  @NonNull
  public static ViewRestrictionBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups go energy, flat, parking fee, then time, container before group within each. With
    // view_flat_group and view_time_container both absent, only view_flat_group is reported.
    missingId: {
      id = R.id.view_energy_container;
      LinearLayout energyContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyContainer == null) {
        break missingId;
      }

      id = R.id.view_energy_group;
      LinearLayout energyGroup = ViewBindings.findChildViewById(rootView, id);
      if (energyGroup == null) {
        break missingId;
      }

      id = R.id.view_flat_container;
      LinearLayout flatContainer = ViewBindings.findChildViewById(rootView, id);
      if (flatContainer == null) {
        break missingId;
      }

      id = R.id.view_flat_group;
      LinearLayout flatGroup = ViewBindings.findChildViewById(rootView, id);
      if (flatGroup == null) {
        break missingId;
      }

      id = R.id.view_parking_fee_container;
      LinearLayout parkingFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingFeeContainer == null) {
        break missingId;
      }

      id = R.id.view_parking_fee_group;
      LinearLayout parkingFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (parkingFeeGroup == null) {
        break missingId;
      }

      id = R.id.view_time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.view_time_group;
      LinearLayout timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      // rootView is stored without a cast because root is typed View, so any view, including the
      // parent passed to inflate, is accepted as the root.
      return new ViewRestrictionBinding(rootView, energyContainer, energyGroup, flatContainer,
          flatGroup, parkingFeeContainer, parkingFeeGroup, timeContainer, timeGroup);
    }
    // Only a break reaches this line, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
