/*
 * Wraps the dialog_communication_bottom_sheet layout, whose FrameLayout root must contain one
 * BaseRecyclerView with id rcv_topic. inflate builds the tree and passes it to bind, which either
 * returns a binding holding the root and that list or throws a NullPointerException naming
 * rcv_topic.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class DialogCommunicationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvTopic;

  /**
   * Private; only bind builds instances, after the list has been found.
   */
  private DialogCommunicationBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerView rcvTopic) {
    this.rootView = rootView;
    this.rcvTopic = rcvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunicationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunicationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the attach step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_communication_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunicationBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcv_topic;
      BaseRecyclerView rcvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is thrown
      // here.
      return new DialogCommunicationBottomSheetBinding((FrameLayout) rootView, rcvTopic);
    }
    // id can only be R.id.rcv_topic here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
