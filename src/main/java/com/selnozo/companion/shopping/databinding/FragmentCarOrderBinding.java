/*
 * Binds the views of the fragment_car_order layout to typed public fields. Either inflate overload
 * creates the view tree and passes it to bind. bind looks up six child views by id, throws at the
 * first one that is absent, and otherwise hands them all to the private constructor. Callers reach
 * the top view through getRoot and the children through final fields that never change after
 * construction.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentCarOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView btnDepositNow;

  public final BaseRecyclerView rcvCarOrder;

  public final ShimmerView shimmerView;

  public final LinearLayout viewBottom;

  public final RelativeLayout viewData;

  public final LinearLayout viewEmpty;

  /**
   * Private, so instances come only from bind, after each of the six lookups has returned a
   * non-null view.
   */
  private FragmentCarOrderBinding(ConstraintLayout rootView,
      AppCompatTextView btnDepositNow, BaseRecyclerView rcvCarOrder,
      ShimmerView shimmerView, LinearLayout viewBottom,
      RelativeLayout viewData, LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnDepositNow = btnDepositNow;
    this.rcvCarOrder = rcvCarOrder;
    this.shimmerView = shimmerView;
    this.viewBottom = viewBottom;
    this.viewData = viewData;
    this.viewEmpty = viewEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCarOrderBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not generated
    // from any container.
    return inflate(inflater, null, false);
  }

  public static FragmentCarOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_car_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCarOrderBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this fixed order and the first null result breaks out. If shimmerView is
    // absent, id still holds R.id.shimmerView, and viewBottom, viewData and viewEmpty are never
    // searched.
    missingId: {
      id = R.id.btnDepositNow;
      AppCompatTextView btnDepositNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositNow == null) {
        break missingId;
      }

      id = R.id.rcvCarOrder;
      BaseRecyclerView rcvCarOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcvCarOrder == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewData;
      RelativeLayout viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCarOrderBinding((ConstraintLayout) rootView, btnDepositNow, rcvCarOrder,
          shimmerView, viewBottom, viewData, viewEmpty);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
