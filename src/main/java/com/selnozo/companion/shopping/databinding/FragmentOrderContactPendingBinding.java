/*
 * Binds the fragment_order_contact_pending layout: a LinearLayout root holding eleven child views,
 * ten of them named in Install and Payment pairs plus one AppCompatCheckBox. The inflate overloads
 * build the tree and pass it to bind. bind looks up all eleven by id in a fixed order, throws a
 * NullPointerException naming the id at the first one absent, and otherwise passes them to the
 * private constructor. Every field is final and non-null in any instance bind returns.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;
import com.selnozo.companion.shopping.trackorder.utils.ui.RightRadioButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentOrderContactPendingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout btnDownloadInstallContact;

  public final LinearLayout btnDownloadPaymentContact;

  public final AppCompatTextView btnEditInstallContact;

  public final AppCompatTextView btnEditPaymentContact;

  public final AppCompatCheckBox cbConfirmRead;

  public final RightRadioButton radInstallContact;

  public final RightRadioButton radPaymentContact;

  public final ExpandableLayout viewExpandInstallContact;

  public final ExpandableLayout viewExpandPaymentContact;

  public final CardView viewInstallContact;

  public final CardView viewPaymentContact;

  /**
   * Private and called only from bind, with eleven views already checked for null. Several
   * parameters share a type, such as the two RightRadioButtons and the two CardViews, so the
   * argument order at the call must match this order or views land in the wrong fields without a
   * compile error.
   */
  private FragmentOrderContactPendingBinding(LinearLayout rootView,
      LinearLayout btnDownloadInstallContact,
      LinearLayout btnDownloadPaymentContact,
      AppCompatTextView btnEditInstallContact,
      AppCompatTextView btnEditPaymentContact, AppCompatCheckBox cbConfirmRead,
      RightRadioButton radInstallContact, RightRadioButton radPaymentContact,
      ExpandableLayout viewExpandInstallContact,
      ExpandableLayout viewExpandPaymentContact, CardView viewInstallContact,
      CardView viewPaymentContact) {
    this.rootView = rootView;
    this.btnDownloadInstallContact = btnDownloadInstallContact;
    this.btnDownloadPaymentContact = btnDownloadPaymentContact;
    this.btnEditInstallContact = btnEditInstallContact;
    this.btnEditPaymentContact = btnEditPaymentContact;
    this.cbConfirmRead = cbConfirmRead;
    this.radInstallContact = radInstallContact;
    this.radPaymentContact = radPaymentContact;
    this.viewExpandInstallContact = viewExpandInstallContact;
    this.viewExpandPaymentContact = viewExpandPaymentContact;
    this.viewInstallContact = viewInstallContact;
    this.viewPaymentContact = viewPaymentContact;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderContactPendingBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout parameters come from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentOrderContactPendingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root even when a parent is given;
    // the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_order_contact_pending, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The view is added before bind runs, so if bind throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderContactPendingBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the order below. If cbConfirmRead and viewPaymentContact are both absent,
      // the break happens at cbConfirmRead and the six later ids are never searched.
      id = R.id.btnDownloadInstallContact;
      LinearLayout btnDownloadInstallContact = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadInstallContact == null) {
        break missingId;
      }

      id = R.id.btnDownloadPaymentContact;
      LinearLayout btnDownloadPaymentContact = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPaymentContact == null) {
        break missingId;
      }

      id = R.id.btnEditInstallContact;
      AppCompatTextView btnEditInstallContact = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInstallContact == null) {
        break missingId;
      }

      id = R.id.btnEditPaymentContact;
      AppCompatTextView btnEditPaymentContact = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPaymentContact == null) {
        break missingId;
      }

      id = R.id.cbConfirmRead;
      AppCompatCheckBox cbConfirmRead = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmRead == null) {
        break missingId;
      }

      // Both radio buttons are RightRadioButton, so this lookup and the next differ only in the id
      // they pass.
      id = R.id.radInstallContact;
      RightRadioButton radInstallContact = ViewBindings.findChildViewById(rootView, id);
      if (radInstallContact == null) {
        break missingId;
      }

      id = R.id.radPaymentContact;
      RightRadioButton radPaymentContact = ViewBindings.findChildViewById(rootView, id);
      if (radPaymentContact == null) {
        break missingId;
      }

      // findChildViewById searches inside the direct children of rootView, so these
      // ExpandableLayouts are found at any depth below the root.
      id = R.id.viewExpandInstallContact;
      ExpandableLayout viewExpandInstallContact = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandInstallContact == null) {
        break missingId;
      }

      id = R.id.viewExpandPaymentContact;
      ExpandableLayout viewExpandPaymentContact = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandPaymentContact == null) {
        break missingId;
      }

      id = R.id.viewInstallContact;
      CardView viewInstallContact = ViewBindings.findChildViewById(rootView, id);
      if (viewInstallContact == null) {
        break missingId;
      }

      id = R.id.viewPaymentContact;
      CardView viewPaymentContact = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentContact == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown, but only after all eleven lookups have succeeded.
      return new FragmentOrderContactPendingBinding((LinearLayout) rootView,
          btnDownloadInstallContact, btnDownloadPaymentContact, btnEditInstallContact,
          btnEditPaymentContact, cbConfirmRead, radInstallContact, radPaymentContact,
          viewExpandInstallContact, viewExpandPaymentContact, viewInstallContact,
          viewPaymentContact);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
