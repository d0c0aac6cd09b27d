/*
 * Gives typed access to the additional-contacts layout: a confirm button, a description text and a
 * BaseRecyclerView, all under a root of type AboveOnKeyboardLayout. bind checks the three children
 * in order and builds the binding only when every one of them exists. inflate loads the layout,
 * attaches it if asked to, and then binds it.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.AboveOnKeyboardLayout;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class FragmentAdditionalContactsBinding implements ViewBinding {
  private final AboveOnKeyboardLayout rootLayout;

  public final AppCompatTextView btnConfirm;

  public final BaseRecyclerView rcvAdditionalContact;

  public final AppCompatTextView tvDesc;

  private FragmentAdditionalContactsBinding(AboveOnKeyboardLayout rootLayout,
      AppCompatTextView btnConfirm, BaseRecyclerView rcvAdditionalContact,
      AppCompatTextView tvDesc) {
    this.rootLayout = rootLayout;
    this.btnConfirm = btnConfirm;
    this.rcvAdditionalContact = rcvAdditionalContact;
    this.tvDesc = tvDesc;
  }

  @Override
  public AboveOnKeyboardLayout getRoot() {
    return rootLayout;
  }

  public static FragmentAdditionalContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, and attachment is done through addView below, so
   * attachToParent true requires a non-null parent.
   */
  public static FragmentAdditionalContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_additional_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnConfirm, rcv_additional_contact, tvDesc. Because id keeps the last
   * attempted id, a break out of the missingId block reports the first one that is missing.
   */
  public static FragmentAdditionalContactsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rcv_additional_contact;
      BaseRecyclerView rcvAdditionalContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvAdditionalContact == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AboveOnKeyboardLayout; any other root type
      // throws ClassCastException here.
      return new FragmentAdditionalContactsBinding((AboveOnKeyboardLayout) rootView, btnConfirm,
          rcvAdditionalContact, tvDesc);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
