/*
 * Binds the fragment_time_fencing layout, whose top view is a NestedScrollView, to four typed
 * child references. inflate builds the tree and defers to bind. bind looks up civAlert,
 * header_view_alert, header_view_time and rvTimeFencing in that order and builds the binding only
 * if all four exist. The first missing one ends bind with a NullPointerException naming its ID.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.settings.R;

public final class FragmentTimeFencingBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to NestedScrollView in bind and handed back by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Set once from bind, and non-null because construction is skipped when any lookup fails.
   */
  @NonNull
  public final CustomItemView civAlert;

  @NonNull
  public final HeaderView headerViewAlert;

  @NonNull
  public final HeaderView headerViewTime;

  @NonNull
  public final BaseRecyclerView rvTimeFencing;

  private FragmentTimeFencingBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomItemView civAlert, @NonNull HeaderView headerViewAlert,
      @NonNull HeaderView headerViewTime, @NonNull BaseRecyclerView rvTimeFencing) {
    this.rootView = rootView;
    this.civAlert = civAlert;
    this.headerViewAlert = headerViewAlert;
    this.headerViewTime = headerViewTime;
    this.rvTimeFencing = rvTimeFencing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeFencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeFencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_fencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeFencingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of the block with id left at that view's ID, and control falls to
    // the throw. For example, it is R.id.header_view_time if the first two views were found.
    missingId: {
      id = R.id.civAlert;
      CustomItemView civAlert = ViewBindings.findChildViewById(rootView, id);
      if (civAlert == null) {
        break missingId;
      }

      id = R.id.header_view_alert;
      HeaderView headerViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (headerViewAlert == null) {
        break missingId;
      }

      id = R.id.header_view_time;
      HeaderView headerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (headerViewTime == null) {
        break missingId;
      }

      id = R.id.rvTimeFencing;
      BaseRecyclerView rvTimeFencing = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeFencing == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView.
      return new FragmentTimeFencingBinding((NestedScrollView) rootView, civAlert, headerViewAlert,
          headerViewTime, rvTimeFencing);
    }
    // getResourceName converts the failed ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
