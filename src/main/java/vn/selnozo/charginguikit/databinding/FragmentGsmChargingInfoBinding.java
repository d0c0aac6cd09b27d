/*
 * Binds the fragment_gsm_charging_info layout, which holds eighteen children, to typed fields.
 * They cover station details, charging figures, a countdown row, cancel and rescan controls, and a
 * divider, all under a RelativeLayout root. inflate creates the tree and passes it to bind, which
 * resolves the children one after another. bind either returns a binding whose fields are all set
 * or throws naming the first child it could not find. Fields are final, so a binding never
 * switches to another tree.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class FragmentGsmChargingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cancel and rescan controls are AppCompatTextView, not buttons. Any code that treats them
   * as Button must cast through this type.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnRescan;

  @NonNull
  public final CardView cvChargingInfo;

  /**
   * flCancelOrRescan is a FrameLayout holding both btnCancel and btnRescan, so its visibility
   * governs both controls at once.
   */
  @NonNull
  public final FrameLayout flCancelOrRescan;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final LinearLayoutCompat lnCountDown;

  @NonNull
  public final LinearLayoutCompat lnStationInfo;

  @NonNull
  public final AppCompatTextView tvChargingConsumption;

  @NonNull
  public final AppCompatTextView tvChargingInfoLabel;

  @NonNull
  public final AppCompatTextView tvChargingInitOrExpire;

  @NonNull
  public final AppCompatTextView tvChargingStatus;

  @NonNull
  public final AppCompatTextView tvChargingTime;

  @NonNull
  public final AppCompatTextView tvChargingTimeLabel;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvLimitSoc;

  @NonNull
  public final AppCompatTextView tvStationAddress;

  @NonNull
  public final AppCompatTextView tvStationName;

  /**
   * viewDivider is typed as plain View, so the layout may use any view class for it without
   * breaking bind.
   */
  @NonNull
  public final View viewDivider;

  private FragmentGsmChargingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnRescan,
      @NonNull CardView cvChargingInfo, @NonNull FrameLayout flCancelOrRescan,
      @NonNull ImageView ivStation, @NonNull LinearLayoutCompat lnCountDown,
      @NonNull LinearLayoutCompat lnStationInfo,
      @NonNull AppCompatTextView tvChargingConsumption,
      @NonNull AppCompatTextView tvChargingInfoLabel,
      @NonNull AppCompatTextView tvChargingInitOrExpire,
      @NonNull AppCompatTextView tvChargingStatus, @NonNull AppCompatTextView tvChargingTime,
      @NonNull AppCompatTextView tvChargingTimeLabel, @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvLimitSoc, @NonNull AppCompatTextView tvStationAddress,
      @NonNull AppCompatTextView tvStationName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRescan = btnRescan;
    this.cvChargingInfo = cvChargingInfo;
    this.flCancelOrRescan = flCancelOrRescan;
    this.ivStation = ivStation;
    this.lnCountDown = lnCountDown;
    this.lnStationInfo = lnStationInfo;
    this.tvChargingConsumption = tvChargingConsumption;
    this.tvChargingInfoLabel = tvChargingInfoLabel;
    this.tvChargingInitOrExpire = tvChargingInitOrExpire;
    this.tvChargingStatus = tvChargingStatus;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingTimeLabel = tvChargingTimeLabel;
    this.tvCountDown = tvCountDown;
    this.tvLimitSoc = tvLimitSoc;
    this.tvStationAddress = tvStationAddress;
    this.tvStationName = tvStationName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsmChargingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGsmChargingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the attach step under attachToParent. It
    // also means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gsm_charging_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsmChargingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so after a break id names the failing view.
    // For example, if everything up to tvChargingStatus exists but tvChargingTime is missing, the
    // message ends in ":id/tvChargingTime" and the remaining five lookups never run.
    missingId: {
      // The first two ids and the last one use snake case while the rest use camel case. The id
      // spelling must match the layout exactly, whatever the field is named.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rescan;
      AppCompatTextView btnRescan = ViewBindings.findChildViewById(rootView, id);
      if (btnRescan == null) {
        break missingId;
      }

      id = R.id.cvChargingInfo;
      CardView cvChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvChargingInfo == null) {
        break missingId;
      }

      id = R.id.flCancelOrRescan;
      FrameLayout flCancelOrRescan = ViewBindings.findChildViewById(rootView, id);
      if (flCancelOrRescan == null) {
        break missingId;
      }

      id = R.id.ivStation;
      ImageView ivStation = ViewBindings.findChildViewById(rootView, id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.lnCountDown;
      LinearLayoutCompat lnCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lnCountDown == null) {
        break missingId;
      }

      id = R.id.lnStationInfo;
      LinearLayoutCompat lnStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnStationInfo == null) {
        break missingId;
      }

      id = R.id.tvChargingConsumption;
      AppCompatTextView tvChargingConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingConsumption == null) {
        break missingId;
      }

      id = R.id.tvChargingInfoLabel;
      AppCompatTextView tvChargingInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingInfoLabel == null) {
        break missingId;
      }

      id = R.id.tvChargingInitOrExpire;
      AppCompatTextView tvChargingInitOrExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingInitOrExpire == null) {
        break missingId;
      }

      id = R.id.tvChargingStatus;
      AppCompatTextView tvChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingStatus == null) {
        break missingId;
      }

      id = R.id.tvChargingTime;
      AppCompatTextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tvChargingTimeLabel;
      AppCompatTextView tvChargingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvLimitSoc;
      AppCompatTextView tvLimitSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitSoc == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      AppCompatTextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      AppCompatTextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The lookup is typed as View, so this step fails only when the id is missing, never because
      // of the view's class.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new FragmentGsmChargingInfoBinding((RelativeLayout) rootView, btnCancel, btnRescan,
          cvChargingInfo, flCancelOrRescan, ivStation, lnCountDown, lnStationInfo,
          tvChargingConsumption, tvChargingInfoLabel, tvChargingInitOrExpire, tvChargingStatus,
          tvChargingTime, tvChargingTimeLabel, tvCountDown, tvLimitSoc, tvStationAddress,
          tvStationName, viewDivider);
    }
    // The resource name, in "package:type/entry" form, is appended so the message identifies the
    // missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
