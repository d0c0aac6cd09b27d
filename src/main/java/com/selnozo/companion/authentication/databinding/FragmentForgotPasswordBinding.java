/*
 * Binds fragment_forgot_password: the email field and the Next button of ForgotPasswordFragment.
 * The LinearLayout root is also the rootLayout field.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

/**
 * Two required children, btnNext and regisInputEmail, plus the root held twice: privately as
 * rootView and publicly as rootLayout.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CustomEditTextItem regisInputEmail;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView btnNext, @NonNull CustomEditTextItem regisInputEmail) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.regisInputEmail = regisInputEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the returned view is the layout root, and attaching, if
    // asked, is the next step.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // With both children missing, the error names btnNext, because it is checked first.
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.regisInputEmail;
      // findChildViewById looks below the root only, and the email field may sit at any depth
      // beneath it.
      CustomEditTextItem regisInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (regisInputEmail == null) {
        break missingId;
      }

      // rootLayout and rootView end up as the same object.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, rootLayout, btnNext, regisInputEmail);
    }
    // id still holds the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
