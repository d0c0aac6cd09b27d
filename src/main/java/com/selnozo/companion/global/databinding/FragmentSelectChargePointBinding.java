/*
 * Binds the fragment_select_charge_point layout to a LinearLayout root and fourteen typed child
 * views. These are a toolbar with back, refresh and title, a charging-credits row with remaining
 * credit and an arrow, four PlugChipView filters inside a chip row, and a RecyclerView list. Both
 * inflate methods call bind, which fetches each child by ID in the order written. bind returns the
 * binding only if every lookup succeeds; otherwise it throws NullPointerException naming the first
 * absent ID. All fields are final and set once, so callers can hold the binding for the view's
 * lifetime without null checks.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.PlugChipView;
import com.selnozo.companion.global.R;

public final class FragmentSelectChargePointBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a different top element in
   * the layout throws ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as LinearLayout and looked up under btn_charging_credits. The layout must declare that
   * ID on a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout chargingCredits;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView chargePointList;

  /**
   * Looked up under the plain ID tv.
   */
  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final TextView remainingCredit;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final PlugChipView type1;

  @NonNull
  public final PlugChipView type1Combo;

  @NonNull
  public final PlugChipView type2;

  @NonNull
  public final PlugChipView type2Combo;

  @NonNull
  public final LinearLayout plugChips;

  @NonNull
  public final LinearLayout toolBar;

  private FragmentSelectChargePointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout chargingCredits,
      @NonNull ImageButton btnRefresh, @NonNull ImageView imgArrow,
      @NonNull RecyclerView chargePointList, @NonNull AppCompatTextView tvLabel,
      @NonNull TextView remainingCredit, @NonNull AppCompatTextView toolbarTitle,
      @NonNull PlugChipView type1, @NonNull PlugChipView type1Combo, @NonNull PlugChipView type2,
      @NonNull PlugChipView type2Combo, @NonNull LinearLayout plugChips,
      @NonNull LinearLayout toolBar) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.chargingCredits = chargingCredits;
    this.btnRefresh = btnRefresh;
    this.imgArrow = imgArrow;
    this.chargePointList = chargePointList;
    this.tvLabel = tvLabel;
    this.remainingCredit = remainingCredit;
    this.toolbarTitle = toolbarTitle;
    this.type1 = type1;
    this.type1Combo = type1Combo;
    this.type2 = type2;
    this.type2Combo = type2Combo;
    this.plugChips = plugChips;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSelectChargePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectChargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching happens below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_charge_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectChargePointBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that ID. For example,
    // if type2 and type2_combo are both absent, the loop stops at type2 and only that name is
    // reported.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_charging_credits;
      LinearLayout chargingCredits = ViewBindings.findChildViewById(rootView, id);
      if (chargingCredits == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rv_chargepoint;
      // Field chargePointList maps to ID rv_chargepoint. Several other fields also differ from
      // their IDs: remainingCredit maps to tv_remaining_credit, and toolbarTitle to
      // tvToolbarTitle.
      RecyclerView chargePointList = ViewBindings.findChildViewById(rootView, id);
      if (chargePointList == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_remaining_credit;
      TextView remainingCredit = ViewBindings.findChildViewById(rootView, id);
      if (remainingCredit == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The four chip lookups need PlugChipView instances under type1, type1_combo, type2 and
      // type2_combo. Each must sit below the root, since findChildViewById does not match the root
      // view itself.
      id = R.id.type1;
      PlugChipView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type1_combo;
      PlugChipView type1Combo = ViewBindings.findChildViewById(rootView, id);
      if (type1Combo == null) {
        break missingId;
      }

      id = R.id.type2;
      PlugChipView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type2_combo;
      PlugChipView type2Combo = ViewBindings.findChildViewById(rootView, id);
      if (type2Combo == null) {
        break missingId;
      }

      id = R.id.view_plug_chips;
      LinearLayout plugChips = ViewBindings.findChildViewById(rootView, id);
      if (plugChips == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view. The argument order must match the
      // constructor's parameter order, because several parameters share a type.
      return new FragmentSelectChargePointBinding((LinearLayout) rootView, btnBack, chargingCredits,
          btnRefresh, imgArrow, chargePointList, tvLabel, remainingCredit, toolbarTitle, type1,
          type1Combo, type2, type2Combo, plugChips, toolBar);
    }
    // getResourceName turns the failing int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
