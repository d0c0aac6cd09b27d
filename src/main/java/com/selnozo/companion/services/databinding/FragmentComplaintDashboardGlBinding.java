/*
 * Binds fragment_complaint_dashboard_gl, which must contain the same three IDs as
 * fragment_complaint_dashboard. Only the layout resource and the class type differ, so code that
 * holds either binding reaches btnNewComplaint, vfTabLayout and vpPage the same way, although the
 * two types share no interface beyond ViewBinding. Inflation is detached, attaching is optional,
 * and bind either returns a complete binding or throws.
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

public final class FragmentComplaintDashboardGlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNewComplaint;

  @NonNull
  public final VfTabLayout vfTabLayout;

  @NonNull
  public final ViewPager2 vpPage;

  private FragmentComplaintDashboardGlBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentComplaintDashboardGlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintDashboardGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource here is the _gl layout; inflating the other dashboard layout would still bind,
    // because the IDs match, but it would give the wrong type.
    View root = inflater.inflate(R.layout.fragment_complaint_dashboard_gl, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintDashboardGlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The three lookups stop at the first absent ID; for example, a layout lacking only vp_page
      // passes the first two checks and then fails on the third.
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

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentComplaintDashboardGlBinding((RelativeLayout) rootView, btnNewComplaint,
          vfTabLayout, vpPage);
    }
    // Converts the failed numeric ID into its package:type/entry name so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
