/*
 * Binds the terrain switcher panel, whose views are placed into a caller-supplied parent. The
 * panel has four layouts, three VsmSwitch views named for dark mode, geofencing and traffic, two
 * TerrainView choices with their titles, a panel title, three dividers and a scrim. inflate adds
 * the layout's views to the given parent and then binds that parent, so the parent itself becomes
 * the root and getRoot returns it. bind checks sixteen children in order and builds the object
 * only when all are present.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;
import com.selnozo.companion.feature.navigation.widget.TerrainView;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

public final class TerrainSwitcherLayoutInternalBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent inflate or bind was given, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout darkModeLayout;

  @NonNull
  public final LinearLayout geofencingLayout;

  @NonNull
  public final ConstraintLayout switcherLayout;

  @NonNull
  public final LinearLayout trafficLayout;

  @NonNull
  public final VsmSwitch darkModeSwitch;

  @NonNull
  public final VsmSwitch geofencingSwitch;

  @NonNull
  public final VsmSwitch trafficSwitch;

  @NonNull
  public final TerrainView defaultTerrain;

  @NonNull
  public final TerrainView satelliteTerrain;

  @NonNull
  public final LocalizeTextView title;

  @NonNull
  public final LocalizeTextView defaultTerrainTitle;

  @NonNull
  public final LocalizeTextView satelliteTerrainTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View scrim;

  private TerrainSwitcherLayoutInternalBinding(@NonNull View rootView,
      @NonNull LinearLayout darkModeLayout, @NonNull LinearLayout geofencingLayout,
      @NonNull ConstraintLayout switcherLayout, @NonNull LinearLayout trafficLayout,
      @NonNull VsmSwitch darkModeSwitch, @NonNull VsmSwitch geofencingSwitch,
      @NonNull VsmSwitch trafficSwitch, @NonNull TerrainView defaultTerrain,
      @NonNull TerrainView satelliteTerrain, @NonNull LocalizeTextView title,
      @NonNull LocalizeTextView defaultTerrainTitle,
      @NonNull LocalizeTextView satelliteTerrainTitle, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View scrim) {
    this.rootView = rootView;
    this.darkModeLayout = darkModeLayout;
    this.geofencingLayout = geofencingLayout;
    this.switcherLayout = switcherLayout;
    this.trafficLayout = trafficLayout;
    this.darkModeSwitch = darkModeSwitch;
    this.geofencingSwitch = geofencingSwitch;
    this.trafficSwitch = trafficSwitch;
    this.defaultTerrain = defaultTerrain;
    this.satelliteTerrain = satelliteTerrain;
    this.title = title;
    this.defaultTerrainTitle = defaultTerrainTitle;
    this.satelliteTerrainTitle = satelliteTerrainTitle;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.scrim = scrim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TerrainSwitcherLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check makes a null parent fail with the
    // message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated content to parent; its
    // return value is not kept because the children are found under parent next.
    inflater.inflate(R.layout.terrain_switcher_layout_internal, parent);
    // Binding parent rather than the inflated view is what lets the children be found: they now
    // live under the parent, and the parent becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static TerrainSwitcherLayoutInternalBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    // Sixteen lookups run in fixed order. For example, if only view_divider_2 is absent, the first
    // thirteen succeed and the message names view_divider_2, while view_divider_3 and view_scrim
    // are never checked.
    missingId: {
      id = R.id.layout_dark_mode;
      LinearLayout darkModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (darkModeLayout == null) {
        break missingId;
      }

      id = R.id.layout_geofencing;
      LinearLayout geofencingLayout = ViewBindings.findChildViewById(rootView, id);
      if (geofencingLayout == null) {
        break missingId;
      }

      id = R.id.layout_switcher;
      ConstraintLayout switcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (switcherLayout == null) {
        break missingId;
      }

      id = R.id.layout_traffic;
      LinearLayout trafficLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficLayout == null) {
        break missingId;
      }

      id = R.id.switch_dark_mode;
      // A child with this ID of any type other than VsmSwitch throws ClassCastException at this
      // assignment rather than the missing-view error.
      VsmSwitch darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.switch_geofencing;
      VsmSwitch geofencingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (geofencingSwitch == null) {
        break missingId;
      }

      id = R.id.switch_traffic;
      VsmSwitch trafficSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trafficSwitch == null) {
        break missingId;
      }

      id = R.id.terrain_default;
      TerrainView defaultTerrain = ViewBindings.findChildViewById(rootView, id);
      if (defaultTerrain == null) {
        break missingId;
      }

      id = R.id.terrain_satellite;
      TerrainView satelliteTerrain = ViewBindings.findChildViewById(rootView, id);
      if (satelliteTerrain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title_terrain_default;
      LocalizeTextView defaultTerrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultTerrainTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_terrain_satellite;
      LocalizeTextView satelliteTerrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (satelliteTerrainTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // The scrim is checked last, so a missing scrim is only reported once every other child has
      // been found.
      id = R.id.view_scrim;
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind accepts any View as root as long as all sixteen
      // children are found beneath it.
      return new TerrainSwitcherLayoutInternalBinding(rootView, darkModeLayout, geofencingLayout,
          switcherLayout, trafficLayout, darkModeSwitch, geofencingSwitch, trafficSwitch,
          defaultTerrain, satelliteTerrain, title, defaultTerrainTitle, satelliteTerrainTitle,
          divider, divider2, divider3, scrim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via break, and id still holds the ID that was just looked up and came back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
