/*
 * Binds a layout whose root is itself the recycler view, so bind needs no child lookups and only
 * checks for null and casts the root.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.map.R;

public final class FragmentRecentSearchBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, since the layout's root is the list itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRecentSearchBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentSearchBinding bind(@NonNull View rootView) {
    // An explicit null check, because no child lookup runs here that would otherwise reject a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast rather than a lookup, which throws ClassCastException if the inflated root is not a
    // RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentRecentSearchBinding((RecyclerView) rootView, recyclerView);
  }
}
