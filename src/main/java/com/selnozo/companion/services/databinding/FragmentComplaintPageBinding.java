/*
 * Wraps the inflated complaint-page layout in an object with typed references to its list, loading
 * shimmer, empty-state panel and empty-state texts, plus the swipe-refresh container that forms
 * its root. Both inflate overloads end in bind. bind looks up each required child view by id and
 * builds the binding only when every lookup succeeds. A missing view stops binding with a
 * NullPointerException that names the first absent id, so a caller gets either a complete binding
 * or none.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;
import com.selnozo.companion.services.R;

public final class FragmentComplaintPageBinding implements ViewBinding {
  private final VFSwipeRefreshLayout rootView;

  public final LinearLayout llEmptyList;

  public final BaseRecyclerView rvComplaint;

  public final ShimmerView shimmeringView;

  public final VFSwipeRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView tvEmptyListDescription;

  public final AppCompatTextView tvEmptyListTitle;

  private FragmentComplaintPageBinding(VFSwipeRefreshLayout rootView,
      LinearLayout llEmptyList, BaseRecyclerView rvComplaint,
      ShimmerView shimmeringView, VFSwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView tvEmptyListDescription,
      AppCompatTextView tvEmptyListTitle) {
    this.rootView = rootView;
    this.llEmptyList = llEmptyList;
    this.rvComplaint = rvComplaint;
    this.shimmeringView = shimmeringView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyListDescription = tvEmptyListDescription;
    this.tvEmptyListTitle = tvEmptyListTitle;
  }

  @Override
  public VFSwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentComplaintPageBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater cannot supply parent layout params, so the root gets defaults
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentComplaintPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and bind
    // always receives the inflated root itself. If attachToParent is true while parent is null,
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_complaint_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComplaintPageBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the view that was
    // not found. Lookups run in the order below, so only the first absent view is reported. For
    // example, if rv_complaint and tv_empty_list_title are both missing, the message names
    // rv_complaint.
    missingId: {
      id = R.id.ll_empty_list;
      LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.rv_complaint;
      BaseRecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only the root's descendants. A root of another type fails here
      // with ClassCastException, before the last two lookups run.
      VFSwipeRefreshLayout swipeRefreshLayout = (VFSwipeRefreshLayout) rootView;

      id = R.id.tv_empty_list_description;
      AppCompatTextView tvEmptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_list_title;
      AppCompatTextView tvEmptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListTitle == null) {
        break missingId;
      }

      return new FragmentComplaintPageBinding((VFSwipeRefreshLayout) rootView, llEmptyList,
          rvComplaint, shimmeringView, swipeRefreshLayout, tvEmptyListDescription,
          tvEmptyListTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
