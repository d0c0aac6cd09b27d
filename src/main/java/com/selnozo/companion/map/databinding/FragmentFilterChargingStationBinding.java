/*
 * Holds typed references to the views of the charging-station filter screen so a fragment can
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * given a root that is already inflated. bind looks up ten child views by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only when every lookup
 * succeeds does it build the instance, so each public field is set once and is non-null for the
 * life of the object.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.map.R;
import com.selnozo.companion.map.filter.view.ChooseAddressView;
import com.selnozo.companion.map.filter.view.SelectParkingTypeView;
import com.selnozo.companion.map.filter.view.SelectWattageTypeView;

public final class FragmentFilterChargingStationBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the view_choose_address id, so searching the layout for this field name finds
   * nothing.
   */
  @NonNull
  public final ChooseAddressView chooseAddressView;

  @NonNull
  public final AppCompatTextView applyButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final SelectParkingTypeView parkingTypeView;

  @NonNull
  public final AppCompatTextView resetButton;

  /**
   * Bound from the item_save_filter id, and the other fields here likewise keep names that differ
   * from their ids.
   */
  @NonNull
  public final CustomItemView saveFilterItem;

  @NonNull
  public final SelectWattageTypeView wattageTypeView;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind after each view has been checked. Parameters follow
   * bind's lookup order, so adding a view means changing both places in step.
   */
  private FragmentFilterChargingStationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView applyButton, @NonNull ImageButton backButton,
      @NonNull AppCompatTextView resetButton, @NonNull CustomItemView item_save_filter,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull ChooseAddressView view_choose_address,
      @NonNull FrameLayout view_footer, @NonNull SelectParkingTypeView view_select_parking_type,
      @NonNull SelectWattageTypeView view_select_wattage_type, @NonNull LinearLayout viewToolBar) {
    this.rootView = rootView;
    this.chooseAddressView = view_choose_address;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.footer = view_footer;
    this.parkingTypeView = view_select_parking_type;
    this.resetButton = resetButton;
    this.saveFilterItem = item_save_filter;
    this.wattageTypeView = view_select_wattage_type;
    this.toolBar = viewToolBar;
    this.toolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and the view is
    // added by hand below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterChargingStationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id at
    // the first view not found. The checks run top to bottom, so if btnReset and viewToolBar are
    // both absent the message names btnReset.
    missingId: {
      id = R.id.btnApply;
      AppCompatTextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.item_save_filter;
      CustomItemView item_save_filter = ViewBindings.findChildViewById(rootView, id);
      if (item_save_filter == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_choose_address;
      ChooseAddressView view_choose_address = ViewBindings.findChildViewById(rootView, id);
      if (view_choose_address == null) {
        break missingId;
      }

      id = R.id.view_footer;
      FrameLayout view_footer = ViewBindings.findChildViewById(rootView, id);
      if (view_footer == null) {
        break missingId;
      }

      id = R.id.view_select_parking_type;
      SelectParkingTypeView view_select_parking_type = ViewBindings.findChildViewById(rootView, id);
      if (view_select_parking_type == null) {
        break missingId;
      }

      id = R.id.view_select_wattage_type;
      SelectWattageTypeView view_select_wattage_type = ViewBindings.findChildViewById(rootView, id);
      if (view_select_wattage_type == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentFilterChargingStationBinding((RelativeLayout) rootView, applyButton,
          backButton, resetButton, item_save_filter, tvToolbarTitle, view_choose_address,
          view_footer, view_select_parking_type, view_select_wattage_type, viewToolBar);
    }
    // Turns the numeric id back into its resource name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
