/*
 * Wraps the fragment_gl_add_rfid_card layout in an object that holds a private ConstraintLayout
 * root and fourteen child views as public final fields, so callers reach the views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves the ids one at a time in
 * field order and constructs the binding only when all of them are found. Otherwise it throws,
 * naming the first absent id.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;
import com.selnozo.companion.global.R;

public final class FragmentGlAddRfidCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransitionButton btnAddRfidCard;

  @NonNull
  public final ConstraintLayout ctAddRfid;

  @NonNull
  public final LinearLayout ctPaymentMethod;

  @NonNull
  public final CustomEditTextItem etCardName;

  @NonNull
  public final CustomEditTextItem etCardNumber;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView ivTypeMethod;

  @NonNull
  public final LinearLayout llNoPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvDesAddCard;

  @NonNull
  public final AppCompatTextView tvDesAddCard2;

  @NonNull
  public final TextView tvLabelCardName;

  @NonNull
  public final AppCompatTextView tvLabelPaymentMethod;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private FragmentGlAddRfidCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransitionButton btnAddRfidCard, @NonNull ConstraintLayout ctAddRfid,
      @NonNull LinearLayout ctPaymentMethod, @NonNull CustomEditTextItem etCardName,
      @NonNull CustomEditTextItem etCardNumber, @NonNull ImageView icEnd,
      @NonNull ImageView ivTypeMethod, @NonNull LinearLayout llNoPaymentMethod,
      @NonNull LinearLayout llPaymentMethod, @NonNull TextView tvCardNumber,
      @NonNull AppCompatTextView tvDesAddCard, @NonNull AppCompatTextView tvDesAddCard2,
      @NonNull TextView tvLabelCardName, @NonNull AppCompatTextView tvLabelPaymentMethod) {
    this.rootView = rootView;
    this.btnAddRfidCard = btnAddRfidCard;
    this.ctAddRfid = ctAddRfid;
    this.ctPaymentMethod = ctPaymentMethod;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.icEnd = icEnd;
    this.ivTypeMethod = ivTypeMethod;
    this.llNoPaymentMethod = llNoPaymentMethod;
    this.llPaymentMethod = llPaymentMethod;
    this.tvCardNumber = tvCardNumber;
    this.tvDesAddCard = tvDesAddCard;
    this.tvDesAddCard2 = tvDesAddCard2;
    this.tvLabelCardName = tvLabelCardName;
    this.tvLabelPaymentMethod = tvLabelPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater has no container from which to build layout params for the
   * root.
   */
  @NonNull
  public static FragmentGlAddRfidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlAddRfidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and attaches below with addView, so
    // root is the layout's own view, as bind's cast needs, while a given parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_gl_add_rfid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlAddRfidCardBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a break, so on failure it still holds the id
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and full success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_add_rfid_card;
      // findChildViewById returns null when no view under rootView has the id; assigning to the
      // declared type casts the result, so a view of another class at this id raises
      // ClassCastException instead.
      TransitionButton btnAddRfidCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRfidCard == null) {
        break missingId;
      }

      id = R.id.ct_add_rfid;
      ConstraintLayout ctAddRfid = ViewBindings.findChildViewById(rootView, id);
      if (ctAddRfid == null) {
        break missingId;
      }

      id = R.id.ct_payment_method;
      LinearLayout ctPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ctPaymentMethod == null) {
        break missingId;
      }

      id = R.id.et_card_name;
      CustomEditTextItem etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      CustomEditTextItem etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.icEnd;
      ImageView icEnd = ViewBindings.findChildViewById(rootView, id);
      if (icEnd == null) {
        break missingId;
      }

      id = R.id.iv_type_method;
      ImageView ivTypeMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeMethod == null) {
        break missingId;
      }

      id = R.id.ll_no_payment_method;
      LinearLayout llNoPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llNoPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_payment_method;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_des_add_card;
      AppCompatTextView tvDesAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAddCard == null) {
        break missingId;
      }

      id = R.id.tv_des_add_card_2;
      AppCompatTextView tvDesAddCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAddCard2 == null) {
        break missingId;
      }

      id = R.id.tv_label_card_name;
      TextView tvLabelCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCardName == null) {
        break missingId;
      }

      id = R.id.tv_label_payment_method;
      AppCompatTextView tvLabelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPaymentMethod == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's top element to be a ConstraintLayout; all
      // fourteen fields are non-null here.
      return new FragmentGlAddRfidCardBinding((ConstraintLayout) rootView, btnAddRfidCard,
          ctAddRfid, ctPaymentMethod, etCardName, etCardNumber, icEnd, ivTypeMethod,
          llNoPaymentMethod, llPaymentMethod, tvCardNumber, tvDesAddCard, tvDesAddCard2,
          tvLabelCardName, tvLabelPaymentMethod);
    }
    // Example: with btn_add_rfid_card, ct_add_rfid and ct_payment_method found but et_card_name
    // absent, id equals R.id.et_card_name here, and getResourceName yields its
    // package:id/et_card_name name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
