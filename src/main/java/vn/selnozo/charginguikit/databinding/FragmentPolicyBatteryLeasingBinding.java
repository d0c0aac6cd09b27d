/*
 * Binds the fragment_policy_battery_leasing layout, a ConstraintLayout root, to btnOk, the
 * imbClose ImageButton, the policyView LinearLayout, the svPolicy ScrollView, and the
 * tvDialogTitle and tvHotline text views. inflate creates the tree and defers to bind. bind
 * resolves the six ids in order and throws a NullPointerException naming the first absent one.
 * Otherwise it returns a binding whose fields are all non-null.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class FragmentPolicyBatteryLeasingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final LinearLayout policyView;

  @NonNull
  public final ScrollView svPolicy;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHotline;

  /**
   * Three arguments are TextView, so their order must match the field order, because swapped ones
   * would still compile.
   */
  private FragmentPolicyBatteryLeasingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageButton imbClose, @NonNull LinearLayout policyView,
      @NonNull ScrollView svPolicy, @NonNull TextView tvDialogTitle, @NonNull TextView tvHotline) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imbClose = imbClose;
    this.policyView = policyView;
    this.svPolicy = svPolicy;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHotline = tvHotline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBatteryLeasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBatteryLeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent, if any, only supplies layout params for
    // the root, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.fragment_policy_battery_leasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBatteryLeasingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_ok is checked first, so a layout lacking every id reports btn_ok.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imb_close;
      ImageButton imbClose = ViewBindings.findChildViewById(rootView, id);
      if (imbClose == null) {
        break missingId;
      }

      id = R.id.policy_view;
      LinearLayout policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      // The generic lookup is cast at this assignment, so a view under svPolicy that is not a
      // ScrollView fails here with ClassCastException.
      id = R.id.svPolicy;
      ScrollView svPolicy = ViewBindings.findChildViewById(rootView, id);
      if (svPolicy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvHotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout, otherwise the cast throws.
      return new FragmentPolicyBatteryLeasingBinding((ConstraintLayout) rootView, btnOk, imbClose,
          policyView, svPolicy, tvDialogTitle, tvHotline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
