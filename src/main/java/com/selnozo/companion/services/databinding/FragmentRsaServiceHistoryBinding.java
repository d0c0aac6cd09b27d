/*
 * Holds the three views of the fragment_rsa_service_history layout under a ConstraintLayout root:
 * a history RecyclerView, a shimmer placeholder and an empty-state LinearLayout. inflate creates
 * the layout and passes the root to bind, and bind finds each view by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.services.R;

public final class FragmentRsaServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id rv_history.
   */
  @NonNull
  public final RecyclerView historyList;

  /**
   * Bound from id shimmering_view, while fragment_rsa_appointment binds its shimmer from id
   * shimmerView, so the two layouts need different ids.
   */
  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Bound from id viewEmpty, the same id name that fragment_rsa_appointment binds to its viewEmpty
   * field.
   */
  @NonNull
  public final LinearLayout emptyView;

  private FragmentRsaServiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyList, @NonNull ShimmerView shimmerView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.shimmerView = shimmerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsaServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsaServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rsa_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsaServiceHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run rv_history, shimmering_view, viewEmpty; if the list and the empty view are both
    // absent, the message names rv_history.
    missingId: {
      id = R.id.rv_history;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root, or it throws
      // ClassCastException.
      return new FragmentRsaServiceHistoryBinding((ConstraintLayout) rootView, historyList,
          shimmerView, emptyView);
    }
    // Only a break reaches here; a missing empty view leaves id at R.id.viewEmpty and the message
    // ends in id/viewEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
