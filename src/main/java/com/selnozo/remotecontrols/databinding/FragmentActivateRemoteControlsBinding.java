/*
 * Gives typed access to fragment_activate_remote_controls: a RelativeLayout root with an
 * AppCompatTextView (id btn_submit) and a BaseRecyclerView (id rcv_guide_remote_activation).
 * inflate inflates detached, optionally attaches to the parent, and calls bind. bind looks the
 * children up in a fixed order and stops at the first one missing.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.remotecontrols.R;

public final class FragmentActivateRemoteControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final BaseRecyclerView guideRecyclerView;

  private FragmentActivateRemoteControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView submitButton, @NonNull BaseRecyclerView guideRecyclerView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.guideRecyclerView = guideRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateRemoteControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateRemoteControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attachment, if asked for, follows as
    // a separate addView.
    View root = inflater.inflate(R.layout.fragment_activate_remote_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateRemoteControlsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      // id always holds the last id tried, so after a break it names the first missing view.
      // Example: if btn_submit exists but rcv_guide_remote_activation does not, id stays at
      // rcv_guide_remote_activation and the message reports that one.
      id = R.id.btn_submit;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.rcv_guide_remote_activation;
      BaseRecyclerView guideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guideRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentActivateRemoteControlsBinding((RelativeLayout) rootView, submitButton,
          guideRecyclerView);
    }
    // getResourceName gives the "package:type/name" form of the id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
