/*
 * View binding for dialog_fragment_battery_insulation: inflate builds the layout, then bind finds
 * the four required children by ID and wraps them together with the root. A missing child stops
 * bind with a NullPointerException naming the absent ID, so every public field is non-null once an
 * instance exists.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.notification.R;

/**
 * The battery insulation warning dialog: close button, message and the RSA and close actions.
 */
public final class DialogFragmentBatteryInsulationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LocalizeTextView btnRsa;

  @NonNull
  public final LocalizeTextView btnClose;

  private DialogFragmentBatteryInsulationBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeImageButton, @NonNull AppCompatTextView messageText, @NonNull LocalizeTextView btnRsa, @NonNull LocalizeTextView btnClose) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.messageText = messageText;
    this.btnRsa = btnRsa;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBatteryInsulationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no LayoutParams until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBatteryInsulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it, and attaching happens
    // separately below. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_battery_insulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBatteryInsulationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id on the first missing view. For
    // example, if tv_message is absent, the later lookups are skipped and the error names
    // tv_message.
    missingId: {
      id = R.id.imb_close;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.btn_rsa;
      LocalizeTextView btnRsa = ViewBindings.findChildViewById(rootView, id);
      if (btnRsa == null) {
        break missingId;
      }

      id = R.id.btn_close;
      LocalizeTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogFragmentBatteryInsulationBinding((RelativeLayout) rootView, closeImageButton, messageText, btnRsa, btnClose);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
