/*
 * Binds the views of the fragment_gl_charging layout to typed, non-null fields, so callers can
 * reach each one without looking it up by id. Both inflate overloads build the view tree and then
 * pass its root to bind. bind looks up every required id beneath that root and wraps the
 * gl_charging_more subtree in its own GlChargingMoreBinding. Only when all lookups succeed does it
 * call the private constructor. Every field is final and set once, so binding a different view
 * tree takes a new instance.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.ValueAutoChargingView;
import vn.selnozo.charginguikit.ui.views.car.CarView;
import vn.selnozo.paymentkitui.ui.base.ItemBillView;

/**
 * Instances come only from bind, because the constructor is private. Every public field therefore
 * points into the tree whose root getRoot returns.
 */
public final class FragmentGlChargingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given to that class. It is kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNearbyChargingStation;

  @NonNull
  public final LinearLayout btnScanAndCharge;

  @NonNull
  public final AppCompatTextView btnStartCharging;

  @NonNull
  public final AppCompatTextView btnStopCharging;

  @NonNull
  public final LinearLayout chargingStationDetail;

  @NonNull
  public final LinearLayoutCompat chargingStationDetailHeader;

  @NonNull
  public final ConstraintLayout fragmentStationsNearby;

  /**
   * This field is a nested binding, not a view. Its own fields reach the views inside the
   * gl_charging_more subtree, and it is built by GlChargingMoreBinding.bind during this class's
   * bind.
   */
  @NonNull
  public final GlChargingMoreBinding glChargingMore;

  @NonNull
  public final ItemBillView ibvCPO;

  @NonNull
  public final ItemBillView ibvChargingCredit;

  @NonNull
  public final ItemBillView ibvEvseId;

  @NonNull
  public final ItemBillView ibvSpeed;

  @NonNull
  public final ImageView icBatteryStateCharging;

  @NonNull
  public final AppCompatImageView imvNearbyChargingStation;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final FrameLayout layoutStopCharging;

  @NonNull
  public final LinearLayoutCompat llBattery;

  @NonNull
  public final LinearLayoutCompat llDescStateOfAutocharging;

  @NonNull
  public final LinearLayoutCompat llExpectedRange;

  @NonNull
  public final LinearLayout llValueAutoCharging;

  @NonNull
  public final LinearLayout lnChargingCredit;

  @NonNull
  public final LinearLayout lnCpo;

  @NonNull
  public final LinearLayout lnPhysical;

  @NonNull
  public final LinearLayout lnSpeed;

  @NonNull
  public final LottieAnimationView loadingStopCharging;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Typed with the ShimmerView class from the companion core widgets, so a view with this id must
   * be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final ShimmerView shimmerViewStation;

  @NonNull
  public final LinearLayout stationDetail;

  /**
   * Typed as ExpandableLayout, so its expand and collapse calls are available directly, without a
   * cast.
   */
  @NonNull
  public final ExpandableLayout stationDetailExpandable;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvAutoChargeStateContent;

  @NonNull
  public final AppCompatTextView tvLabelTariff;

  @NonNull
  public final AppCompatTextView tvSeePrice;

  @NonNull
  public final CarView vCar;

  /**
   * Both dividers are typed as plain View, so any view class carrying these ids is accepted. Only
   * View methods are available on them without a cast.
   */
  @NonNull
  public final View vChargingDivider1;

  @NonNull
  public final View vChargingDivider2;

  /**
   * Two fields share the class ValueAutoChargingView and are told apart only by the ids
   * v_value_battery and v_value_expected_range.
   */
  @NonNull
  public final ValueAutoChargingView vValueBattery;

  @NonNull
  public final ValueAutoChargingView vValueExpectedRange;

  private FragmentGlChargingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNearbyChargingStation, @NonNull LinearLayout btnScanAndCharge,
      @NonNull AppCompatTextView btnStartCharging, @NonNull AppCompatTextView btnStopCharging,
      @NonNull LinearLayout chargingStationDetail,
      @NonNull LinearLayoutCompat chargingStationDetailHeader,
      @NonNull ConstraintLayout fragmentStationsNearby, @NonNull GlChargingMoreBinding glChargingMore,
      @NonNull ItemBillView ibvCPO, @NonNull ItemBillView ibvChargingCredit,
      @NonNull ItemBillView ibvEvseId, @NonNull ItemBillView ibvSpeed,
      @NonNull ImageView icBatteryStateCharging, @NonNull AppCompatImageView imvNearbyChargingStation,
      @NonNull ImageView ivCollapse, @NonNull FrameLayout layoutStopCharging,
      @NonNull LinearLayoutCompat llBattery, @NonNull LinearLayoutCompat llDescStateOfAutocharging,
      @NonNull LinearLayoutCompat llExpectedRange, @NonNull LinearLayout llValueAutoCharging,
      @NonNull LinearLayout lnChargingCredit, @NonNull LinearLayout lnCpo,
      @NonNull LinearLayout lnPhysical, @NonNull LinearLayout lnSpeed,
      @NonNull LottieAnimationView loadingStopCharging, @NonNull RelativeLayout rlBottom,
      @NonNull ShimmerView shimmerViewStation, @NonNull LinearLayout stationDetail,
      @NonNull ExpandableLayout stationDetailExpandable, @NonNull ScrollView svContainer,
      @NonNull TextView tvAutoChargeStateContent, @NonNull AppCompatTextView tvLabelTariff,
      @NonNull AppCompatTextView tvSeePrice, @NonNull CarView vCar,
      @NonNull View vChargingDivider1, @NonNull View vChargingDivider2,
      @NonNull ValueAutoChargingView vValueBattery,
      @NonNull ValueAutoChargingView vValueExpectedRange) {
    this.rootView = rootView;
    this.btnNearbyChargingStation = btnNearbyChargingStation;
    this.btnScanAndCharge = btnScanAndCharge;
    this.btnStartCharging = btnStartCharging;
    this.btnStopCharging = btnStopCharging;
    this.chargingStationDetail = chargingStationDetail;
    this.chargingStationDetailHeader = chargingStationDetailHeader;
    this.fragmentStationsNearby = fragmentStationsNearby;
    this.glChargingMore = glChargingMore;
    this.ibvCPO = ibvCPO;
    this.ibvChargingCredit = ibvChargingCredit;
    this.ibvEvseId = ibvEvseId;
    this.ibvSpeed = ibvSpeed;
    this.icBatteryStateCharging = icBatteryStateCharging;
    this.imvNearbyChargingStation = imvNearbyChargingStation;
    this.ivCollapse = ivCollapse;
    this.layoutStopCharging = layoutStopCharging;
    this.llBattery = llBattery;
    this.llDescStateOfAutocharging = llDescStateOfAutocharging;
    this.llExpectedRange = llExpectedRange;
    this.llValueAutoCharging = llValueAutoCharging;
    this.lnChargingCredit = lnChargingCredit;
    this.lnCpo = lnCpo;
    this.lnPhysical = lnPhysical;
    this.lnSpeed = lnSpeed;
    this.loadingStopCharging = loadingStopCharging;
    this.rlBottom = rlBottom;
    this.shimmerViewStation = shimmerViewStation;
    this.stationDetail = stationDetail;
    this.stationDetailExpandable = stationDetailExpandable;
    this.svContainer = svContainer;
    this.tvAutoChargeStateContent = tvAutoChargeStateContent;
    this.tvLabelTariff = tvLabelTariff;
    this.tvSeePrice = tvSeePrice;
    this.vCar = vCar;
    this.vChargingDivider1 = vChargingDivider1;
    this.vChargingDivider2 = vChargingDivider2;
    this.vValueBattery = vValueBattery;
    this.vValueExpectedRange = vValueExpectedRange;
  }

  /**
   * Returns exactly the view passed to bind. The RelativeLayout return type narrows the View
   * declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the layout params on the XML root
   * are not resolved against any container, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentGlChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because addView is called on
   * it. Passing true with null throws a NullPointerException.
   */
  @NonNull
  public static FragmentGlChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent. parent, when given, only supplies the root's layout params at this point.
    View root = inflater.inflate(R.layout.fragment_gl_charging, parent, false);
    // The view is attached by hand after inflation, so that the root passed to bind below is the
    // inflated view itself and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the exception leaves inflate after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required child by id and stops at the first one that is absent. As a result, a
   * returned binding never holds a null field.
   */
  @NonNull
  public static FragmentGlChargingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup uses break to jump to the error code after this block, with id still
    // holding the id that failed. Normal completion leaves only through the return at the end of
    // the block.
    missingId: {
      // Lookups run in the order of the constructor parameters, not the order of the layout. When
      // several views are missing, only the first one in this sequence is reported.
      id = R.id.btn_nearby_charging_station;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. If a view has this id but a different class, the cast to the declared
      // type throws a ClassCastException on this line.
      MaterialButton btnNearbyChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (btnNearbyChargingStation == null) {
        break missingId;
      }

      id = R.id.btnScanAndCharge;
      LinearLayout btnScanAndCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAndCharge == null) {
        break missingId;
      }

      id = R.id.btnStartCharging;
      AppCompatTextView btnStartCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCharging == null) {
        break missingId;
      }

      id = R.id.btnStopCharging;
      AppCompatTextView btnStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCharging == null) {
        break missingId;
      }

      id = R.id.chargingStationDetail;
      LinearLayout chargingStationDetail = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationDetail == null) {
        break missingId;
      }

      id = R.id.chargingStationDetailHeader;
      LinearLayoutCompat chargingStationDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationDetailHeader == null) {
        break missingId;
      }

      id = R.id.fragment_stations_nearby;
      ConstraintLayout fragmentStationsNearby = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStationsNearby == null) {
        break missingId;
      }

      id = R.id.gl_charging_more;
      // Fetched as a plain View, because only the nested binding below relies on its concrete
      // type.
      View glChargingMore = ViewBindings.findChildViewById(rootView, id);
      if (glChargingMore == null) {
        break missingId;
      }
      // If GlChargingMoreBinding.bind throws, the exception leaves this method at once, before
      // ibvCPO or any later id is checked.
      GlChargingMoreBinding binding_glChargingMore = GlChargingMoreBinding.bind(glChargingMore);

      id = R.id.ibvCPO;
      ItemBillView ibvCPO = ViewBindings.findChildViewById(rootView, id);
      if (ibvCPO == null) {
        break missingId;
      }

      id = R.id.ibvChargingCredit;
      ItemBillView ibvChargingCredit = ViewBindings.findChildViewById(rootView, id);
      if (ibvChargingCredit == null) {
        break missingId;
      }

      id = R.id.ibvEvseId;
      ItemBillView ibvEvseId = ViewBindings.findChildViewById(rootView, id);
      if (ibvEvseId == null) {
        break missingId;
      }

      id = R.id.ibvSpeed;
      ItemBillView ibvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ibvSpeed == null) {
        break missingId;
      }

      id = R.id.ic_battery_state_charging;
      ImageView icBatteryStateCharging = ViewBindings.findChildViewById(rootView, id);
      if (icBatteryStateCharging == null) {
        break missingId;
      }

      id = R.id.imv_nearby_charging_station;
      AppCompatImageView imvNearbyChargingStation = ViewBindings.findChildViewById(rootView, id);
      if (imvNearbyChargingStation == null) {
        break missingId;
      }

      id = R.id.ivCollapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.layout_stop_charging;
      FrameLayout layoutStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopCharging == null) {
        break missingId;
      }

      id = R.id.ll_battery;
      LinearLayoutCompat llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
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

      id = R.id.ln_charging_credit;
      LinearLayout lnChargingCredit = ViewBindings.findChildViewById(rootView, id);
      if (lnChargingCredit == null) {
        break missingId;
      }

      id = R.id.ln_cpo;
      LinearLayout lnCpo = ViewBindings.findChildViewById(rootView, id);
      if (lnCpo == null) {
        break missingId;
      }

      id = R.id.ln_physical;
      LinearLayout lnPhysical = ViewBindings.findChildViewById(rootView, id);
      if (lnPhysical == null) {
        break missingId;
      }

      id = R.id.ln_speed;
      LinearLayout lnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lnSpeed == null) {
        break missingId;
      }

      id = R.id.loading_stop_charging;
      LottieAnimationView loadingStopCharging = ViewBindings.findChildViewById(rootView, id);
      if (loadingStopCharging == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.shimmerViewStation;
      ShimmerView shimmerViewStation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewStation == null) {
        break missingId;
      }

      id = R.id.stationDetail;
      LinearLayout stationDetail = ViewBindings.findChildViewById(rootView, id);
      if (stationDetail == null) {
        break missingId;
      }

      id = R.id.stationDetailExpandable;
      ExpandableLayout stationDetailExpandable = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailExpandable == null) {
        break missingId;
      }

      id = R.id.svContainer;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tv_auto_charge_state_content;
      TextView tvAutoChargeStateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoChargeStateContent == null) {
        break missingId;
      }

      id = R.id.tvLabelTariff;
      AppCompatTextView tvLabelTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTariff == null) {
        break missingId;
      }

      id = R.id.tvSeePrice;
      AppCompatTextView tvSeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePrice == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a RelativeLayout. Any other root class throws a
      // ClassCastException here, even though every child was found.
      return new FragmentGlChargingBinding((RelativeLayout) rootView, btnNearbyChargingStation,
          btnScanAndCharge, btnStartCharging, btnStopCharging, chargingStationDetail,
          chargingStationDetailHeader, fragmentStationsNearby, binding_glChargingMore, ibvCPO,
          ibvChargingCredit, ibvEvseId, ibvSpeed, icBatteryStateCharging, imvNearbyChargingStation,
          ivCollapse, layoutStopCharging, llBattery, llDescStateOfAutocharging, llExpectedRange,
          llValueAutoCharging, lnChargingCredit, lnCpo, lnPhysical, lnSpeed, loadingStopCharging,
          rlBottom, shimmerViewStation, stationDetail, stationDetailExpandable, svContainer,
          tvAutoChargeStateContent, tvLabelTariff, tvSeePrice, vCar, vChargingDivider1,
          vChargingDivider2, vValueBattery, vValueExpectedRange);
    }
    // Reached only through break. getResourceName turns the failing id into package:type/entry
    // form; for example, a missing ivCollapse yields "Missing required view with ID:
    // <package>:id/ivCollapse".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it. The message names the id that is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
