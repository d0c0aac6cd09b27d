/*
 * Gives typed access to the email, name and phone EditTexts and the HeaderView of a contact
 * confirmation section. inflate adds the layout's views into a parent the caller supplies, then
 * binds against that parent, so the parent becomes the root. bind can also be called on a view
 * that already holds these children. Each child is required, and the first one missing ends
 * binding with a NullPointerException naming its resource.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class LayoutContactConfirmationInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final HeaderView headerViewContact;

  private LayoutContactConfirmationInternalBinding(@NonNull View rootView,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhoneNumber,
      @NonNull HeaderView headerViewContact) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.headerViewContact = headerViewContact;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactConfirmationInternalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The views go straight into parent and there is no other root to return, so a null parent is
    // refused at once with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent without an attach flag attaches the inflated views to it.
    // bind(parent) then finds them below the parent.
    inflater.inflate(R.layout.layout_contact_confirmation_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContactConfirmationInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent. If et_email and et_name
      // are both missing, the message names et_email, because the block exits at the first
      // failure.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.header_view_contact;
      HeaderView headerViewContact = ViewBindings.findChildViewById(rootView, id);
      if (headerViewContact == null) {
        break missingId;
      }

      return new LayoutContactConfirmationInternalBinding(rootView, etEmail, etName, etPhoneNumber,
          headerViewContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
