/*
 * Gives typed access to the payment-method dialog layout: a confirm TextView, a BaseRecyclerView
 * list and a divider, under a LinearLayout root. inflate builds the tree and delegates to bind,
 * which checks the three ids in order and throws a NullPointerException naming the first one
 * absent. Only a complete lookup reaches the constructor.
 */
package com.selnozo.companion.global.databinding;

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
import com.selnozo.companion.global.R;

/**
 * A view binding for use in interacting with views in a layout file and
 * programmatically accessing them.
 */
public final class DialogGlPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final BaseRecyclerView rvListMethod;

  /**
   * Typed as plain View, so any view carrying the v_divider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private DialogGlPaymentMethodBinding(@NonNull LinearLayout root, @NonNull TextView btnConfirm,
      @NonNull BaseRecyclerView rvListMethod, @NonNull View vDivider) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.rvListMethod = rvListMethod;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGlPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gl_payment_method, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // A view found under this id but of another type fails the implicit cast on assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_list_method;
      BaseRecyclerView rvListMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvListMethod == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting the root fails if the layout's top element is not a LinearLayout.
      return new DialogGlPaymentMethodBinding((LinearLayout) rootView, btnConfirm, rvListMethod,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
