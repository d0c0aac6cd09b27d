/*
 * Binds the dialog_payment_error layout, a LinearLayout root, to six typed child views. Either
 * inflate overload feeds bind, which resolves the children by id in a fixed order and only then
 * calls the private constructor, so no instance carries a null view; the first missing id aborts
 * with an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class DialogPaymentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOption1;

  @NonNull
  public final AppCompatTextView btnOption2;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvPaymentErrorDesc;

  /**
   * A ConstraintLayout here, while DialogOrderEditInformationBinding binds viewBottom as
   * LinearLayout, so code shared across these bindings cannot assume one type.
   */
  @NonNull
  public final ConstraintLayout viewBottom;

  private DialogPaymentErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnOption1, @NonNull AppCompatTextView btnOption2,
      @NonNull ImageView imgVehicle, @NonNull AppCompatTextView tvErrorTitle,
      @NonNull AppCompatTextView tvPaymentErrorDesc, @NonNull ConstraintLayout viewBottom) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.imgVehicle = imgVehicle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvPaymentErrorDesc = tvPaymentErrorDesc;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root itself; a caller asking to attach
    // must supply a parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentErrorBinding bind(@NonNull View rootView) {
    // id is assigned before each search so the error path knows which view was missing.
    int id;
    missingId: {
      id = R.id.btnOption1;
      AppCompatTextView btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      // Reached only when btnOption1 was found; a layout lacking both options reports btnOption1
      // alone.
      id = R.id.btnOption2;
      AppCompatTextView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      ImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentErrorDesc;
      AppCompatTextView tvPaymentErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentErrorDesc == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast last; a non-LinearLayout root passes every lookup and then fails here
      // with ClassCastException.
      return new DialogPaymentErrorBinding((LinearLayout) rootView, btnOption1, btnOption2,
          imgVehicle, tvErrorTitle, tvPaymentErrorDesc, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
