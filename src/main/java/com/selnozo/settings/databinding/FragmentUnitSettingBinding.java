/*
 * Wraps the fragment_unit_setting layout, whose top view is itself a BaseRecyclerView, so getRoot
 * and recyclerView return the same object. bind makes no child lookup. It only checks for null and
 * casts.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentUnitSettingBinding implements ViewBinding {
  @NonNull
  private final BaseRecyclerView rootView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private FragmentUnitSettingBinding(@NonNull BaseRecyclerView rootView,
      @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitSettingBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message "rootView" before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has a single view, so the list is the root itself. A root of another type throws
    // ClassCastException here.
    BaseRecyclerView recyclerView = (BaseRecyclerView) rootView;

    // Both constructor arguments are the same reference, so binding.getRoot() ==
    // binding.recyclerView holds.
    return new FragmentUnitSettingBinding((BaseRecyclerView) rootView, recyclerView);
  }
}
