/*
 * Binds the fragment_home_charger_history layout. inflate produces a RelativeLayout-rooted tree,
 * and bind resolves the rcvHistory list, a ShimmerView and the viewEmpty LinearLayout by id before
 * building the immutable binding. bind is the only path to the private constructor, so a returned
 * instance has all three references set.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentHomeChargerHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvHistory;

  @NonNull
  public final ShimmerView shimmeringView;

  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentHomeChargerHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerView rcvHistory, @NonNull ShimmerView shimmeringView,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.rcvHistory = rcvHistory;
    this.shimmeringView = shimmeringView;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers receive the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChargerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChargerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent. Attaching is done only by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_charger_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChargerHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_history;
      BaseRecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      // Same R.id.shimmering_view that FragmentHomeChargerDetailBinding uses for its ShimmerView.
      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException here if bind receives a view that is not a RelativeLayout.
      return new FragmentHomeChargerHistoryBinding((RelativeLayout) rootView, rcvHistory,
          shimmeringView, viewEmpty);
    }
    // Reached only by a break, with id still holding the failed lookup; for example, a missing
    // viewEmpty yields a name ending in :id/viewEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
