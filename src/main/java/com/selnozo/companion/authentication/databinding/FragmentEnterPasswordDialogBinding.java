/*
 * Binds fragment_enter_password_dialog, the password prompt of EnterPasswordDialogFragment.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

/**
 * Wraps a MaxHeightLinearLayout root and seven required child views. The constructor is private,
 * so bind is the only builder.
 */
public final class FragmentEnterPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final LocalizeTextView btnCancel;

  @NonNull
  public final LocalizeTextView btnLogin;

  @NonNull
  public final CustomEditTextItem etPassword;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LocalizeTextView tvError;

  @NonNull
  public final LocalizeTextView tvMessage;

  @NonNull
  public final LocalizeTextView tvTitle;

  private FragmentEnterPasswordDialogBinding(@NonNull MaxHeightLinearLayout rootView, @NonNull LocalizeTextView btnCancel, @NonNull LocalizeTextView btnLogin, @NonNull CustomEditTextItem etPassword, @NonNull ImageButton ivClose, @NonNull LocalizeTextView tvError, @NonNull LocalizeTextView tvMessage, @NonNull LocalizeTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that bind gets the layout root, and the optional attach
    // follows.
    View root = inflater.inflate(R.layout.fragment_enter_password_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, so the code after the block can
    // report it.
    missingId: {
      // Checks run in field order: if btnLogin and tvError were both missing, only btnLogin is
      // reported.
      id = R.id.btnCancel;
      LocalizeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LocalizeTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      // A view of another type with this id fails the assignment to CustomEditTextItem with
      // ClassCastException.
      CustomEditTextItem etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // ivClose is an ImageButton, unlike the other children here, which are the kit's text and
      // input widgets.
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvError;
      LocalizeTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      LocalizeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a wrong root type shows up as
      // ClassCastException once every child has been found.
      return new FragmentEnterPasswordDialogBinding((MaxHeightLinearLayout) rootView, btnCancel, btnLogin, etPassword, ivClose, tvError, tvMessage, tvTitle);
    }
    // The resource name of the failing id makes the message readable, for example the name for
    // tvError rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
