/*
 * Inflates the campaign FAQ list screen, a FrameLayout holding a BaseRecyclerView for the entries
 * and a LinearLayoutCompat used as the empty view. The inflate overloads lead into bind, which
 * requires both children and throws naming whichever is found missing first.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class FragmentCampaignFaqListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BaseRecyclerView rcvFaqList;

  public final LinearLayoutCompat viewEmpty;

  private FragmentCampaignFaqListBinding(FrameLayout rootView,
      BaseRecyclerView rcvFaqList, LinearLayoutCompat viewEmpty) {
    this.rootView = rootView;
    this.rcvFaqList = rcvFaqList;
    this.viewEmpty = viewEmpty;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCampaignFaqListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCampaignFaqListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflating so bind receives the layout root rather than the parent;
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCampaignFaqListBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The recycler view is checked first, so when both ids are absent the message names
    // rcv_faq_list; the FrameLayout cast below fails if the root is another type.
    missingId: {
      id = R.id.rcv_faq_list;
      BaseRecyclerView rcvFaqList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFaqList == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayoutCompat viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new FragmentCampaignFaqListBinding((FrameLayout) rootView, rcvFaqList, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
