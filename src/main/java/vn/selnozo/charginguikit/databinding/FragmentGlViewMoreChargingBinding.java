/*
 * Binds the fragment_gl_view_more_charging layout to nine typed child views plus its
 * LinearLayoutCompat root. The views come as ln rows and v_goto rows. inflate builds the view tree
 * and hands it to bind. bind finds each child in a fixed order and either returns a fully
 * populated binding or throws for the first absent view. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class FragmentGlViewMoreChargingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ln fields are LinearLayout and the v_goto fields are LinearLayoutCompat. The layout must
   * declare matching types for the assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout lnChargingHistory;

  @NonNull
  public final LinearLayout lnChargingSetting;

  @NonNull
  public final LinearLayout lnChargingSubscriptionPlan;

  @NonNull
  public final LinearLayout lnNotificationSetting;

  @NonNull
  public final LinearLayout lnPublicChargingContract;

  @NonNull
  public final LinearLayoutCompat vGotoChargingHistory;

  @NonNull
  public final LinearLayoutCompat vGotoChargingSubscriptionPlan;

  @NonNull
  public final LinearLayoutCompat vGotoNotificationSetting;

  @NonNull
  public final LinearLayoutCompat vGotoPublicChargingContract;

  /**
   * Only bind calls this, and only after all nine lookups succeed, so every field is non-null once
   * an instance exists.
   */
  private FragmentGlViewMoreChargingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout lnChargingHistory, @NonNull LinearLayout lnChargingSetting,
      @NonNull LinearLayout lnChargingSubscriptionPlan,
      @NonNull LinearLayout lnNotificationSetting,
      @NonNull LinearLayout lnPublicChargingContract,
      @NonNull LinearLayoutCompat vGotoChargingHistory,
      @NonNull LinearLayoutCompat vGotoChargingSubscriptionPlan,
      @NonNull LinearLayoutCompat vGotoNotificationSetting,
      @NonNull LinearLayoutCompat vGotoPublicChargingContract) {
    this.rootView = rootView;
    this.lnChargingHistory = lnChargingHistory;
    this.lnChargingSetting = lnChargingSetting;
    this.lnChargingSubscriptionPlan = lnChargingSubscriptionPlan;
    this.lnNotificationSetting = lnNotificationSetting;
    this.lnPublicChargingContract = lnPublicChargingContract;
    this.vGotoChargingHistory = vGotoChargingHistory;
    this.vGotoChargingSubscriptionPlan = vGotoChargingSubscriptionPlan;
    this.vGotoNotificationSetting = vGotoNotificationSetting;
    this.vGotoPublicChargingContract = vGotoPublicChargingContract;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlViewMoreChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlViewMoreChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout params without attaching. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_gl_view_more_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlViewMoreChargingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, with all five ln views
    // present but v_goto_charging_history absent, id stays R.id.v_goto_charging_history and the
    // message ends in ":id/v_goto_charging_history". Later ids are never checked, so a layout
    // missing several views reports only the first.
    missingId: {
      id = R.id.lnChargingHistory;
      LinearLayout lnChargingHistory = ViewBindings.findChildViewById(rootView, id);
      if (lnChargingHistory == null) {
        break missingId;
      }

      id = R.id.lnChargingSetting;
      LinearLayout lnChargingSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnChargingSetting == null) {
        break missingId;
      }

      id = R.id.lnChargingSubscriptionPlan;
      LinearLayout lnChargingSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (lnChargingSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.lnNotificationSetting;
      LinearLayout lnNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (lnNotificationSetting == null) {
        break missingId;
      }

      id = R.id.lnPublicChargingContract;
      LinearLayout lnPublicChargingContract = ViewBindings.findChildViewById(rootView, id);
      if (lnPublicChargingContract == null) {
        break missingId;
      }

      // The ids from here on are snake case while the fields stay camel case, so renaming a view
      // means changing both spellings separately.
      id = R.id.v_goto_charging_history;
      LinearLayoutCompat vGotoChargingHistory = ViewBindings.findChildViewById(rootView, id);
      if (vGotoChargingHistory == null) {
        break missingId;
      }

      id = R.id.v_goto_charging_subscription_plan;
      LinearLayoutCompat vGotoChargingSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (vGotoChargingSubscriptionPlan == null) {
        break missingId;
      }

      id = R.id.v_goto_notification_setting;
      LinearLayoutCompat vGotoNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (vGotoNotificationSetting == null) {
        break missingId;
      }

      id = R.id.v_goto_public_charging_contract;
      LinearLayoutCompat vGotoPublicChargingContract = ViewBindings.findChildViewById(rootView, id);
      if (vGotoPublicChargingContract == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; a different root type
      // throws ClassCastException.
      return new FragmentGlViewMoreChargingBinding((LinearLayoutCompat) rootView,
          lnChargingHistory, lnChargingSetting, lnChargingSubscriptionPlan,
          lnNotificationSetting, lnPublicChargingContract, vGotoChargingHistory,
          vGotoChargingSubscriptionPlan, vGotoNotificationSetting, vGotoPublicChargingContract);
    }
    // getResourceName yields the "package:type/entry" form, which becomes the readable part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
