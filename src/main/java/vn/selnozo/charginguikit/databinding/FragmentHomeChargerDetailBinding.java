/*
 * Binds the fragment_home_charger_detail layout, a RelativeLayout root holding thirteen required
 * children. They include the btnStopCharging text view with its layoutStopCharging FrameLayout and
 * Lottie loadingStopCharging view, the rcvCharger list, a ShimmerView, the svContainer
 * NestedScrollView, two text views, a CarView and a CardView. inflate builds the tree and passes
 * its root to bind. bind checks each id in declaration order and stops at the first absent one.
 * Only when all thirteen are found does it call the private constructor, which stores final
 * references to them.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.car.CarView;

public final class FragmentHomeChargerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnStopCharging;

  @NonNull
  public final LinearLayout clContainerCar;

  @NonNull
  public final FrameLayout layoutStopCharging;

  @NonNull
  public final LinearLayout llChargerIdleDisconnected;

  @NonNull
  public final LottieAnimationView loadingStopCharging;

  @NonNull
  public final BaseRecyclerView rcvCharger;

  @NonNull
  public final RelativeLayout rlCharging;

  @NonNull
  public final ShimmerView shimmeringView;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CarView vCar;

  @NonNull
  public final CardView vLoadContainer;

  /**
   * Arguments follow the same order as the fields and as bind's lookups. Several share a type
   * (three AppCompatTextView, two LinearLayout), so swapping two same-typed arguments would still
   * compile but bind the wrong views.
   */
  private FragmentHomeChargerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnStopCharging, @NonNull LinearLayout clContainerCar,
      @NonNull FrameLayout layoutStopCharging, @NonNull LinearLayout llChargerIdleDisconnected,
      @NonNull LottieAnimationView loadingStopCharging, @NonNull BaseRecyclerView rcvCharger,
      @NonNull RelativeLayout rlCharging, @NonNull ShimmerView shimmeringView,
      @NonNull NestedScrollView svContainer, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvName, @NonNull CarView vCar, @NonNull CardView vLoadContainer) {
    this.rootView = rootView;
    this.btnStopCharging = btnStopCharging;
    this.clContainerCar = clContainerCar;
    this.layoutStopCharging = layoutStopCharging;
    this.llChargerIdleDisconnected = llChargerIdleDisconnected;
    this.loadingStopCharging = loadingStopCharging;
    this.rcvCharger = rcvCharger;
    this.rlCharging = rlCharging;
    this.shimmeringView = shimmeringView;
    this.svContainer = svContainer;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.vCar = vCar;
    this.vLoadContainer = vLoadContainer;
  }

  /**
   * Returns the layout's RelativeLayout root, which is a different view from rlCharging, a
   * separate RelativeLayout child found by id.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChargerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChargerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding afterwards lets the parent supply layout params
    // without attaching twice. With attachToParent true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_home_charger_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChargerDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A layout that drops any of these thirteen ids makes every bind of this class throw, even
      // for fields the screen code does not use.
      id = R.id.btnStopCharging;
      AppCompatTextView btnStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCharging == null) {
        break missingId;
      }

      id = R.id.cl_container_car;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // this id fails here with ClassCastException rather than returning null.
      LinearLayout clContainerCar = ViewBindings.findChildViewById(rootView, id);
      if (clContainerCar == null) {
        break missingId;
      }

      id = R.id.layout_stop_charging;
      FrameLayout layoutStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopCharging == null) {
        break missingId;
      }

      id = R.id.ll_charger_idle_disconnected;
      LinearLayout llChargerIdleDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (llChargerIdleDisconnected == null) {
        break missingId;
      }

      id = R.id.loading_stop_charging;
      LottieAnimationView loadingStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (loadingStopCharging == null) {
        break missingId;
      }

      // R.id.rcv_charger is also bound in FragmentHomeChargerBinding, so the id must stay on a
      // BaseRecyclerView in both layouts.
      id = R.id.rcv_charger;
      BaseRecyclerView rcvCharger = ViewBindings.findChildViewById(rootView, id);
      if (rcvCharger == null) {
        break missingId;
      }

      id = R.id.rl_charging;
      RelativeLayout rlCharging = ViewBindings.findChildViewById(rootView, id);
      if (rlCharging == null) {
        break missingId;
      }

      // R.id.shimmering_view is also bound in FragmentHomeChargerHistoryBinding.
      id = R.id.shimmering_view;
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_car;
      CarView vCar = ViewBindings.findChildViewById(rootView, id);
      if (vCar == null) {
        break missingId;
      }

      id = R.id.v_load_container;
      CardView vLoadContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLoadContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if bind received a view that is not a RelativeLayout, for
      // example one of its children.
      return new FragmentHomeChargerDetailBinding((RelativeLayout) rootView, btnStopCharging,
          clContainerCar, layoutStopCharging, llChargerIdleDisconnected, loadingStopCharging,
          rcvCharger, rlCharging, shimmeringView, svContainer, tvDes, tvName, vCar, vLoadContainer);
    }
    // If only tv_name and v_car are missing, tv_name is checked first, so the message ends with
    // :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
