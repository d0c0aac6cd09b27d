/*
 * Binds the fragment_va_action_check_weather layout, whose top view is a RelativeLayout, to
 * btnSave, headerView and rvList. inflate builds the tree and defers to bind. bind finds the three
 * children by ID in that order and builds the binding only when all exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.settings.R;

public final class FragmentVaActionCheckWeatherBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is assigned once from bind's lookups and cannot be null after construction.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentVaActionCheckWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSave, @NonNull HeaderView headerView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.headerView = headerView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVaActionCheckWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVaActionCheckWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_va_action_check_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVaActionCheckWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // On a null lookup the break skips the return and leaves id at the ID that failed. With
    // btnSave found and headerView missing, the message names headerView and rv_list is not looked
    // up.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new FragmentVaActionCheckWeatherBinding((RelativeLayout) rootView, btnSave,
          headerView, rvList);
    }
    // getResourceName gives the package:id/name text for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
