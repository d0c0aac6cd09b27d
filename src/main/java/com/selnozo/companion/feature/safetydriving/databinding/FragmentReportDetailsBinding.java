/*
 * Binds the fragment_report_details layout: a LinearLayout root with two RecyclerViews, a
 * VfTabLayout and a ViewAnimator, exposed as final fields. The inflate overloads create the tree
 * and call bind. bind resolves the four children in a fixed order and returns a binding only when
 * all of them are present.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;
import com.selnozo.companion.feature.safetydriving.R;

public final class FragmentReportDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvFactor;

  public final RecyclerView rvTips;

  public final VfTabLayout tabLayout;

  public final ViewAnimator viewAnimator;

  /**
   * Private, so bind is the only way to build one, and every field is known to be non-null.
   */
  private FragmentReportDetailsBinding(LinearLayout rootView, RecyclerView rvFactor,
      RecyclerView rvTips, VfTabLayout tabLayout, ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.rvFactor = rvFactor;
    this.rvTips = rvTips;
    this.tabLayout = tabLayout;
    this.viewAnimator = viewAnimator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentReportDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReportDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReportDetailsBinding bind(View rootView) {
    int id;
    // Each lookup writes id first, so when a view is absent id names it. For example, if rv_factor
    // is found but rv_tips is not, the break leaves id equal to R.id.rv_tips and the later lookups
    // never run.
    missingId: {
      id = R.id.rv_factor;
      RecyclerView rvFactor = ViewBindings.findChildViewById(rootView, id);
      if (rvFactor == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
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

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentReportDetailsBinding((LinearLayout) rootView, rvFactor, rvTips, tabLayout,
          viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
