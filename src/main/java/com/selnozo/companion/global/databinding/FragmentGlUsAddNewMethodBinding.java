/*
 * Binds the fragment_gl_us_add_new_method layout to typed references: two TransitionButton fields
 * and five CustomEditTextItem fields for card details, all under a ConstraintLayout root. Both
 * inflate methods end in bind, which can also be called on a view inflated elsewhere. bind looks
 * up each child by ID in a fixed order and either builds the binding with every reference set or
 * throws, naming the first ID it could not find. The private constructor is called only from bind
 * after all lookups succeed, so a binding never holds a partial set of views.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;
import com.selnozo.companion.global.R;

public final class FragmentGlUsAddNewMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TransitionButton btnCancel;

  @NonNull
  public final TransitionButton btnSave;

  @NonNull
  public final CustomEditTextItem cardHolderName;

  @NonNull
  public final CustomEditTextItem cardName;

  @NonNull
  public final CustomEditTextItem cardNumber;

  @NonNull
  public final CustomEditTextItem cvvCode;

  @NonNull
  public final CustomEditTextItem expDate;

  private FragmentGlUsAddNewMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransitionButton btnCancel, @NonNull TransitionButton btnSave,
      @NonNull CustomEditTextItem cardHolderName, @NonNull CustomEditTextItem cardName,
      @NonNull CustomEditTextItem cardNumber, @NonNull CustomEditTextItem cvvCode,
      @NonNull CustomEditTextItem expDate) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardHolderName = cardHolderName;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cvvCode = cvvCode;
    this.expDate = expDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentGlUsAddNewMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlUsAddNewMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so parent is used only to build layout params
    // unless attaching was asked for.
    View root = inflater.inflate(R.layout.fragment_gl_us_add_new_method, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlUsAddNewMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing ID,
    // for the message below. Lookups run in order, so if both edt_card_name and edt_cvv_code are
    // absent, only edt_card_name is reported.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view of another class under this ID throws ClassCastException.
      TransitionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TransitionButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_card_holder_name;
      CustomEditTextItem cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.edt_card_name;
      CustomEditTextItem cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.edt_card_number;
      CustomEditTextItem cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.edt_cvv_code;
      CustomEditTextItem cvvCode = ViewBindings.findChildViewById(rootView, id);
      if (cvvCode == null) {
        break missingId;
      }

      id = R.id.edt_exp_date;
      CustomEditTextItem expDate = ViewBindings.findChildViewById(rootView, id);
      if (expDate == null) {
        break missingId;
      }

      return new FragmentGlUsAddNewMethodBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          cardHolderName, cardName, cardNumber, cvvCode, expDate);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
