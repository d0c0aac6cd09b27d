/*
 * Binds the views of the fragment_remote_control layout to typed fields. inflate loads the layout
 * and passes its root to bind. bind looks up two required child views by id and either builds the
 * binding or throws, naming the first id it could not find. The root is held twice, as rootView
 * and as scrollView, and both refer to the same NestedScrollView.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.ui.remotecontrol.adapter.QuickRemoteGridView;
import com.selnozo.companion.main.ui.remotecontrol.adapter.RemoteBoardView;
import com.selnozo.remotecontrols.R;

public final class FragmentRemoteControlBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QuickRemoteGridView quickControlGrid;

  @NonNull
  public final RemoteBoardView remoteBoardView;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentRemoteControlBinding(@NonNull NestedScrollView rootView,
      @NonNull QuickRemoteGridView quickControlGrid, @NonNull RemoteBoardView remoteBoardView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.quickControlGrid = quickControlGrid;
    this.remoteBoardView = remoteBoardView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, not parent,
    // while parent still supplies the layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gv_quick_control;
      QuickRemoteGridView quickControlGrid = ViewBindings.findChildViewById(rootView, id);
      if (quickControlGrid == null) {
        break missingId;
      }

      id = R.id.rcv_remote_board_view;
      RemoteBoardView remoteBoardView = ViewBindings.findChildViewById(rootView, id);
      if (remoteBoardView == null) {
        break missingId;
      }

      // scrollView is the root itself, not a child, so it needs no lookup and no missing-id check.
      // This cast and the one below throw ClassCastException if the root is not a
      // NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentRemoteControlBinding((NestedScrollView) rootView, quickControlGrid,
          remoteBoardView, scrollView);
    }
    // If both ids are absent, the message names gv_quick_control, because that id is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
