/*
 * Binds the fragment_select_subscription_method_bottom_sheet_dialog layout to typed fields: a
 * LinearLayout root holding cancel and confirm TextViews and a BaseRecyclerView list. inflate
 * builds the view tree and hands its root to bind. bind resolves each child by id in a fixed order
 * and throws on the first one absent. A returned binding therefore always has all three views set.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentSelectSubscriptionMethodBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final BaseRecyclerView rcvSelectSubscriptionMethod;

  private FragmentSelectSubscriptionMethodBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull BaseRecyclerView rcvSelectSubscriptionMethod) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rcvSelectSubscriptionMethod = rcvSelectSubscriptionMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSubscriptionMethodBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSubscriptionMethodBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies parent's layout params; whether to attach is
    // decided just below.
    View root = inflater.inflate(R.layout.fragment_select_subscription_method_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // parent is used here, so a caller asking to attach must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSubscriptionMethodBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id left on the view that was not
    // found. For example, a layout without rcvSelectSubscriptionMethod leaves id at
    // R.id.rcvSelectSubscriptionMethod, and the error names that view. When several views are
    // missing, only the first in this order is named.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rcvSelectSubscriptionMethod;
      // Assigning the lookup result to BaseRecyclerView means a view of another type under this id
      // fails with ClassCastException rather than the missing-view error.
      BaseRecyclerView rcvSelectSubscriptionMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectSubscriptionMethod == null) {
        break missingId;
      }

      // All three children were found by this point, and the root is cast on the assumption that
      // the layout's top element is a LinearLayout.
      return new FragmentSelectSubscriptionMethodBottomSheetDialogBinding((LinearLayout) rootView,
          btnCancel, btnConfirm, rcvSelectSubscriptionMethod);
    }
    // The numeric id is turned into its resource name so that the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
