/*
 * Holds typed references to the views of the location-picking screen: quick-search buttons, a
 * search view, and two lists. Both inflate overloads end in bind, which looks up nine child views
 * by id in a fixed order. The first missing id stops the lookup and becomes a NullPointerException
 * naming it. rootContainer is not looked up at all but is the root itself, so it and getRoot
 * return the same object.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.map.R;

public final class FragmentPickLocationBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot and also through rootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChooseOnMap;

  @NonNull
  public final AppCompatTextView btnSearchHome;

  /**
   * Bound from btn_search_more, while searchWorkButton below comes from btn_search_work.
   */
  @NonNull
  public final AppCompatTextView searchMoreButton;

  @NonNull
  public final AppCompatTextView searchWorkButton;

  @NonNull
  public final CardView cardView;

  /**
   * Uses the project's BaseRecyclerView type, whereas searchResultList below, bound from
   * rv_search_result, is a plain RecyclerView.
   */
  @NonNull
  public final BaseRecyclerView rvRecentLocationSearch;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final LinearLayout quickSearch;

  @NonNull
  public final VFSearchView searchView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Private, so instances come only from bind. Parameters follow bind's order, with root_container
   * in the position where its cast happens.
   */
  private FragmentPickLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btn_choose_on_map, @NonNull AppCompatTextView btn_search_home,
      @NonNull AppCompatTextView btn_search_more, @NonNull AppCompatTextView btn_search_work,
      @NonNull CardView card_view, @NonNull ConstraintLayout root_container,
      @NonNull LinearLayout quick_search, @NonNull BaseRecyclerView rv_recent_location_search,
      @NonNull RecyclerView rv_search_result, @NonNull VFSearchView search_view) {
    this.rootView = rootView;
    this.btnChooseOnMap = btn_choose_on_map;
    this.btnSearchHome = btn_search_home;
    this.searchMoreButton = btn_search_more;
    this.searchWorkButton = btn_search_work;
    this.cardView = card_view;
    this.rvRecentLocationSearch = rv_recent_location_search;
    this.searchResultList = rv_search_result;
    this.quickSearch = quick_search;
    this.searchView = search_view;
    this.rootContainer = root_container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it at the first missing view. For
    // example, if card_view and search_view are both absent, the message names card_view.
    missingId: {
      id = R.id.btn_choose_on_map;
      AppCompatTextView btn_choose_on_map = ViewBindings.findChildViewById(rootView, id);
      if (btn_choose_on_map == null) {
        break missingId;
      }

      id = R.id.btn_search_home;
      AppCompatTextView btn_search_home = ViewBindings.findChildViewById(rootView, id);
      if (btn_search_home == null) {
        break missingId;
      }

      id = R.id.btn_search_more;
      AppCompatTextView btn_search_more = ViewBindings.findChildViewById(rootView, id);
      if (btn_search_more == null) {
        break missingId;
      }

      id = R.id.btn_search_work;
      AppCompatTextView btn_search_work = ViewBindings.findChildViewById(rootView, id);
      if (btn_search_work == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView card_view = ViewBindings.findChildViewById(rootView, id);
      if (card_view == null) {
        break missingId;
      }

      // No lookup happens here: the root doubles as the container. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before the
      // remaining four lookups run.
      ConstraintLayout root_container = (ConstraintLayout) rootView;

      id = R.id.quick_search;
      LinearLayout quick_search = ViewBindings.findChildViewById(rootView, id);
      if (quick_search == null) {
        break missingId;
      }

      id = R.id.rv_recent_location_search;
      BaseRecyclerView rv_recent_location_search = ViewBindings.findChildViewById(rootView, id);
      if (rv_recent_location_search == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rv_search_result = ViewBindings.findChildViewById(rootView, id);
      if (rv_search_result == null) {
        break missingId;
      }

      id = R.id.search_view;
      VFSearchView search_view = ViewBindings.findChildViewById(rootView, id);
      if (search_view == null) {
        break missingId;
      }

      return new FragmentPickLocationBinding((ConstraintLayout) rootView, btn_choose_on_map,
          btn_search_home, btn_search_more, btn_search_work, card_view, root_container,
          quick_search, rv_recent_location_search, rv_search_result, search_view);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
