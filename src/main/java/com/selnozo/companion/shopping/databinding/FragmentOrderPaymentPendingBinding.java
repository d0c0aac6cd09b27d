/*
 * Binds the payment-pending layout's views to typed public fields for a screen built on a
 * NestedScrollView root. The inflate methods build the hierarchy from
 * fragment_order_payment_pending and call bind. bind finds nineteen children by id and takes a
 * twentieth field, scrollView, from the root itself instead of a lookup. When a lookup returns
 * null, bind throws a NullPointerException naming that id, and later lookups do not run. Several
 * fields use custom view types imported from other packages, including radio buttons, recycler
 * views, a switch and expandable layouts. These must match the classes declared in the layout.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;
import com.selnozo.companion.shopping.trackorder.utils.ui.RightRadioButton;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentOrderPaymentPendingBinding implements ViewBinding {
  /**
   * Holds the same object as scrollView; bind passes the root in twice.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final LinearLayout lnUseVfpoint;

  @NonNull
  public final ImageView logoVFPoint;

  /**
   * Not found by id: bind sets it to the root view, so scrollView and getRoot() return the same
   * instance.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * radBankTransfer and radCash are bound as two separate views; nothing in this class groups them
   * or links them to the expandable sections.
   */
  @NonNull
  public final RightRadioButton radBankTransfer;

  @NonNull
  public final RightRadioButton radCash;

  /**
   * rcvCash and rcvTransfer share the BaseRecyclerView type, and nothing here sets their contents.
   */
  @NonNull
  public final BaseRecyclerView rcvCash;

  @NonNull
  public final BaseRecyclerView rcvTransfer;

  /**
   * Typed as the project's switch class; if the layout declares another class at switchUsePoint,
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final VsmSwitch switchUsePoint;

  @NonNull
  public final AppCompatTextView tvLastTimePay;

  @NonNull
  public final AppCompatTextView tvNotePayment;

  @NonNull
  public final AppCompatTextView tvPointToUsed;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalToPay;

  @NonNull
  public final AppCompatTextView tvValueDiscount;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehicleNamePaid;

  @NonNull
  public final ExpandableLayout viewExpandBankTransfer;

  @NonNull
  public final ExpandableLayout viewExpandCash;

  /**
   * scrollView and rootView arrive as the same object, so the constructor keeps two references to
   * one view.
   */
  private FragmentOrderPaymentPendingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgVehicle, @NonNull LinearLayout lnDiscount,
      @NonNull LinearLayout lnUseVfpoint, @NonNull ImageView logoVFPoint,
      @NonNull NestedScrollView scrollView, @NonNull RightRadioButton radBankTransfer,
      @NonNull RightRadioButton radCash, @NonNull BaseRecyclerView rcvCash,
      @NonNull BaseRecyclerView rcvTransfer, @NonNull VsmSwitch switchUsePoint,
      @NonNull AppCompatTextView tvLastTimePay, @NonNull AppCompatTextView tvNotePayment,
      @NonNull AppCompatTextView tvPointToUsed, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvTotalToPay, @NonNull AppCompatTextView tvValueDiscount,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVehicleNamePaid,
      @NonNull ExpandableLayout viewExpandBankTransfer,
      @NonNull ExpandableLayout viewExpandCash) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.lnDiscount = lnDiscount;
    this.lnUseVfpoint = lnUseVfpoint;
    this.logoVFPoint = logoVFPoint;
    this.scrollView = scrollView;
    this.radBankTransfer = radBankTransfer;
    this.radCash = radCash;
    this.rcvCash = rcvCash;
    this.rcvTransfer = rcvTransfer;
    this.switchUsePoint = switchUsePoint;
    this.tvLastTimePay = tvLastTimePay;
    this.tvNotePayment = tvNotePayment;
    this.tvPointToUsed = tvPointToUsed;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalToPay = tvTotalToPay;
    this.tvValueDiscount = tvValueDiscount;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleNamePaid = tvVehicleNamePaid;
    this.viewExpandBankTransfer = viewExpandBankTransfer;
    this.viewExpandCash = viewExpandCash;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off; attaching is done explicitly
    // afterwards. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_order_payment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaymentPendingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and each null breaks to the exception below. If tvTotalPrice and
    // viewExpandCash are both absent, the message names tvTotalPrice only.
    missingId: {
      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      // ln_discount and ln_use_vfpoint are snake-case ids behind camel-case fields, so searching
      // the layout for lnDiscount finds nothing.
      id = R.id.ln_discount;
      LinearLayout lnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscount == null) {
        break missingId;
      }

      id = R.id.ln_use_vfpoint;
      LinearLayout lnUseVfpoint = ViewBindings.findChildViewById(rootView, id);
      if (lnUseVfpoint == null) {
        break missingId;
      }

      id = R.id.logoVFPoint;
      ImageView logoVFPoint = ViewBindings.findChildViewById(rootView, id);
      if (logoVFPoint == null) {
        break missingId;
      }

      // This cast sits among the lookups. A root that is not a NestedScrollView throws
      // ClassCastException here, before radBankTransfer and later ids are checked, even if one of
      // them is also missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.radBankTransfer;
      RightRadioButton radBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (radBankTransfer == null) {
        break missingId;
      }

      id = R.id.radCash;
      RightRadioButton radCash = ViewBindings.findChildViewById(rootView, id);
      if (radCash == null) {
        break missingId;
      }

      id = R.id.rcvCash;
      BaseRecyclerView rcvCash = ViewBindings.findChildViewById(rootView, id);
      if (rcvCash == null) {
        break missingId;
      }

      id = R.id.rcvTransfer;
      BaseRecyclerView rcvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransfer == null) {
        break missingId;
      }

      id = R.id.switchUsePoint;
      VsmSwitch switchUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (switchUsePoint == null) {
        break missingId;
      }

      id = R.id.tvLastTimePay;
      AppCompatTextView tvLastTimePay = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimePay == null) {
        break missingId;
      }

      id = R.id.tvNotePayment;
      AppCompatTextView tvNotePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNotePayment == null) {
        break missingId;
      }

      id = R.id.tvPointToUsed;
      AppCompatTextView tvPointToUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointToUsed == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalToPay;
      AppCompatTextView tvTotalToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalToPay == null) {
        break missingId;
      }

      id = R.id.tvValueDiscount;
      AppCompatTextView tvValueDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDiscount == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleNamePaid;
      AppCompatTextView tvVehicleNamePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNamePaid == null) {
        break missingId;
      }

      // viewExpandBankTransfer and viewExpandCash come from an external expandable-layout library.
      // The layout must declare that class at these ids for the assignment to succeed.
      id = R.id.viewExpandBankTransfer;
      ExpandableLayout viewExpandBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandBankTransfer == null) {
        break missingId;
      }

      id = R.id.viewExpandCash;
      ExpandableLayout viewExpandCash = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandCash == null) {
        break missingId;
      }

      // The second cast of the same root. Since scrollView came from it, the constructor receives
      // one object in both positions.
      return new FragmentOrderPaymentPendingBinding((NestedScrollView) rootView, imgVehicle,
          lnDiscount, lnUseVfpoint, logoVFPoint, scrollView, radBankTransfer, radCash, rcvCash,
          rcvTransfer, switchUsePoint, tvLastTimePay, tvNotePayment, tvPointToUsed, tvTotalPrice,
          tvTotalToPay, tvValueDiscount, tvVehicleName, tvVehicleNamePaid, viewExpandBankTransfer,
          viewExpandCash);
    }
    // Reached only through a break; the int id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
