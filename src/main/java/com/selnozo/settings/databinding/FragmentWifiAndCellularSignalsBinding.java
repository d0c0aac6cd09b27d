/*
 * Binds fragment_wifi_and_cellular_signals, whose root view is itself the BaseRecyclerView, so
 * root and recyclerView are the same object. inflate builds the tree detached and can add it to
 * the parent before bind wraps it. bind does no child lookup, so it fails only on a null or
 * wrongly typed root.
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

public final class FragmentWifiAndCellularSignalsBinding implements ViewBinding {
  @NonNull
  private final BaseRecyclerView root;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private FragmentWifiAndCellularSignalsBinding(@NonNull BaseRecyclerView root,
      @NonNull BaseRecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseRecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWifiAndCellularSignalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiAndCellularSignalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. With attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_wifi_and_cellular_signals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiAndCellularSignalsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById step because the recycler view is the root. The cast alone throws
    // ClassCastException if the layout root is another type.
    BaseRecyclerView recyclerView = (BaseRecyclerView) rootView;

    return new FragmentWifiAndCellularSignalsBinding((BaseRecyclerView) rootView, recyclerView);
  }
}
