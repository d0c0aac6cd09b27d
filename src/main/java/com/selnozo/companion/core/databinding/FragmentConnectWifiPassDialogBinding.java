/*
 * Binds the password-only Wi-Fi dialog layout to typed references for two option buttons, one
 * password input, a close button, the option container and the title. Its LinearLayout root is
 * held privately and returned by getRoot. Inflation through either overload funnels into bind,
 * which resolves the six children in declaration order. Only when all six are found does it call
 * the private constructor; otherwise it throws a NullPointerException naming the first id that
 * could not be found.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

public final class FragmentConnectWifiPassDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView optionOneButton;

  @NonNull
  public final AppCompatTextView optionTwoButton;

  @NonNull
  public final CustomEditTextItem passwordInput;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private; bind is the only caller, and it passes references that have already been checked for
   * null.
   */
  private FragmentConnectWifiPassDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView optionOneButton, @NonNull AppCompatTextView optionTwoButton,
      @NonNull CustomEditTextItem passwordInput, @NonNull ImageButton closeButton,
      @NonNull LinearLayout optionContainer, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.passwordInput = passwordInput;
    this.closeButton = closeButton;
    this.optionContainer = optionContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectWifiPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWifiPassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned and bound. The parent, if
    // given, only supplies layout params, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_connect_wifi_pass_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentConnectWifiPassDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // The first null result jumps past the constructor call to the error path, carrying its id in
    // id. For example, a layout that lacks etPassword is reported as etPassword even though both
    // buttons were bound.
    missingId: {
      id = R.id.btnOption1;
      AppCompatTextView optionOneButton = ViewBindings.findChildViewById(rootView, id);
      if (optionOneButton == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      AppCompatTextView optionTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoButton == null) {
        break missingId;
      }

      id = R.id.etPassword;
      CustomEditTextItem passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is a
      // different view type.
      return new FragmentConnectWifiPassDialogBinding((LinearLayout) rootView, optionOneButton,
          optionTwoButton, passwordInput, closeButton, optionContainer, titleText);
    }
    // id holds the failed lookup's id here, because the block can only be left by a break or by
    // the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
