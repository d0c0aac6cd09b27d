/*
 * Binds fragment_subscription_dashboard: two RecyclerViews, a ShimmerView, a VfTabLayout, a
 * ViewAnimator, and two included empty-state layouts, each wrapped in its own ViewEmptyBinding.
 * bind finds each child under the LinearLayout root in order. For each include it first checks
 * that the include's root exists and then hands that subtree to ViewEmptyBinding.bind. A null from
 * any lookup here ends in the missing-id exception; what happens inside the nested binds is up to
 * ViewEmptyBinding.bind.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;
import com.selnozo.companion.feature.subscriptionplan.R;

public final class FragmentSubscriptionDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvYourSub;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final VfTabLayout tabLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * This is a nested binding for the include at view_empty_plan rather than a plain View; reach
   * its children through this object.
   */
  @NonNull
  public final ViewEmptyBinding viewEmptyPlan;

  @NonNull
  public final ViewEmptyBinding viewEmptySub;

  private FragmentSubscriptionDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlan, @NonNull RecyclerView rvYourSub,
      @NonNull ShimmerView shimmerView, @NonNull VfTabLayout tabLayout,
      @NonNull ViewAnimator viewAnimator, @NonNull ViewEmptyBinding viewEmptyPlan,
      @NonNull ViewEmptyBinding viewEmptySub) {
    this.rootView = rootView;
    this.rvPlan = rvPlan;
    this.rvYourSub = rvYourSub;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
    this.viewAnimator = viewAnimator;
    this.viewEmptyPlan = viewEmptyPlan;
    this.viewEmptySub = viewEmptySub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_dashboard, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionDashboardBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the resource id that was not found.
    int id;
    missingId: {
      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.rv_your_sub;
      RecyclerView rvYourSub = ViewBindings.findChildViewById(rootView, id);
      if (rvYourSub == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      VfTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.view_empty_plan;
      // Looked up as a plain View because the include is bound next by ViewEmptyBinding; this null
      // check covers only the include's root, not its children.
      View viewEmptyPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPlan == null) {
        break missingId;
      }
      // The nested bind runs inside the labeled block, after rv_plan through view_animator have
      // been found and before view_empty_sub is checked, so any problem with the empty-state
      // children comes from ViewEmptyBinding.bind rather than from the check below.
      ViewEmptyBinding binding_viewEmptyPlan = ViewEmptyBinding.bind(viewEmptyPlan);

      id = R.id.view_empty_sub;
      View viewEmptySub = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptySub == null) {
        break missingId;
      }
      // Same two steps as for viewEmptyPlan: a null check on the include root, then a nested bind.
      ViewEmptyBinding binding_viewEmptySub = ViewEmptyBinding.bind(viewEmptySub);

      // The nested bindings, not the raw include views, go into the constructor, and the root cast
      // requires a LinearLayout.
      return new FragmentSubscriptionDashboardBinding((LinearLayout) rootView, rvPlan, rvYourSub,
          shimmerView, tabLayout, viewAnimator, binding_viewEmptyPlan, binding_viewEmptySub);
    }
    // Only reached through a break, so the message names the first of the seven ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
