/*
 * Binds the individual invoice form layout, with the same field set as the business form: a save
 * control, five CustomEditTextItem inputs and their NestedScrollView under a RelativeLayout root.
 * inflate builds the tree from fragment_invoice_individual and passes it to bind, which finds each
 * child by ID in a fixed order and throws a NullPointerException naming the first missing one, so
 * no binding is ever returned with a null field.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

import vn.selnozo.paymentkitui.R;

/**
 * Built only through bind via the private constructor; its final fields keep it bound to a single
 * view tree.
 */
public final class FragmentInvoiceIndividualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CustomEditTextItem inputAddress;

  @NonNull
  public final CustomEditTextItem inputEmail;

  @NonNull
  public final CustomEditTextItem inputName;

  @NonNull
  public final CustomEditTextItem inputPhone;

  @NonNull
  public final CustomEditTextItem inputTaxId;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private FragmentInvoiceIndividualBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CustomEditTextItem inputAddress,
      @NonNull CustomEditTextItem inputEmail, @NonNull CustomEditTextItem inputName,
      @NonNull CustomEditTextItem inputPhone, @NonNull CustomEditTextItem inputTaxId,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputTaxId = inputTaxId;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned view is always the layout root;
    // parent, if present, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_invoice_individual, parent, false);
    // A null parent with attachToParent true throws here, since addView is called without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceIndividualBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each lookup lets the break carry the failing ID out of the block. Example:
    // btn_save and inputAddress found, inputEmail not, so id ends as R.id.inputEmail and the error
    // names it.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      CustomEditTextItem inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      CustomEditTextItem inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputName;
      CustomEditTextItem inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      CustomEditTextItem inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      // The ID is spelled inputTaxID in the layout but the field is inputTaxId; both spellings
      // must change together.
      id = R.id.inputTaxID;
      CustomEditTextItem inputTaxId = ViewBindings.findChildViewById(rootView, id);
      if (inputTaxId == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root of the bound tree is another
      // type.
      return new FragmentInvoiceIndividualBinding((RelativeLayout) rootView, btnSave, inputAddress,
          inputEmail, inputName, inputPhone, inputTaxId, viewScroll);
    }
    // Resolves the failing ID to its package:type/entry name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
