/*
 * Binds the vehicle installment layout, exposing a verify button, three LineView rows, text views
 * for description, hotline and time, and the containers that group them. lineInBg is typed only as
 * View, so any view class under that id passes its lookup. Both inflate overloads produce a
 * RelativeLayout-rooted tree and defer to bind. bind checks eleven ids in declaration order before
 * building the immutable instance.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;

import vn.selnozo.charginguikit.R;

/**
 * Holding all children in final fields spares callers findViewById and guarantees non-null views
 * for as long as the binding is kept.
 */
public final class FragmentVehicleInstallmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnVerify;

  /**
   * Declared as plain View, so callers get no type-specific methods without casting.
   */
  @NonNull
  public final View lineInBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInstallmentInfo;

  @NonNull
  public final LineView lvDue;

  @NonNull
  public final LineView lvPaymentStatus;

  @NonNull
  public final LineView lvVinCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLinkHotline;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Parameters follow the same order as the lookups in bind, and each is stored unchanged.
   */
  private FragmentVehicleInstallmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnVerify, @NonNull View lineInBg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInstallmentInfo, @NonNull LineView lvDue,
      @NonNull LineView lvPaymentStatus, @NonNull LineView lvVinCode,
      @NonNull TextView tvDescription, @NonNull TextView tvLinkHotline,
      @NonNull TextView tvTitleTime, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.lineInBg = lineInBg;
    this.llBottom = llBottom;
    this.llInstallmentInfo = llInstallmentInfo;
    this.lvDue = lvDue;
    this.lvPaymentStatus = lvPaymentStatus;
    this.lvVinCode = lvVinCode;
    this.tvDescription = tvDescription;
    this.tvLinkHotline = tvLinkHotline;
    this.tvTitleTime = tvTitleTime;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The convenience form: detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the layout's own root,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.fragment_vehicle_installment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleInstallmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // If the layout lacked both lv_due and tv_title_time, the break after lv_due fires first, so
    // only lv_due appears in the exception.
    missingId: {
      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.line_in_bg;
      // findChildViewById returns null only when no descendant carries the id, so this check fails
      // only if line_in_bg is absent, never because of its class.
      View lineInBg = ViewBindings.findChildViewById(rootView, id);
      if (lineInBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_installment_info;
      LinearLayout llInstallmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentInfo == null) {
        break missingId;
      }

      id = R.id.lv_due;
      // The implicit cast in this assignment means a different view class under lv_due throws
      // ClassCastException, rather than causing a break on null.
      LineView lvDue = ViewBindings.findChildViewById(rootView, id);
      if (lvDue == null) {
        break missingId;
      }

      id = R.id.lv_payment_status;
      LineView lvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (lvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.lv_vin_code;
      LineView lvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (lvVinCode == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_link_hotline;
      TextView tvLinkHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkHotline == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The RelativeLayout cast of the root
      // is the final requirement.
      return new FragmentVehicleInstallmentBinding((RelativeLayout) rootView, btnVerify, lineInBg,
          llBottom, llInstallmentInfo, lvDue, lvPaymentStatus, lvVinCode, tvDescription,
          tvLinkHotline, tvTitleTime, viewEmpty);
    }
    // getResourceName maps the integer id back to its declared name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
