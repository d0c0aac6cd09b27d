/*
 * Wraps a layout whose root is a single FrameLayout; content and the root are the same view, so
 * bind does no child lookups and cannot report a missing id.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.selnozo.paymentkitui.R;

public final class FragmentReceiveDeeplinkPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private FragmentReceiveDeeplinkPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveDeeplinkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveDeeplinkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only when attachToParent is set, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receive_deeplink_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveDeeplinkPaymentBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here; a root that is
    // not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout content = (FrameLayout) rootView;

    return new FragmentReceiveDeeplinkPaymentBinding((FrameLayout) rootView, content);
  }
}
