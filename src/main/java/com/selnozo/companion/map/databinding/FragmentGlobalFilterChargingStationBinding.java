/*
 * Holds typed references to the views of the global charging-station filter screen, including a
 * nested binding for the status section. Both inflate overloads end in bind, which looks up
 * thirteen child views by id in a fixed order. The first missing id stops the lookup and becomes a
 * NullPointerException that names it. The status view is not kept as a raw view but wrapped by its
 * own layout's binding before the instance is built. A returned instance therefore has every
 * public field set and non-null.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.global.databinding.ItemChargingStationFilterStatusBinding;
import com.selnozo.companion.map.R;
import com.selnozo.companion.map.filter.view.SelectAccessMediumView;
import com.selnozo.companion.map.filter.view.SelectPlugTypeView;
import com.selnozo.companion.map.filter.view.SelectRangeChargingSpeedView;

public final class FragmentGlobalFilterChargingStationBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectAccessMediumView viewAccessMedium;

  /**
   * Bound from btn_always_apply, while applyOnceButton below comes from btn_apply_once, and both
   * are text views rather than buttons.
   */
  @NonNull
  public final AppCompatTextView btnAlwaysApply;

  @NonNull
  public final AppCompatTextView applyOnceButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SelectRangeChargingSpeedView chargingSpeedView;

  /**
   * Bound from the btn_filter id, although its type is CustomItemView rather than a button.
   */
  @NonNull
  public final CustomItemView filterItem;

  @NonNull
  public final LinearLayout viewFilter;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final SelectPlugTypeView plugTypeView;

  @NonNull
  public final AppCompatTextView resetButton;

  /**
   * Wraps the view found under view_status, so callers reach that section's children through this
   * object instead of a plain View.
   */
  @NonNull
  public final ItemChargingStationFilterStatusBinding statusBinding;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so instances come only from bind. Parameters follow bind's lookup order, with
   * statusBinding passed in its already bound form.
   */
  private FragmentGlobalFilterChargingStationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnAlwaysApply, @NonNull AppCompatTextView applyOnceButton,
      @NonNull ImageButton backButton, @NonNull CustomItemView filterItem,
      @NonNull AppCompatTextView resetButton, @NonNull AppCompatTextView toolbarTitle,
      @NonNull SelectAccessMediumView view_access_medium,
      @NonNull SelectRangeChargingSpeedView view_charging_speed,
      @NonNull LinearLayout view_filter, @NonNull LinearLayout view_footer,
      @NonNull SelectPlugTypeView view_plug_type,
      @NonNull ItemChargingStationFilterStatusBinding statusBinding,
      @NonNull LinearLayout viewToolBar) {
    this.rootView = rootView;
    this.viewAccessMedium = view_access_medium;
    this.btnAlwaysApply = btnAlwaysApply;
    this.applyOnceButton = applyOnceButton;
    this.backButton = backButton;
    this.chargingSpeedView = view_charging_speed;
    this.filterItem = filterItem;
    this.viewFilter = view_filter;
    this.footer = view_footer;
    this.plugTypeView = view_plug_type;
    this.resetButton = resetButton;
    this.statusBinding = statusBinding;
    this.toolBar = viewToolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalFilterChargingStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalFilterChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_global_filter_charging_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalFilterChargingStationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the first missing view. For
    // example, if view_filter and view_footer are both absent, the message names view_filter,
    // because it is checked first.
    missingId: {
      id = R.id.btn_always_apply;
      AppCompatTextView btnAlwaysApply = ViewBindings.findChildViewById(rootView, id);
      if (btnAlwaysApply == null) {
        break missingId;
      }

      id = R.id.btn_apply_once;
      AppCompatTextView applyOnceButton = ViewBindings.findChildViewById(rootView, id);
      if (applyOnceButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      CustomItemView filterItem = ViewBindings.findChildViewById(rootView, id);
      if (filterItem == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_access_medium;
      SelectAccessMediumView view_access_medium = ViewBindings.findChildViewById(rootView, id);
      if (view_access_medium == null) {
        break missingId;
      }

      id = R.id.view_charging_speed;
      SelectRangeChargingSpeedView view_charging_speed = ViewBindings.findChildViewById(rootView, id);
      if (view_charging_speed == null) {
        break missingId;
      }

      id = R.id.view_filter;
      LinearLayout view_filter = ViewBindings.findChildViewById(rootView, id);
      if (view_filter == null) {
        break missingId;
      }

      id = R.id.view_footer;
      LinearLayout view_footer = ViewBindings.findChildViewById(rootView, id);
      if (view_footer == null) {
        break missingId;
      }

      id = R.id.view_plug_type;
      SelectPlugTypeView view_plug_type = ViewBindings.findChildViewById(rootView, id);
      if (view_plug_type == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Looked up as a plain View, since only its own binding's bind below needs the concrete
      // contents.
      View view_status = ViewBindings.findChildViewById(rootView, id);
      if (view_status == null) {
        break missingId;
      }
      // Runs before the viewToolBar check, so anything this nested bind throws surfaces ahead of a
      // missing toolbar being reported.
      ItemChargingStationFilterStatusBinding statusBinding = ItemChargingStationFilterStatusBinding.bind(view_status);

      id = R.id.viewToolBar;
      LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentGlobalFilterChargingStationBinding((RelativeLayout) rootView,
          btnAlwaysApply, applyOnceButton, backButton, filterItem, resetButton, toolbarTitle,
          view_access_medium, view_charging_speed, view_filter, view_footer, view_plug_type,
          statusBinding, viewToolBar);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
