/*
 * Binds R.layout.item_booking_history_loading, whose root is itself a ShimmerView. The root is
 * exposed both by getRoot and by the shimmerView field, and both refer to the same object. inflate
 * creates the view and hands it to bind, which checks it for null and casts it.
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

public final class ItemBookingHistoryLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerView rootView;

  @NonNull
  public final ShimmerView shimmerView;

  private ItemBookingHistoryLoadingBinding(@NonNull ShimmerView rootView,
      @NonNull ShimmerView shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives the ShimmerView itself, not parent.
    View root = inflater.inflate(R.layout.item_booking_history_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingHistoryLoadingBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only case reported with
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the ShimmerView, so this field and rootView hold the same object; any
    // other root type throws ClassCastException.
    ShimmerView shimmerView = (ShimmerView) rootView;

    return new ItemBookingHistoryLoadingBinding((ShimmerView) rootView, shimmerView);
  }
}
