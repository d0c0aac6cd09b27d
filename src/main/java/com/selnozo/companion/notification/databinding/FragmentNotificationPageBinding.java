/*
 * Binds the notification-page layout, whose root is itself a VFSwipeRefreshLayout wrapping a
 * recycler view, a shimmer placeholder and an empty-list text. The inflate overloads create
 * R.layout.fragment_notification_page and pass the root to bind. bind looks up three children by
 * ID and takes swipeRefreshLayout from the root itself, so getRoot() and swipeRefreshLayout return
 * the same object. Any missing child makes bind throw NullPointerException naming its ID.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;
import com.selnozo.companion.notification.R;

public final class FragmentNotificationPageBinding implements ViewBinding {
  @NonNull
  private final VFSwipeRefreshLayout rootView;

  @NonNull
  public final BaseRecyclerView rvNotification;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Set to the same object as rootView, not to a separate child, so refresh state changed through
   * this field is the root's state.
   */
  @NonNull
  public final VFSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEmptyList;

  private FragmentNotificationPageBinding(@NonNull VFSwipeRefreshLayout rootView,
      @NonNull BaseRecyclerView rvNotification, @NonNull ShimmerView shimmerView,
      @NonNull VFSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvEmptyList) {
    this.rootView = rootView;
    this.rvNotification = rvNotification;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public VFSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the VFSwipeRefreshLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_notification_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    // Only three lookups can break out here; the swipe layout cannot be missing because it is the
    // root passed in.
    missingId: {
      id = R.id.rv_notification;
      BaseRecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root needs no ID lookup. This cast runs before tv_empty_list is checked, so a root of
      // the wrong type fails with ClassCastException even if that child is missing too.
      VFSwipeRefreshLayout swipeRefreshLayout = (VFSwipeRefreshLayout) rootView;

      id = R.id.tv_empty_list;
      AppCompatTextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // Both the rootView argument and swipeRefreshLayout refer to the same object.
      return new FragmentNotificationPageBinding((VFSwipeRefreshLayout) rootView, rvNotification,
          shimmerView, swipeRefreshLayout, tvEmptyList);
    }
    // Runs only after a break, and names whichever of the three child IDs was last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
