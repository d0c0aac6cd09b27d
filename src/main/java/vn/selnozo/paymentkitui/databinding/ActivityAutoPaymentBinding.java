/*
 * Binds the activity_auto_payment layout, whose root is itself a FragmentContainerView, to a typed
 * holder. inflate builds the view tree and passes it to bind, which null-checks and casts the
 * root. The same view object is exposed both through getRoot() and as container, so there are no
 * child views to look up.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import vn.selnozo.paymentkitui.R;

public final class ActivityAutoPaymentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, because the layout's root is the container itself.
   */
  @NonNull
  public final FragmentContainerView container;

  private ActivityAutoPaymentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoPaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityAutoPaymentBinding((FragmentContainerView) rootView, container);
  }
}
