/*
 * Binds the fragment_hc_config_wifi layout to its header, progress bar, Wi-Fi list and skip text,
 * with a LinearLayout root. inflate builds the tree and bind looks up the four children in order.
 * bind returns a binding with all fields set or throws naming the first absent child.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;

import vn.selnozo.charginguikit.R;

public final class FragmentHcConfigWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerOtherNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseRecyclerView rcvWifi;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind invokes this, and only once all four views are found, so no field can be null.
   */
  private FragmentHcConfigWifiBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerOtherNetwork, @NonNull ProgressBar progressBar,
      @NonNull BaseRecyclerView rcvWifi, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.headerOtherNetwork = headerOtherNetwork;
    this.progressBar = progressBar;
    this.rcvWifi = rcvWifi;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHcConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means attachToParent may be true only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_hc_config_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHcConfigWifiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and id keeps that view's id. For example, with
    // header_other_network and progress_bar present but rcv_wifi absent, the message ends in
    // ":id/rcv_wifi" and tv_skip is not checked.
    missingId: {
      id = R.id.header_other_network;
      HeaderView headerOtherNetwork = ViewBindings.findChildViewById(rootView, id);
      if (headerOtherNetwork == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcv_wifi;
      BaseRecyclerView rcvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rcvWifi == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new FragmentHcConfigWifiBinding((LinearLayout) rootView, headerOtherNetwork,
          progressBar, rcvWifi, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
