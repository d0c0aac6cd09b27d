/*
 * Binds the fragment_hc_connect_bluetooth layout to six typed views under a NestedScrollView root.
 * They are a connect control and its container, a Bluetooth icon, a tick image, a progress bar and
 * a skip text. inflate creates the tree and passes it to bind, which finds each child in a fixed
 * order. bind returns a binding with all fields set or throws naming the first child not found.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

/**
 * The root is a NestedScrollView, so getRoot returns the scroll container rather than the layout
 * inside it.
 */
public final class FragmentHcConnectBluetoothBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnConnectViaBluetooth;

  @NonNull
  public final AppCompatImageView ivBluetooth;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlConnectViaBluetooth;

  @NonNull
  public final AppCompatTextView tvSkip;

  private FragmentHcConnectBluetoothBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnConnectViaBluetooth, @NonNull AppCompatImageView ivBluetooth,
      @NonNull ImageView ivTick, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlConnectViaBluetooth, @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.btnConnectViaBluetooth = btnConnectViaBluetooth;
    this.ivBluetooth = ivBluetooth;
    this.ivTick = ivTick;
    this.progressBar = progressBar;
    this.rlConnectViaBluetooth = rlConnectViaBluetooth;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHcConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hc_connect_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHcConnectBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before the lookup, so a break leaves id on the first missing view.
    // For example, if iv_tick is absent, the message ends in ":id/iv_tick" and progress_bar and
    // later views are not checked.
    missingId: {
      id = R.id.btn_connect_via_bluetooth;
      AppCompatTextView btnConnectViaBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectViaBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth;
      AppCompatImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The lookup runs only within this rootView's tree, so another layout that uses the same
      // progress_bar id does not affect it.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_connect_via_bluetooth;
      RelativeLayout rlConnectViaBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectViaBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root throws ClassCastException.
      return new FragmentHcConnectBluetoothBinding((NestedScrollView) rootView,
          btnConnectViaBluetooth, ivBluetooth, ivTick, progressBar, rlConnectViaBluetooth, tvSkip);
    }
    // The "package:type/entry" resource name makes the exception identify the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
