/*
 * Binds dialog_fragment_what_is_ecall, a LinearLayout root with a single required child: the
 * AppCompatTextView under tv_message. inflate adds the root to parent only when asked, then calls
 * bind. bind keeps the same labeled-block shape as the larger bindings, though here one check
 * decides between returning the binding and throwing.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class DialogFragmentWhatIsEcallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  private DialogFragmentWhatIsEcallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWhatIsEcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWhatIsEcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_what_is_ecall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWhatIsEcallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message;
      // Yields null if no child has tv_message, which leads to the exception below. A child of
      // another type throws ClassCastException instead.
      AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogFragmentWhatIsEcallBinding((LinearLayout) rootView, messageText);
    }
    // The message then ends with the full resource name of tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
