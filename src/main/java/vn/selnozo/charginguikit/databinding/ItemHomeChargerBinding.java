/*
 * Binds the home charger row, rooted in a LinearLayout, to sixteen child views found by ID, plus
 * the root exposed as layout. Only bind is offered, so callers inflate the row themselves and pass
 * its root in. bind resolves the children in a fixed order and throws NullPointerException naming
 * the first one it cannot find. A view of another class under a looked-up ID, such as the
 * ExpandableLayout slot, fails with ClassCastException instead.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import vn.selnozo.charginguikit.R;

public final class ItemHomeChargerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewDetail;

  /**
   * Same object as the root; it is assigned from the cast root in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llChargerDetail;

  @NonNull
  public final LinearLayout llChargingStatus;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTabOne;

  @NonNull
  public final ImageView ivChargerState;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvChargerState;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View vChargingDivider2;

  @NonNull
  public final View vChargingDivider3;

  /**
   * Required child of the ExpandableLayout class from the cachapa expandablelayout library. Its
   * resource ID is written in camel case, unlike the other IDs in this class.
   */
  @NonNull
  public final ExpandableLayout viewExpandContent;

  @NonNull
  public final View viewLineHeader;

  /**
   * Parameters follow a different order from the field declarations, with the image views before
   * the LinearLayouts. The call in bind must match this parameter order, not the field order.
   */
  private ItemHomeChargerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnViewDetail, @NonNull LinearLayout layout,
      @NonNull ImageView ivChargerState, @NonNull ImageView ivConnect, @NonNull ImageView ivDown,
      @NonNull LinearLayout llChargerDetail, @NonNull LinearLayout llChargingStatus,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTabOne,
      @NonNull TextView tvChargerState, @NonNull TextView tvConnect, @NonNull TextView tvName,
      @NonNull TextView tvTitleName, @NonNull View vChargingDivider2,
      @NonNull View vChargingDivider3, @NonNull ExpandableLayout viewExpandContent,
      @NonNull View viewLineHeader) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.layout = layout;
    this.ivChargerState = ivChargerState;
    this.ivConnect = ivConnect;
    this.ivDown = ivDown;
    this.llChargerDetail = llChargerDetail;
    this.llChargingStatus = llChargingStatus;
    this.llHeader = llHeader;
    this.llTabOne = llTabOne;
    this.tvChargerState = tvChargerState;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
    this.vChargingDivider2 = vChargingDivider2;
    this.vChargingDivider3 = vChargingDivider3;
    this.viewExpandContent = viewExpandContent;
    this.viewLineHeader = viewLineHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChargerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // btn_view_detail is checked before the root cast. A missing button is therefore reported as
      // NullPointerException before the root's type is checked.
      id = R.id.btn_view_detail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      // This cast makes layout and getRoot the same object. A root of another type throws
      // ClassCastException at this point.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.iv_charger_state;
      ImageView ivChargerState = ViewBindings.findChildViewById(rootView, id);
      if (ivChargerState == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ll_charger_detail;
      LinearLayout llChargerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llChargerDetail == null) {
        break missingId;
      }

      id = R.id.ll_charging_status;
      LinearLayout llChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (llChargingStatus == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_tab_one;
      LinearLayout llTabOne = ViewBindings.findChildViewById(rootView, id);
      if (llTabOne == null) {
        break missingId;
      }

      id = R.id.tv_charger_state;
      TextView tvChargerState = ViewBindings.findChildViewById(rootView, id);
      if (tvChargerState == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.v_charging_divider2;
      View vChargingDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vChargingDivider2 == null) {
        break missingId;
      }

      id = R.id.v_charging_divider3;
      View vChargingDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vChargingDivider3 == null) {
        break missingId;
      }

      // The ID must match the layout's android:id exactly as written, in camel case.
      id = R.id.viewExpandContent;
      ExpandableLayout viewExpandContent = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandContent == null) {
        break missingId;
      }

      id = R.id.view_line_header;
      View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeader == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, with rootView0 filling the
      // layout slot.
      return new ItemHomeChargerBinding((LinearLayout) rootView, btnViewDetail, rootView0,
          ivChargerState, ivConnect, ivDown, llChargerDetail, llChargingStatus, llHeader, llTabOne,
          tvChargerState, tvConnect, tvName, tvTitleName, vChargingDivider2, vChargingDivider3,
          viewExpandContent, viewLineHeader);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
