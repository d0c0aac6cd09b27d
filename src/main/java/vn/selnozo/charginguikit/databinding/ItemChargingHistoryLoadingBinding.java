/*
 * Binds a layout whose root is itself the only bound view, a ShimmerView. inflate builds
 * R.layout.item_charging_history_loading, optionally attaches it to parent, and passes the root to
 * bind, which needs no child lookups.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import vn.selnozo.charginguikit.R;

public final class ItemChargingHistoryLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerView rootView;

  @NonNull
  public final ShimmerView loadingView;

  private ItemChargingHistoryLoadingBinding(@NonNull ShimmerView rootView,
      @NonNull ShimmerView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargingHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charging_history_loading, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingHistoryLoadingBinding bind(@NonNull View rootView) {
    // Explicit null guard, since there is no child lookup here that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingView is the root itself, so rootView and loadingView refer to the same object; a root
    // of any other type throws ClassCastException.
    ShimmerView loadingView = (ShimmerView) rootView;

    return new ItemChargingHistoryLoadingBinding((ShimmerView) rootView, loadingView);
  }
}
