/*
 * Wraps the payment-methods layout, exposing its ConstraintLayout root plus an add-method
 * ImageView, a BaseRecyclerView, a ShimmerView and a CardView. inflate builds the view tree
 * detached, adds it to the parent if asked, and passes it to bind. bind looks up the four children
 * in order and constructs the binding only when every lookup succeeds. Otherwise it throws with
 * the resource name of the first absent id.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.paymentkitui.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddMethod;

  @NonNull
  public final BaseRecyclerView rcvPaymentMethod;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final CardView topView;

  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddMethod, @NonNull BaseRecyclerView rcvPaymentMethod,
      @NonNull ShimmerView shimmerView, @NonNull CardView topView) {
    this.rootView = rootView;
    this.ivAddMethod = ivAddMethod;
    this.rcvPaymentMethod = rcvPaymentMethod;
    this.shimmerView = shimmerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped, so a caller that adds
    // this root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not by the inflater; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivAddMethod;
      // ViewBindings.findChildViewById searches below rootView, so the root itself does not match
      // even if it carries the id.
      ImageView ivAddMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMethod == null) {
        break missingId;
      }

      id = R.id.rcv_payment_method;
      BaseRecyclerView rcvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      CardView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView, ivAddMethod,
          rcvPaymentMethod, shimmerView, topView);
    }
    // Example: if ivAddMethod and rcv_payment_method are found but shimmerView is not, id equals
    // R.id.shimmerView here, and the NullPointerException message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
