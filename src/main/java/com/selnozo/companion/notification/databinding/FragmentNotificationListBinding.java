/*
 * Binds the notification-list screen: a RelativeLayout root with a blur view, a search view, a tab
 * layout and a pager, each found by ID. The inflate overloads create
 * R.layout.fragment_notification_list and hand the root to bind. bind stores the four children as
 * final fields only if all of them exist, and otherwise throws NullPointerException with the
 * missing ID's name. Two field names differ from their IDs: tabLayout comes from vf_tab_layout and
 * viewPager from vp_page.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;
import com.selnozo.companion.core.utils.nonSwipableViewPager.NonSwipeableViewPager;
import com.selnozo.companion.notification.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A BlurView from the eightbitlab blurview library, found under R.id.bottom_delete_view.
   */
  @NonNull
  public final BlurView bottomDeleteView;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final VfTabLayout tabLayout;

  /**
   * Typed as NonSwipeableViewPager, so the view under vp_page must be that class or a subclass of
   * it.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentNotificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurView bottomDeleteView, @NonNull VFSearchView searchView,
      @NonNull VfTabLayout tabLayout, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.bottomDeleteView = bottomDeleteView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout's own root; the parent, if any,
    // only shapes its layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // Lookups run in the order bottom_delete_view, search_view, vf_tab_layout, vp_page. The first
    // null among them decides the reported ID.
    missingId: {
      id = R.id.bottom_delete_view;
      BlurView bottomDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDeleteView == null) {
        break missingId;
      }

      id = R.id.search_view;
      // findChildViewById returns the found view cast to the field's type, so a view with this ID
      // but another class surfaces as ClassCastException, not as a missing view.
      VFSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.vf_tab_layout;
      VfTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_page;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException at this cast.
      return new FragmentNotificationListBinding((RelativeLayout) rootView, bottomDeleteView,
          searchView, tabLayout, viewPager);
    }
    // Reached only by a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
