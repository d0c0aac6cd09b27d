/*
 * Binds the search header, a ConstraintLayout with a search text, several image views and image
 * buttons, a nested search layout, a chip RecyclerView and a barrier. There is no inflate, so the
 * header must be inflated elsewhere and passed to bind. bind looks up ten children in order and
 * throws on the first missing one. The eleventh field, container, is the root itself rather than a
 * looked-up child.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class LayoutSearchingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton changeVehicleButton;

  @NonNull
  public final LocalizeTextView searchEdit;

  @NonNull
  public final ImageView fakeBackIcon;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView locationChips;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing itself, yet binding still requires
   * search_barrier to be present in the layout.
   */
  @NonNull
  public final Barrier searchBarrier;

  private LayoutSearchingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton changeVehicleButton, @NonNull LocalizeTextView searchEdit,
      @NonNull ImageView fakeBackIcon, @NonNull ImageButton filterButton,
      @NonNull ImageButton clearButton, @NonNull ImageView micIcon, @NonNull ImageView startIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull ConstraintLayout container,
      @NonNull RecyclerView locationChips, @NonNull Barrier searchBarrier) {
    this.rootView = rootView;
    this.changeVehicleButton = changeVehicleButton;
    this.searchEdit = searchEdit;
    this.fakeBackIcon = fakeBackIcon;
    this.filterButton = filterButton;
    this.clearButton = clearButton;
    this.micIcon = micIcon;
    this.startIcon = startIcon;
    this.searchLayout = searchLayout;
    this.container = container;
    this.locationChips = locationChips;
    this.searchBarrier = searchBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchingHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_change_vehicle;
      ImageButton changeVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (changeVehicleButton == null) {
        break missingId;
      }

      id = R.id.edt_search;
      LocalizeTextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.ic_back_fake;
      ImageView fakeBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (fakeBackIcon == null) {
        break missingId;
      }

      id = R.id.ic_filter;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.ic_search_clear;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.ic_search_mic;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.ic_search_start;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. If any earlier child is missing, the block breaks before
      // reaching it; if the root is not a ConstraintLayout, ClassCastException is thrown before
      // rv_location_chip and search_barrier are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_location_chip;
      RecyclerView locationChips = ViewBindings.findChildViewById(rootView, id);
      if (locationChips == null) {
        break missingId;
      }

      id = R.id.search_barrier;
      Barrier searchBarrier = ViewBindings.findChildViewById(rootView, id);
      if (searchBarrier == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root, so rootView and container end up
      // as the same ConstraintLayout.
      return new LayoutSearchingHeaderBinding((ConstraintLayout) rootView, changeVehicleButton,
          searchEdit, fakeBackIcon, filterButton, clearButton, micIcon, startIcon, searchLayout,
          container, locationChips, searchBarrier);
    }
    // Example: a layout with everything except ic_filter breaks after the fourth lookup and
    // reports ic_filter, leaving the later children unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
