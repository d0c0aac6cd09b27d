/*
 * Binds the search-location screen's layout to typed references for its child views. inflate
 * builds the view tree from the layout resource and hands it to bind. bind finds twelve required
 * children by id and passes them, with the root, to the private constructor. Both inflate
 * overloads end in bind, so a binding object exists only when every child was found. The fields
 * are final and set once, so each binding stays tied to one view tree for its whole life.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.map.R;

public final class FragmentSearchLocationBinding implements ViewBinding {
  /**
   * Top of the tree, typed as ConstraintLayout because bind casts the passed view to it; getRoot
   * returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRecentHistory;

  @NonNull
  public final AppCompatTextView searchHomeButton;

  @NonNull
  public final AppCompatTextView searchMoreButton;

  @NonNull
  public final AppCompatTextView searchWorkButton;

  @NonNull
  public final AppCompatImageView noResultIcon;

  @NonNull
  public final CardView layoutSearchResult;

  @NonNull
  public final LinearLayout noResultFoundLayout;

  @NonNull
  public final TextView noResultTitle;

  /**
   * Two list fields share this type: this one comes from rv_recent_location_search and
   * rvSearchResult from rv_search_result, so swapping those ids in bind would swap the lists
   * without any error.
   */
  @NonNull
  public final BaseRecyclerView rvRecentLocationSearch;

  @NonNull
  public final BaseRecyclerView rvSearchResult;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final ShimmerView recentSearchShimmer;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument before
   * calling it.
   */
  private FragmentSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRecentHistory, @NonNull AppCompatTextView searchHomeButton,
      @NonNull AppCompatTextView searchMoreButton, @NonNull AppCompatTextView searchWorkButton,
      @NonNull AppCompatImageView noResultIcon, @NonNull CardView layoutSearchResult,
      @NonNull LinearLayout noResultFoundLayout, @NonNull TextView noResultTitle,
      @NonNull BaseRecyclerView rvRecentLocationSearch, @NonNull BaseRecyclerView rvSearchResult,
      @NonNull VFSearchView searchView, @NonNull ShimmerView recentSearchShimmer) {
    this.rootView = rootView;
    this.btnRecentHistory = btnRecentHistory;
    this.searchHomeButton = searchHomeButton;
    this.searchMoreButton = searchMoreButton;
    this.searchWorkButton = searchWorkButton;
    this.noResultIcon = noResultIcon;
    this.layoutSearchResult = layoutSearchResult;
    this.noResultFoundLayout = noResultFoundLayout;
    this.noResultTitle = noResultTitle;
    this.rvRecentLocationSearch = rvRecentLocationSearch;
    this.rvSearchResult = rvSearchResult;
    this.searchView = searchView;
    this.recentSearchShimmer = recentSearchShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only as the source of layout parameters, and the root is attached by hand
   * afterwards if asked; when attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its children carry these ids; the root must
   * be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its id.
    int id;
    // id always holds the id being tried, so breaking out leaves it naming the missing view; e.g.
    // if btn_recent_history is found but btn_search_home is not, no later lookup runs and the
    // exception names btn_search_home.
    missingId: {
      id = R.id.btn_recent_history;
      AppCompatTextView btnRecentHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnRecentHistory == null) {
        break missingId;
      }

      id = R.id.btn_search_home;
      AppCompatTextView searchHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (searchHomeButton == null) {
        break missingId;
      }

      id = R.id.btn_search_more;
      AppCompatTextView searchMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreButton == null) {
        break missingId;
      }

      id = R.id.btn_search_work;
      AppCompatTextView searchWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (searchWorkButton == null) {
        break missingId;
      }

      id = R.id.ic_no_result_found;
      AppCompatImageView noResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultIcon == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      CardView layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.no_result_found_layout;
      LinearLayout noResultFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundLayout == null) {
        break missingId;
      }

      id = R.id.no_result_found_title;
      TextView noResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultTitle == null) {
        break missingId;
      }

      id = R.id.rv_recent_location_search;
      BaseRecyclerView rvRecentLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentLocationSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      BaseRecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.search_view;
      VFSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shv_recent_search;
      ShimmerView recentSearchShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchShimmer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. Arguments go in by position, and
      // several share a type, so a mix-up would still compile; keep the order matching the
      // constructor.
      return new FragmentSearchLocationBinding((ConstraintLayout) rootView, btnRecentHistory,
          searchHomeButton, searchMoreButton, searchWorkButton, noResultIcon, layoutSearchResult,
          noResultFoundLayout, noResultTitle, rvRecentLocationSearch, rvSearchResult, searchView,
          recentSearchShimmer);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
