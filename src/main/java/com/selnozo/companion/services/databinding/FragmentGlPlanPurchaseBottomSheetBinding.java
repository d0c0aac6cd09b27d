/*
 * Wraps a layout whose top-level view is itself a BaseRecyclerView and gives typed access to it.
 * Both inflate overloads end in bind. Bind casts the root once and stores that same object as both
 * the private root and the public recyclerView field.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class FragmentGlPlanPurchaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final BaseRecyclerView rootView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private FragmentGlPlanPurchaseBottomSheetBinding(@NonNull BaseRecyclerView rootView,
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
  public static FragmentGlPlanPurchaseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlPlanPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, with parent used only for layout params. Attaching is
    // done by addView below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gl_plan_purchase_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlPlanPurchaseBottomSheetBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView" instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root must itself be the list, and a root of any other class
    // fails here with ClassCastException.
    BaseRecyclerView recyclerView = (BaseRecyclerView) rootView;
    return new FragmentGlPlanPurchaseBottomSheetBinding((BaseRecyclerView) rootView, recyclerView);
  }
}
