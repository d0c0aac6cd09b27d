/*
 * Binds the fragment_vfe34_time_fencing layout, a LinearLayout root, to civOnOff, header_view_time
 * and rcvFromTo. inflate produces the view tree and passes it to bind. bind looks the three up in
 * that order and builds the binding only once all are found. A missing one ends bind with a
 * NullPointerException naming its ID.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.settings.R;

public final class FragmentVfe34TimeFencingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is assigned once from bind's lookups and is non-null after construction.
   */
  @NonNull
  public final CustomItemView civOnOff;

  @NonNull
  public final HeaderView headerViewTime;

  @NonNull
  public final BaseRecyclerView rcvFromTo;

  private FragmentVfe34TimeFencingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemView civOnOff, @NonNull HeaderView headerViewTime,
      @NonNull BaseRecyclerView rcvFromTo) {
    this.rootView = rootView;
    this.civOnOff = civOnOff;
    this.headerViewTime = headerViewTime;
    this.rcvFromTo = rcvFromTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVfe34TimeFencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVfe34TimeFencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vfe34_time_fencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVfe34TimeFencingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id left at that view's ID. For example, with civOnOff found
    // and header_view_time missing, the message names header_view_time and rcvFromTo is not looked
    // up.
    missingId: {
      id = R.id.civOnOff;
      CustomItemView civOnOff = ViewBindings.findChildViewById(rootView, id);
      if (civOnOff == null) {
        break missingId;
      }

      id = R.id.header_view_time;
      HeaderView headerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (headerViewTime == null) {
        break missingId;
      }

      id = R.id.rcvFromTo;
      BaseRecyclerView rcvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (rcvFromTo == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout.
      return new FragmentVfe34TimeFencingBinding((LinearLayout) rootView, civOnOff, headerViewTime,
          rcvFromTo);
    }
    // getResourceName turns the failed ID into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
