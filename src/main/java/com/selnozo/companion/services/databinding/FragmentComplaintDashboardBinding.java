/*
 * Binds the fragment_complaint_dashboard layout, exposing its new-complaint button, tab layout and
 * ViewPager2 as typed fields under a RelativeLayout root. The inflate methods inflate the layout
 * detached, optionally add the root to the parent, and then hand it to bind. bind resolves the
 * three IDs in order and either builds the instance or throws, naming the first ID it could not
 * find.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;
import com.selnozo.companion.services.R;

public final class FragmentComplaintDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNewComplaint;

  @NonNull
  public final VfTabLayout vfTabLayout;

  @NonNull
  public final ViewPager2 vpPage;

  private FragmentComplaintDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNewComplaint, @NonNull VfTabLayout vfTabLayout,
      @NonNull ViewPager2 vpPage) {
    this.rootView = rootView;
    this.btnNewComplaint = btnNewComplaint;
    this.vfTabLayout = vfTabLayout;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, which bind requires; the parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_complaint_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookups run btn_new_complaint, then vf_tab_layout, then vp_page; if both the tab
      // layout and the pager are absent, the error names vf_tab_layout.
      id = R.id.btn_new_complaint;
      AppCompatTextView btnNewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnNewComplaint == null) {
        break missingId;
      }

      id = R.id.vf_tab_layout;
      VfTabLayout vfTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vfTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new FragmentComplaintDashboardBinding((RelativeLayout) rootView, btnNewComplaint,
          vfTabLayout, vpPage);
    }
    // id still holds the ID that failed, and getResourceName gives its readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
