/*
 * Binds the Wi-Fi connect dialog layout, whose root must be a LinearLayout, to typed references
 * for two option buttons, the network name and password inputs, a close button, the option
 * container and the title. Both inflate overloads inflate the layout resource and then hand the
 * root to bind, so every route to an instance ends in bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only after all of them are found. If any view is
 * missing, binding stops with a NullPointerException that names that view's id, so a returned
 * binding has every field set.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

public final class FragmentConnectWifiDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionOneButton;

  @NonNull
  public final TextView optionTwoButton;

  @NonNull
  public final CustomEditTextItem networkNameInput;

  @NonNull
  public final CustomEditTextItem passwordInput;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances are created only by bind after every reference has passed its null
   * check.
   */
  private FragmentConnectWifiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionOneButton, @NonNull TextView optionTwoButton,
      @NonNull CustomEditTextItem networkNameInput, @NonNull CustomEditTextItem passwordInput,
      @NonNull ImageButton closeButton, @NonNull LinearLayout optionContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.networkNameInput = networkNameInput;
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
  public static FragmentConnectWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached to anything and has no parent to
    // take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent,
    // and bind would then search the wrong view; attaching, when asked, is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_connect_wifi_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentConnectWifiDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed. For example, if btnOption1 is found but btnOption2 is not, id equals R.id.btnOption2
    // at the break, and the exception names btnOption2.
    missingId: {
      id = R.id.btnOption1;
      TextView optionOneButton = ViewBindings.findChildViewById(rootView, id);
      if (optionOneButton == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      TextView optionTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoButton == null) {
        break missingId;
      }

      id = R.id.et_network_name;
      CustomEditTextItem networkNameInput = ViewBindings.findChildViewById(rootView, id);
      if (networkNameInput == null) {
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
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type makes this cast throw
      // ClassCastException.
      return new FragmentConnectWifiDialogBinding((LinearLayout) rootView, optionOneButton,
          optionTwoButton, networkNameInput, passwordInput, closeButton, optionContainer,
          titleText);
    }
    // Reached only through a break; getResourceName gives the id in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
