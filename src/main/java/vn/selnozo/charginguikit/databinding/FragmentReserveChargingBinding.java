/*
 * Wraps the view tree inflated from R.layout.fragment_reserve_charging, whose RelativeLayout root
 * must hold four children: btn_reserve, ll_empty_view, rcv_reserve and shimmering_view. inflate
 * hands the detached or attached root to bind. bind returns a binding with every field set or
 * throws naming the first missing id.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import vn.selnozo.charginguikit.R;

public final class FragmentReserveChargingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReserve;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rcvReserve;

  @NonNull
  public final ShimmerView shimmeringView;

  /**
   * Argument order matches the lookup order in bind; each argument here has a distinct type, so a
   * swap would not compile.
   */
  private FragmentReserveChargingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReserve, @NonNull LinearLayout llEmptyView,
      @NonNull RecyclerView rcvReserve, @NonNull ShimmerView shimmeringView) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.llEmptyView = llEmptyView;
    this.rcvReserve = rcvReserve;
    this.shimmeringView = shimmeringView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater resolve the root's LayoutParams, and attachToRoot stays false so
    // the layout root is returned for bind. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_reserve_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveChargingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Example: if rcv_reserve is absent, btn_reserve and ll_empty_view were found, id holds
    // R.id.rcv_reserve, and shimmering_view is never checked.
    missingId: {
      id = R.id.btn_reserve;
      TextView btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.rcv_reserve;
      RecyclerView rcvReserve = ViewBindings.findChildViewById(rootView, id);
      if (rcvReserve == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentReserveChargingBinding((RelativeLayout) rootView, btnReserve, llEmptyView,
          rcvReserve, shimmeringView);
    }
    // The message uses the full package:id/entry name, ending in id/rcv_reserve in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
