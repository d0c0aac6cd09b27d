/*
 * Binds the views of a discover card layout so callers can reach its dot row, list, shimmer
 * placeholder, header, content area and nested empty state as typed fields. inflate builds the
 * layout without attaching it, optionally adds it to the parent, then passes the new root to bind.
 * bind looks up each required child by id in a fixed order and either builds the binding or throws
 * an exception naming the first id it could not find. The empty-state child gets its own binding
 * by delegating to VhNoCarEmptyViewBinding.bind.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.R;

public final class VhNoCarDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final RecyclerView discoverList;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final HeaderView titleView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final VhNoCarEmptyViewBinding emptyView;

  private VhNoCarDiscoverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dotLayout,
      @NonNull RecyclerView discoverList, @NonNull ShimmerView shimmerView,
      @NonNull HeaderView titleView, @NonNull RelativeLayout contentView,
      @NonNull VhNoCarEmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.discoverList = discoverList;
    this.shimmerView = shimmerView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhNoCarDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params apply while
    // returning the new root itself, which is the view bind must search; the parent is added to by
    // hand only when asked.
    View root = inflater.inflate(R.layout.vh_no_car_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhNoCarDiscoverBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the missing view. For
    // example, if llDot matches but rvDiscover is absent, id equals R.id.rvDiscover and the later
    // ids are never searched.
    int id;
    missingId: {
      id = R.id.llDot;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.rvDiscover;
      RecyclerView discoverList = ViewBindings.findChildViewById(rootView, id);
      if (discoverList == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HeaderView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The empty-state child is wrapped by its own binding class, which casts it to a
      // LinearLayout and so requires that type.
      VhNoCarEmptyViewBinding emptyView = VhNoCarEmptyViewBinding.bind(viewEmpty);

      return new VhNoCarDiscoverBinding((LinearLayout) rootView, dotLayout, discoverList,
          shimmerView, titleView, contentView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
