/*
 * Binds a ConstraintLayout that contains six copies of one included item, each wrapped in its own
 * GlChargingMoreItemBinding. The class is built only through bind, from a view tree that already
 * exists. For each include id, bind finds the included root and immediately calls
 * GlChargingMoreItemBinding.bind on it, so a view missing inside an item throws from that nested
 * bind rather than from here.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class GlChargingMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these fields is a nested binding, not a view; its getRoot returns the included item's
   * own ConstraintLayout.
   */
  @NonNull
  public final GlChargingMoreItemBinding glChargingHistory;

  @NonNull
  public final GlChargingMoreItemBinding glChargingSetting;

  @NonNull
  public final GlChargingMoreItemBinding glPnc;

  @NonNull
  public final GlChargingMoreItemBinding glSmartTimer;

  @NonNull
  public final GlChargingMoreItemBinding glSubscriptionPlan;

  @NonNull
  public final GlChargingMoreItemBinding glTargetSoc;

  private GlChargingMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlChargingMoreItemBinding glChargingHistory,
      @NonNull GlChargingMoreItemBinding glChargingSetting, @NonNull GlChargingMoreItemBinding glPnc,
      @NonNull GlChargingMoreItemBinding glSmartTimer,
      @NonNull GlChargingMoreItemBinding glSubscriptionPlan,
      @NonNull GlChargingMoreItemBinding glTargetSoc) {
    this.rootView = rootView;
    this.glChargingHistory = glChargingHistory;
    this.glChargingSetting = glChargingSetting;
    this.glPnc = glPnc;
    this.glSmartTimer = glSmartTimer;
    this.glSubscriptionPlan = glSubscriptionPlan;
    this.glTargetSoc = glTargetSoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlChargingMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl_charging_history;
      // Found as a plain View because its type is checked by the nested bind, which casts it to
      // ConstraintLayout.
      View glChargingHistory = ViewBindings.findChildViewById(rootView, id);
      if (glChargingHistory == null) {
        break missingId;
      }
      // Binding each item right after finding it makes failures surface item by item: all of
      // history's inner views are checked before gl_charging_setting is looked up. An exception
      // from this nested bind names the inner id, such as tv_name, and does not say which include
      // it came from.
      GlChargingMoreItemBinding binding_glChargingHistory = GlChargingMoreItemBinding.bind(glChargingHistory);

      id = R.id.gl_charging_setting;
      View glChargingSetting = ViewBindings.findChildViewById(rootView, id);
      if (glChargingSetting == null) {
        break missingId;
      }
      GlChargingMoreItemBinding binding_glChargingSetting = GlChargingMoreItemBinding.bind(glChargingSetting);

      id = R.id.gl_pnc;
      View glPnc = ViewBindings.findChildViewById(rootView, id);
      if (glPnc == null) {
        break missingId;
      }
      GlChargingMoreItemBinding binding_glPnc = GlChargingMoreItemBinding.bind(glPnc);

      id = R.id.gl_smart_timer;
      View glSmartTimer = ViewBindings.findChildViewById(rootView, id);
      if (glSmartTimer == null) {
        break missingId;
      }
      GlChargingMoreItemBinding binding_glSmartTimer = GlChargingMoreItemBinding.bind(glSmartTimer);

      id = R.id.gl_subscription_plan;
      View glSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (glSubscriptionPlan == null) {
        break missingId;
      }
      GlChargingMoreItemBinding binding_glSubscriptionPlan = GlChargingMoreItemBinding.bind(glSubscriptionPlan);

      id = R.id.gl_target_soc;
      View glTargetSoc = ViewBindings.findChildViewById(rootView, id);
      if (glTargetSoc == null) {
        break missingId;
      }
      GlChargingMoreItemBinding binding_glTargetSoc = GlChargingMoreItemBinding.bind(glTargetSoc);

      // The six nested bindings are passed in the constructor's parameter order, so swapping two
      // arguments here would silently swap the public fields.
      return new GlChargingMoreBinding((ConstraintLayout) rootView, binding_glChargingHistory,
          binding_glChargingSetting, binding_glPnc, binding_glSmartTimer, binding_glSubscriptionPlan,
          binding_glTargetSoc);
    }
    // Reached only when an include id itself is absent; failures inside an item throw from
    // GlChargingMoreItemBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
