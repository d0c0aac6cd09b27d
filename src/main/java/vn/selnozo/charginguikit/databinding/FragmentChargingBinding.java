/*
 * Binds the views of R.layout.fragment_charging, whose root is a RelativeLayout, to typed final
 * fields. The inflate overloads inflate that layout and pass its root to bind. bind resolves each
 * required descendant by id in field-name order and stops with the id of the first one not found.
 * Besides framework and AppCompat views, the fields include a Lottie animation view, a
 * FragmentContainerView and two view classes from this kit's ui.views packages, so the layout's
 * views must be those classes or subclasses of them.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.ValueAutoChargingView;
import vn.selnozo.charginguikit.ui.views.car.CarView;

public final class FragmentChargingBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the FrameLayout roots of the other bindings here, because bind
   * casts the layout root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatTextView, not a button class, so the view at R.id.btn_start_charging must
   * be an AppCompatTextView or subclass, while btnStartScheduledCharging must be an
   * AppCompatButton.
   */
  @NonNull
  public final AppCompatTextView btnStartCharging;

  @NonNull
  public final AppCompatButton btnStartScheduledCharging;

  @NonNull
  public final AppCompatTextView btnStopCharging;

  @NonNull
  public final LinearLayout clContainerCar;

  /**
   * Holds only the container view; any fragment placed in it is reached through a FragmentManager,
   * not through this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentStationsNearby;

  @NonNull
  public final ImageView icBatteryStateCharging;

  @NonNull
  public final RelativeLayout layoutButtonCharging;

  @NonNull
  public final FrameLayout layoutStopCharging;

  @NonNull
  public final LinearLayoutCompat llActionCharging;

  @NonNull
  public final LinearLayoutCompat llBattery;

  @NonNull
  public final LinearLayoutCompat llContainerChargingInfo;

  @NonNull
  public final LinearLayoutCompat llDescStateOfAutocharging;

  @NonNull
  public final LinearLayoutCompat llExpectedRange;

  @NonNull
  public final LinearLayout llValueAutoCharging;

  /**
   * Resolved like any other view; the binding neither starts nor configures the animation.
   */
  @NonNull
  public final LottieAnimationView loadingStopCharging;

  @NonNull
  public final RecyclerView rcvViewMore;

  @NonNull
  public final TextView tvAutoChargeStateContent;

  /**
   * CarView and the two ValueAutoChargingView fields come from this kit's ui.views packages, and
   * bind casts to those classes, so a layout tag naming another class fails with
   * ClassCastException.
   */
  @NonNull
  public final CarView vCar;

  /**
   * Plain View type, so any view class at R.id.v_charging_divider1 or R.id.v_charging_divider2
   * passes the cast; bind checks only that the view is present.
   */
  @NonNull
  public final View vChargingDivider1;

  @NonNull
  public final View vChargingDivider2;

  /**
   * Both fields share the ValueAutoChargingView type but are separate views, told apart only by
   * the ids v_value_battery and v_value_expected_range.
   */
  @NonNull
  public final ValueAutoChargingView vValueBattery;

  @NonNull
  public final ValueAutoChargingView vValueExpectedRange;

  /**
   * Private, and bind is its only caller, so every field is non-null by the time an instance
   * exists.
   */
  private FragmentChargingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnStartCharging,
      @NonNull AppCompatButton btnStartScheduledCharging, @NonNull AppCompatTextView btnStopCharging,
      @NonNull LinearLayout clContainerCar, @NonNull FragmentContainerView fragmentStationsNearby,
      @NonNull ImageView icBatteryStateCharging, @NonNull RelativeLayout layoutButtonCharging,
      @NonNull FrameLayout layoutStopCharging, @NonNull LinearLayoutCompat llActionCharging,
      @NonNull LinearLayoutCompat llBattery, @NonNull LinearLayoutCompat llContainerChargingInfo,
      @NonNull LinearLayoutCompat llDescStateOfAutocharging,
      @NonNull LinearLayoutCompat llExpectedRange, @NonNull LinearLayout llValueAutoCharging,
      @NonNull LottieAnimationView loadingStopCharging, @NonNull RecyclerView rcvViewMore,
      @NonNull TextView tvAutoChargeStateContent, @NonNull CarView vCar,
      @NonNull View vChargingDivider1, @NonNull View vChargingDivider2,
      @NonNull ValueAutoChargingView vValueBattery,
      @NonNull ValueAutoChargingView vValueExpectedRange) {
    this.rootView = rootView;
    this.btnStartCharging = btnStartCharging;
    this.btnStartScheduledCharging = btnStartScheduledCharging;
    this.btnStopCharging = btnStopCharging;
    this.clContainerCar = clContainerCar;
    this.fragmentStationsNearby = fragmentStationsNearby;
    this.icBatteryStateCharging = icBatteryStateCharging;
    this.layoutButtonCharging = layoutButtonCharging;
    this.layoutStopCharging = layoutStopCharging;
    this.llActionCharging = llActionCharging;
    this.llBattery = llBattery;
    this.llContainerChargingInfo = llContainerChargingInfo;
    this.llDescStateOfAutocharging = llDescStateOfAutocharging;
    this.llExpectedRange = llExpectedRange;
    this.llValueAutoCharging = llValueAutoCharging;
    this.loadingStopCharging = loadingStopCharging;
    this.rcvViewMore = rcvViewMore;
    this.tvAutoChargeStateContent = tvAutoChargeStateContent;
    this.vCar = vCar;
    this.vChargingDivider1 = vChargingDivider1;
    this.vChargingDivider2 = vChargingDivider2;
    this.vValueBattery = vValueBattery;
    this.vValueExpectedRange = vValueExpectedRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; with true the
    // inflater would return parent, and bind would search the wrong view and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_charging, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.btn_start_charging;
      // Generic lookup: the result is cast to the variable's declared type, so a view of the wrong
      // type with this id throws ClassCastException rather than reaching the missing-view error.
      AppCompatTextView btnStartCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCharging == null) {
        break missingId;
      }

      id = R.id.btn_start_scheduled_charging;
      AppCompatButton btnStartScheduledCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScheduledCharging == null) {
        break missingId;
      }

      id = R.id.btn_stop_charging;
      AppCompatTextView btnStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCharging == null) {
        break missingId;
      }

      id = R.id.cl_container_car;
      LinearLayout clContainerCar = ViewBindings.findChildViewById(rootView, id);
      if (clContainerCar == null) {
        break missingId;
      }

      id = R.id.fragment_stations_nearby;
      FragmentContainerView fragmentStationsNearby = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStationsNearby == null) {
        break missingId;
      }

      id = R.id.ic_battery_state_charging;
      ImageView icBatteryStateCharging = ViewBindings.findChildViewById(rootView, id);
      if (icBatteryStateCharging == null) {
        break missingId;
      }

      id = R.id.layout_button_charging;
      RelativeLayout layoutButtonCharging = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCharging == null) {
        break missingId;
      }

      id = R.id.layout_stop_charging;
      FrameLayout layoutStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopCharging == null) {
        break missingId;
      }

      id = R.id.ll_action_charging;
      LinearLayoutCompat llActionCharging = ViewBindings.findChildViewById(rootView, id);
      if (llActionCharging == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayoutCompat llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = R.id.ll_container_charging_info;
      LinearLayoutCompat llContainerChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContainerChargingInfo == null) {
        break missingId;
      }

      id = R.id.ll_desc_state_of_autocharging;
      LinearLayoutCompat llDescStateOfAutocharging = ViewBindings.findChildViewById(rootView, id);
      if (llDescStateOfAutocharging == null) {
        break missingId;
      }

      id = R.id.ll_expected_range;
      LinearLayoutCompat llExpectedRange = ViewBindings.findChildViewById(rootView, id);
      if (llExpectedRange == null) {
        break missingId;
      }

      id = R.id.ll_value_auto_charging;
      LinearLayout llValueAutoCharging = ViewBindings.findChildViewById(rootView, id);
      if (llValueAutoCharging == null) {
        break missingId;
      }

      id = R.id.loading_stop_charging;
      LottieAnimationView loadingStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (loadingStopCharging == null) {
        break missingId;
      }

      id = R.id.rcv_view_more;
      RecyclerView rcvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (rcvViewMore == null) {
        break missingId;
      }

      id = R.id.tv_auto_charge_state_content;
      TextView tvAutoChargeStateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoChargeStateContent == null) {
        break missingId;
      }

      // With both v_car and v_value_battery absent, the error would name v_car, since lookups
      // follow field-name order and the block exits at the first null.
      id = R.id.v_car;
      CarView vCar = ViewBindings.findChildViewById(rootView, id);
      if (vCar == null) {
        break missingId;
      }

      id = R.id.v_charging_divider1;
      View vChargingDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vChargingDivider1 == null) {
        break missingId;
      }

      id = R.id.v_charging_divider2;
      View vChargingDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vChargingDivider2 == null) {
        break missingId;
      }

      id = R.id.v_value_battery;
      ValueAutoChargingView vValueBattery = ViewBindings.findChildViewById(rootView, id);
      if (vValueBattery == null) {
        break missingId;
      }

      id = R.id.v_value_expected_range;
      ValueAutoChargingView vValueExpectedRange = ViewBindings.findChildViewById(rootView, id);
      if (vValueExpectedRange == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new FragmentChargingBinding((RelativeLayout) rootView, btnStartCharging,
          btnStartScheduledCharging, btnStopCharging, clContainerCar, fragmentStationsNearby,
          icBatteryStateCharging, layoutButtonCharging, layoutStopCharging, llActionCharging,
          llBattery, llContainerChargingInfo, llDescStateOfAutocharging, llExpectedRange,
          llValueAutoCharging, loadingStopCharging, rcvViewMore, tvAutoChargeStateContent, vCar,
          vChargingDivider1, vChargingDivider2, vValueBattery, vValueExpectedRange);
    }
    // id is left at the value of the lookup that failed, and getResourceName converts it to a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
