/*
 * Looks up and keeps typed references to the views of the fragment_charging_notification_setting
 * layout, whose root must be a RelativeLayout. The fields come in five name-matched sets, for
 * battery level, interrupt, remaining, session end and session start. Each set has a
 * ConstraintLayout container, a switch, and a title and a description text. Two
 * CommonChargingNotificationView instances, cancel and save text views, a shimmer view and two
 * separator images complete the set. inflate builds the tree and passes it to bind, which looks up
 * every id under the root and throws on the first one missing, so a returned instance has all
 * fields set.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.notificationsetting.CommonChargingNotificationView;

/**
 * Unlike a binding with nested layouts, every field here is a plain view found directly under the
 * root. No field holds another binding object.
 */
public final class FragmentChargingNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ConstraintLayout cBatteryLevel;

  /**
   * A custom view type. bind only checks that its id resolves, so any setup it needs is left to
   * the code that reads this field.
   */
  @NonNull
  public final CommonChargingNotificationView cBatteryLevelCommon;

  @NonNull
  public final ConstraintLayout cInterrupt;

  @NonNull
  public final ConstraintLayout cRemaining;

  @NonNull
  public final CommonChargingNotificationView cRemainingCommon;

  @NonNull
  public final ConstraintLayout cSessionEnd;

  @NonNull
  public final ConstraintLayout cSessionStart;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Typed as ImageView, so the layout entries with ids separate_view1 and separate_view3 must be
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView separateView1;

  @NonNull
  public final ImageView separateView3;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final VsmSwitch swBatteryLevel;

  @NonNull
  public final VsmSwitch swInterrupt;

  @NonNull
  public final VsmSwitch swRemaining;

  @NonNull
  public final VsmSwitch swSessionEnd;

  @NonNull
  public final VsmSwitch swSessionStart;

  @NonNull
  public final AppCompatTextView tvBatteryLevelDes;

  @NonNull
  public final AppCompatTextView tvBatteryLevelTitle;

  @NonNull
  public final AppCompatTextView tvInterruptDes;

  @NonNull
  public final AppCompatTextView tvInterruptTitle;

  @NonNull
  public final AppCompatTextView tvRemainingDes;

  @NonNull
  public final AppCompatTextView tvRemainingTitle;

  @NonNull
  public final AppCompatTextView tvSessionEndDes;

  @NonNull
  public final AppCompatTextView tvSessionEndTitle;

  @NonNull
  public final AppCompatTextView tvSessionStartDes;

  @NonNull
  public final AppCompatTextView tvSessionStartTitle;

  /**
   * Private, so instances come only from bind. There are eleven AppCompatTextView and five
   * VsmSwitch parameters of identical types, so a swapped argument would compile unnoticed. Here
   * the call in bind lists them in the same order as its lookups.
   */
  private FragmentChargingNotificationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull ConstraintLayout cBatteryLevel,
      @NonNull CommonChargingNotificationView cBatteryLevelCommon,
      @NonNull ConstraintLayout cInterrupt, @NonNull ConstraintLayout cRemaining,
      @NonNull CommonChargingNotificationView cRemainingCommon,
      @NonNull ConstraintLayout cSessionEnd, @NonNull ConstraintLayout cSessionStart,
      @NonNull LinearLayout llOption, @NonNull RelativeLayout rlContent,
      @NonNull ImageView separateView1, @NonNull ImageView separateView3,
      @NonNull ShimmerView shimmerView, @NonNull VsmSwitch swBatteryLevel,
      @NonNull VsmSwitch swInterrupt, @NonNull VsmSwitch swRemaining,
      @NonNull VsmSwitch swSessionEnd, @NonNull VsmSwitch swSessionStart,
      @NonNull AppCompatTextView tvBatteryLevelDes, @NonNull AppCompatTextView tvBatteryLevelTitle,
      @NonNull AppCompatTextView tvInterruptDes, @NonNull AppCompatTextView tvInterruptTitle,
      @NonNull AppCompatTextView tvRemainingDes, @NonNull AppCompatTextView tvRemainingTitle,
      @NonNull AppCompatTextView tvSessionEndDes, @NonNull AppCompatTextView tvSessionEndTitle,
      @NonNull AppCompatTextView tvSessionStartDes,
      @NonNull AppCompatTextView tvSessionStartTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cBatteryLevel = cBatteryLevel;
    this.cBatteryLevelCommon = cBatteryLevelCommon;
    this.cInterrupt = cInterrupt;
    this.cRemaining = cRemaining;
    this.cRemainingCommon = cRemainingCommon;
    this.cSessionEnd = cSessionEnd;
    this.cSessionStart = cSessionStart;
    this.llOption = llOption;
    this.rlContent = rlContent;
    this.separateView1 = separateView1;
    this.separateView3 = separateView3;
    this.shimmerView = shimmerView;
    this.swBatteryLevel = swBatteryLevel;
    this.swInterrupt = swInterrupt;
    this.swRemaining = swRemaining;
    this.swSessionEnd = swSessionEnd;
    this.swSessionStart = swSessionStart;
    this.tvBatteryLevelDes = tvBatteryLevelDes;
    this.tvBatteryLevelTitle = tvBatteryLevelTitle;
    this.tvInterruptDes = tvInterruptDes;
    this.tvInterruptTitle = tvInterruptTitle;
    this.tvRemainingDes = tvRemainingDes;
    this.tvRemainingTitle = tvRemainingTitle;
    this.tvSessionEndDes = tvSessionEndDes;
    this.tvSessionEndTitle = tvSessionEndTitle;
    this.tvSessionStartDes = tvSessionStartDes;
    this.tvSessionStartTitle = tvSessionStartTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, typed as RelativeLayout so callers can use RelativeLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentChargingNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams and nothing is
    // attached. The caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind then casts to RelativeLayout. Passing parent still lets the inflater
    // build LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_charging_notification_setting, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingNotificationSettingBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error path after it. Only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns null for an absent id instead of throwing, so each null check
      // decides whether to continue or break.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cBatteryLevel;
      ConstraintLayout cBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (cBatteryLevel == null) {
        break missingId;
      }

      id = R.id.cBatteryLevelCommon;
      // The generic result of findChildViewById is cast when assigned here. A view with this id
      // that is not a CommonChargingNotificationView therefore throws ClassCastException at this
      // line instead of being reported as missing.
      CommonChargingNotificationView cBatteryLevelCommon = ViewBindings.findChildViewById(rootView, id);
      if (cBatteryLevelCommon == null) {
        break missingId;
      }

      id = R.id.cInterrupt;
      ConstraintLayout cInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (cInterrupt == null) {
        break missingId;
      }

      id = R.id.cRemaining;
      ConstraintLayout cRemaining = ViewBindings.findChildViewById(rootView, id);
      if (cRemaining == null) {
        break missingId;
      }

      id = R.id.cRemainingCommon;
      CommonChargingNotificationView cRemainingCommon = ViewBindings.findChildViewById(rootView, id);
      if (cRemainingCommon == null) {
        break missingId;
      }

      id = R.id.cSessionEnd;
      ConstraintLayout cSessionEnd = ViewBindings.findChildViewById(rootView, id);
      if (cSessionEnd == null) {
        break missingId;
      }

      id = R.id.cSessionStart;
      ConstraintLayout cSessionStart = ViewBindings.findChildViewById(rootView, id);
      if (cSessionStart == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // rlContent is a RelativeLayout nested inside the root RelativeLayout. The search covers
      // only the root's descendants, so this id must not belong to the root itself.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.separate_view1;
      ImageView separateView1 = ViewBindings.findChildViewById(rootView, id);
      if (separateView1 == null) {
        break missingId;
      }

      id = R.id.separate_view3;
      ImageView separateView3 = ViewBindings.findChildViewById(rootView, id);
      if (separateView3 == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // ShimmerView is required like every other view here; a layout without the shimmerView id
      // fails binding.
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swBatteryLevel;
      // Each switch is required: a layout lacking any one of the five switch ids fails binding,
      // even if the other four are present.
      VsmSwitch swBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (swBatteryLevel == null) {
        break missingId;
      }

      id = R.id.swInterrupt;
      VsmSwitch swInterrupt = ViewBindings.findChildViewById(rootView, id);
      if (swInterrupt == null) {
        break missingId;
      }

      id = R.id.swRemaining;
      VsmSwitch swRemaining = ViewBindings.findChildViewById(rootView, id);
      if (swRemaining == null) {
        break missingId;
      }

      id = R.id.swSessionEnd;
      VsmSwitch swSessionEnd = ViewBindings.findChildViewById(rootView, id);
      if (swSessionEnd == null) {
        break missingId;
      }

      id = R.id.swSessionStart;
      VsmSwitch swSessionStart = ViewBindings.findChildViewById(rootView, id);
      if (swSessionStart == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevelDes;
      AppCompatTextView tvBatteryLevelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevelDes == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevelTitle;
      AppCompatTextView tvBatteryLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvInterruptDes;
      AppCompatTextView tvInterruptDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInterruptDes == null) {
        break missingId;
      }

      id = R.id.tvInterruptTitle;
      AppCompatTextView tvInterruptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterruptTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingDes;
      AppCompatTextView tvRemainingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDes == null) {
        break missingId;
      }

      id = R.id.tvRemainingTitle;
      AppCompatTextView tvRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTitle == null) {
        break missingId;
      }

      id = R.id.tvSessionEndDes;
      AppCompatTextView tvSessionEndDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionEndDes == null) {
        break missingId;
      }

      id = R.id.tvSessionEndTitle;
      AppCompatTextView tvSessionEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionEndTitle == null) {
        break missingId;
      }

      id = R.id.tvSessionStartDes;
      AppCompatTextView tvSessionStartDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionStartDes == null) {
        break missingId;
      }

      id = R.id.tvSessionStartTitle;
      // Last of the 29 lookups, one for each public field, in the same order as the constructor's
      // parameters.
      AppCompatTextView tvSessionStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionStartTitle == null) {
        break missingId;
      }

      // The cast matches the RelativeLayout field type. Each argument is already known non-null,
      // so the constructor makes no checks of its own.
      return new FragmentChargingNotificationSettingBinding((RelativeLayout) rootView, btnCancel,
          btnSave, cBatteryLevel, cBatteryLevelCommon, cInterrupt, cRemaining, cRemainingCommon,
          cSessionEnd, cSessionStart, llOption, rlContent, separateView1, separateView3,
          shimmerView, swBatteryLevel, swInterrupt, swRemaining, swSessionEnd, swSessionStart,
          tvBatteryLevelDes, tvBatteryLevelTitle, tvInterruptDes, tvInterruptTitle, tvRemainingDes,
          tvRemainingTitle, tvSessionEndDes, tvSessionEndTitle, tvSessionStartDes, tvSessionStartTitle);
    }
    // Reached only through a break. getResourceName maps the failed id to a readable name, so a
    // layout without btnSave yields "Missing required view with ID: <package>:id/btnSave". When
    // several views are missing, only the first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time with a NullPointerException
    // whose message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
