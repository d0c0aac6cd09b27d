/*
 * Binds activity_payment_onepay: a LinearLayout root holding a NoInternetBanner and a FrameLayout
 * paymentView. bind looks the two views up below the root in that order and builds the binding
 * only when both are found. Otherwise it throws, naming the first id it could not find. Both
 * inflate overloads lead into bind.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import vn.selnozo.paymentkitui.R;

/**
 * Typed references to the views of R.layout.activity_payment_onepay.
 */
public final class ActivityPaymentOnepayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoInternetBanner noInternetBanner;
  @NonNull
  public final FrameLayout paymentView;

  private ActivityPaymentOnepayBinding(@NonNull LinearLayout rootView, @NonNull NoInternetBanner noInternetBanner, @NonNull FrameLayout paymentView) {
    this.rootView = rootView;
    this.noInternetBanner = noInternetBanner;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentOnepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOnepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the LinearLayout itself, which bind then searches.
    View root = inflater.inflate(R.layout.activity_payment_onepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOnepayBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it still names the view
    // that was absent.
    int id;
    // Each null lookup breaks out of this block, skips the constructor and lands on the throw
    // below; the normal path returns from inside the block.
    missingId: {
      id = R.id.noInternetBanner;
      NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noInternetBanner == null) {
        break missingId;
      }
      id = R.id.payment_view;
      FrameLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      return new ActivityPaymentOnepayBinding((LinearLayout) rootView, noInternetBanner, paymentView);
    }
    // Example: if the banner is found but payment_view is not, id is R.id.payment_view and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
