/*
 * Gives typed access to a layout whose root is a FrameLayout holding one BaseRecyclerView. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the list by ID and
 * throws, naming the resource, if the list is absent.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class DialogAlertTypeTimeFencingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvAlert;

  private DialogAlertTypeTimeFencingBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerView rcvAlert) {
    this.rootView = rootView;
    this.rcvAlert = rcvAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertTypeTimeFencingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no layout params from a container are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertTypeTimeFencingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so that inflate returns the new root instead of the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_alert_type_time_fencing_bottom_sheet, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertTypeTimeFencingBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      final BaseRecyclerView rcvAlert;
      id = R.id.rcv_alert;
      rcvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlert == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root class
      // throws ClassCastException at this point.
      return new DialogAlertTypeTimeFencingBottomSheetBinding((FrameLayout) rootView, rcvAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
