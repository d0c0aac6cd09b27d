/*
 * Holds typed references to the views of the fragment_login layout, so callers do not look them up
 * by id. A caller gets an instance from one of the inflate methods, which inflate the layout and
 * pass its root to bind, or calls bind directly on a root that is already inflated. bind finds
 * each required child by id and either builds the instance or throws, naming the first id it could
 * not find. The instance keeps the root as a FrameLayout and exposes thirteen children as final
 * public fields that never change after construction.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the view it receives to
   * FrameLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TransitionButton btnLogin;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final CustomEditTextItem etEmail;

  @NonNull
  public final CustomEditTextItem etPassword;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivBiometrics;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final LocalizeTextView tvError;

  @NonNull
  public final AppCompatTextView tvLang;

  @NonNull
  public final AppCompatTextView tvPassForget;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final LinearLayout viewForgot;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull TransitionButton btnLogin,
      @NonNull AppCompatCheckBox checkbox, @NonNull CustomEditTextItem etEmail,
      @NonNull CustomEditTextItem etPassword, @NonNull ImageView icon,
      @NonNull ImageView ivBiometrics, @NonNull LinearLayout layoutRegister,
      @NonNull TextView tvAppVersion, @NonNull LocalizeTextView tvError,
      @NonNull AppCompatTextView tvLang, @NonNull AppCompatTextView tvPassForget,
      @NonNull TextView tvSignUp, @NonNull LinearLayout viewForgot) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.icon = icon;
    this.ivBiometrics = ivBiometrics;
    this.layoutRegister = layoutRegister;
    this.tvAppVersion = tvAppVersion;
    this.tvError = tvError;
    this.tvLang = tvLang;
    this.tvPassForget = tvPassForget;
    this.tvSignUp = tvSignUp;
    this.viewForgot = viewForgot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand afterwards. This way the call returns the layout
    // root itself rather than the parent, and bind needs that root. The parent is still passed so
    // that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the id
    // that was not found. The success path returns from inside the block and never reaches the
    // throw below.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches the descendants of rootView. The lookups run in this fixed
      // order, so if both btnLogin and etEmail are absent, the message names btnLogin.
      TransitionButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etEmail;
      CustomEditTextItem etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditTextItem etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBiometrics;
      ImageView ivBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometrics == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvError;
      LocalizeTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      AppCompatTextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvPassForget;
      AppCompatTextView tvPassForget = ViewBindings.findChildViewById(rootView, id);
      if (tvPassForget == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.view_forgot;
      LinearLayout viewForgot = ViewBindings.findChildViewById(rootView, id);
      if (viewForgot == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found.
      return new FragmentLoginBinding((FrameLayout) rootView, btnLogin, checkbox, etEmail,
          etPassword, icon, ivBiometrics, layoutRegister, tvAppVersion, tvError, tvLang,
          tvPassForget, tvSignUp, viewForgot);
    }
    // Turns the numeric id into its full resource name, package:type/entry, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, which fits the @NonNull contract on the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
