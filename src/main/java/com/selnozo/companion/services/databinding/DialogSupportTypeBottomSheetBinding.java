/*
 * Wraps the dialog_support_type_bottom_sheet layout, whose root is a FrameLayout, and keeps a
 * typed reference to its one required child, rcvType. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks the child up and calls the private constructor, and it can
 * also be given a view inflated elsewhere.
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

public final class DialogSupportTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null after construction: bind throws instead of calling the constructor when no view
   * with id rcv_type is found.
   */
  @NonNull
  public final BaseRecyclerView rcvType;

  private DialogSupportTypeBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerView rcvType) {
    this.rootView = rootView;
    this.rcvType = rcvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here means bind always gets the layout root itself. With
    // attachToParent true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.dialog_support_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportTypeBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rcv_type;
      BaseRecyclerView rcvType = ViewBindings.findChildViewById(rootView, id);
      if (rcvType == null) {
        break missingId;
      }

      return new DialogSupportTypeBottomSheetBinding((FrameLayout) rootView, rcvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
