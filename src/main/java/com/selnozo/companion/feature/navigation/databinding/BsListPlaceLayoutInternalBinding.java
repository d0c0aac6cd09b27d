/*
 * Holds the indicator image, the place recycler and the viewNoResults container of the list place
 * layout. bind finds them under a root in a fixed order and names the first missing one. inflate
 * attaches the layout to a parent and binds that parent, so getRoot then returns the parent.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.feature.navigation.R;

public final class BsListPlaceLayoutInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView bsListPlaceIndicator;

  /**
   * The field name does not follow its id: bind looks this view up under rv_list_place.
   */
  @NonNull
  public final BaseRecyclerView listPlaceRecycler;

  @NonNull
  public final LinearLayout viewNoResults;

  private BsListPlaceLayoutInternalBinding(@NonNull View rootView,
      @NonNull AppCompatImageView bsListPlaceIndicator,
      @NonNull BaseRecyclerView listPlaceRecycler, @NonNull LinearLayout viewNoResults) {
    this.rootView = rootView;
    this.bsListPlaceIndicator = bsListPlaceIndicator;
    this.listPlaceRecycler = listPlaceRecycler;
    this.viewNoResults = viewNoResults;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the same labelled-block pattern as the other bindings: id is set before each lookup, and
   * a null result breaks out to the exception. For example, if only view_no_results is absent, two
   * lookups succeed and the message ends with :id/view_no_results.
   */
  @NonNull
  public static BsListPlaceLayoutInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bs_list_place_indicator;
      AppCompatImageView bsListPlaceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bsListPlaceIndicator == null) {
        break missingId;
      }

      id = R.id.rv_list_place;
      BaseRecyclerView listPlaceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listPlaceRecycler == null) {
        break missingId;
      }

      id = R.id.view_no_results;
      LinearLayout viewNoResults = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResults == null) {
        break missingId;
      }

      return new BsListPlaceLayoutInternalBinding(rootView, bsListPlaceIndicator, listPlaceRecycler,
          viewNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BsListPlaceLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for null despite @NonNull, so a null parent fails with the parameter name before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes inflate attach the views. Calling this twice adds a second copy, and
    // bind matches whichever view the search meets first for each id.
    inflater.inflate(R.layout.bs_list_place_layout_internal, parent);
    return bind(parent);
  }
}
