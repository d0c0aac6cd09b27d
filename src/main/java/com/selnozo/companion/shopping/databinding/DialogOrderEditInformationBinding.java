/*
 * Binds the dialog_order_edit_information layout, a MaxHeightLinearLayout root, to sixteen typed
 * child views. The inflate overloads create the tree and pass it to bind, which looks up each
 * child by id in a fixed order and constructs the binding only when all are found. The private
 * constructor is reached only from bind, so every field of an instance is non-null.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.shopping.R;

public final class DialogOrderEditInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete MaxHeightLinearLayout type.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * This and the other six CustomEditTextItem fields come from the core widget package; bind
   * assigns each by its exact id, so a layout id change must be mirrored in bind.
   */
  @NonNull
  public final CustomEditTextItem fieldAddress;

  /**
   * Unlike the neighbouring entry fields, typed as a plain AppCompatTextView, so it offers text
   * display rather than the CustomEditTextItem API.
   */
  @NonNull
  public final AppCompatTextView fieldDateOfPowerAttorney;

  @NonNull
  public final CustomEditTextItem fieldName;

  @NonNull
  public final CustomEditTextItem fieldNoPowerAttorney;

  @NonNull
  public final CustomEditTextItem fieldNumber;

  @NonNull
  public final CustomEditTextItem fieldPhoneNumber;

  @NonNull
  public final CustomEditTextItem fieldPlaceOrRepresen;

  @NonNull
  public final CustomEditTextItem fieldPosition;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewDateOfIssue;

  /**
   * A ScrollView found as a descendant, distinct from the root.
   */
  @NonNull
  public final ScrollView viewField;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Private; bind is its only caller and passes views in declaration order, so the argument order
   * here must match the call at the end of bind.
   */
  private DialogOrderEditInformationBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull ImageButton btnClose,
      @NonNull AppCompatTextView btnSubmit, @NonNull CustomEditTextItem fieldAddress,
      @NonNull AppCompatTextView fieldDateOfPowerAttorney, @NonNull CustomEditTextItem fieldName,
      @NonNull CustomEditTextItem fieldNoPowerAttorney, @NonNull CustomEditTextItem fieldNumber,
      @NonNull CustomEditTextItem fieldPhoneNumber,
      @NonNull CustomEditTextItem fieldPlaceOrRepresen, @NonNull CustomEditTextItem fieldPosition,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout viewBottom,
      @NonNull LinearLayout viewDateOfIssue, @NonNull ScrollView viewField,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.fieldAddress = fieldAddress;
    this.fieldDateOfPowerAttorney = fieldDateOfPowerAttorney;
    this.fieldName = fieldName;
    this.fieldNoPowerAttorney = fieldNoPowerAttorney;
    this.fieldNumber = fieldNumber;
    this.fieldPhoneNumber = fieldPhoneNumber;
    this.fieldPlaceOrRepresen = fieldPlaceOrRepresen;
    this.fieldPosition = fieldPosition;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewDateOfIssue = viewDateOfIssue;
    this.viewField = viewField;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root, which bind casts to
    // MaxHeightLinearLayout; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_order_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderEditInformationBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so when any lookup fails the break leaves id pointing at
    // the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss; if btnCancel and btnClose
      // exist but btnSubmit is absent, id ends as R.id.btnSubmit and later views are never
      // searched.
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fieldAddress;
      CustomEditTextItem fieldAddress = ViewBindings.findChildViewById(rootView, id);
      if (fieldAddress == null) {
        break missingId;
      }

      id = R.id.fieldDateOfPowerAttorney;
      // A view of another class under this id would fail the generic assignment with
      // ClassCastException rather than returning null.
      AppCompatTextView fieldDateOfPowerAttorney = ViewBindings.findChildViewById(rootView, id);
      if (fieldDateOfPowerAttorney == null) {
        break missingId;
      }

      id = R.id.fieldName;
      CustomEditTextItem fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.fieldNoPowerAttorney;
      CustomEditTextItem fieldNoPowerAttorney = ViewBindings.findChildViewById(rootView, id);
      if (fieldNoPowerAttorney == null) {
        break missingId;
      }

      id = R.id.fieldNumber;
      CustomEditTextItem fieldNumber = ViewBindings.findChildViewById(rootView, id);
      if (fieldNumber == null) {
        break missingId;
      }

      id = R.id.fieldPhoneNumber;
      CustomEditTextItem fieldPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fieldPlaceOrRepresen;
      CustomEditTextItem fieldPlaceOrRepresen = ViewBindings.findChildViewById(rootView, id);
      if (fieldPlaceOrRepresen == null) {
        break missingId;
      }

      id = R.id.fieldPosition;
      CustomEditTextItem fieldPosition = ViewBindings.findChildViewById(rootView, id);
      if (fieldPosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewDateOfIssue;
      LinearLayout viewDateOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (viewDateOfIssue == null) {
        break missingId;
      }

      id = R.id.viewField;
      ScrollView viewField = ViewBindings.findChildViewById(rootView, id);
      if (viewField == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen lookups succeed, so a wrongly typed root
      // surfaces as ClassCastException, not as the missing-view error.
      return new DialogOrderEditInformationBinding((MaxHeightLinearLayout) rootView, btnCancel,
          btnClose, btnSubmit, fieldAddress, fieldDateOfPowerAttorney, fieldName,
          fieldNoPowerAttorney, fieldNumber, fieldPhoneNumber, fieldPlaceOrRepresen,
          fieldPosition, tvTitle, viewBottom, viewDateOfIssue, viewField, viewTitle);
    }
    // getResourceName converts the int id into a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
