/*
 * Binds the dialog_fragment_here_consent layout, a RelativeLayout root with a title, two message
 * texts, a learn-more text, a close button, and yes and no text views. Each inflate overload
 * returns a detached root, adds it to the parent only when attachToParent is true, and passes it
 * to bind. bind resolves seven children under the root in a fixed order. It throws a
 * NullPointerException naming the first missing id, so a returned binding never has a null field.
 */
package com.selnozo.companion.map.databinding;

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

import com.selnozo.companion.map.R;

public final class DialogFragmentHereConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final AppCompatTextView tvLearnMore;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMessage3;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFragmentHereConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNo, @NonNull AppCompatTextView btnYes,
      @NonNull ImageButton imbClose, @NonNull AppCompatTextView tvLearnMore,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMessage3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imbClose = imbClose;
    this.tvLearnMore = tvLearnMore;
    this.tvMessage = tvMessage;
    this.tvMessage3 = tvMessage3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHereConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHereConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so bind always works on the layout's RelativeLayout root. The
    // optional attach happens separately just after.
    View root = inflater.inflate(R.layout.dialog_fragment_here_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHereConsentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If btn_no, btn_yes and imb_close are
    // found but tv_learn_more is missing, the message names tv_learn_more, and tv_message,
    // tv_message_3 and tv_title are not checked.
    missingId: {
      id = R.id.btn_no;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The same imb_close id also appears in another dialog layout. This causes no clash, because
      // each lookup searches only below the rootView passed to this bind.
      id = R.id.imb_close;
      ImageButton imbClose = ViewBindings.findChildViewById(rootView, id);
      if (imbClose == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      AppCompatTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_message_3 is looked up separately from tv_message. Both are required, and either one
      // being absent stops binding.
      id = R.id.tv_message_3;
      AppCompatTextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all seven views are present. The cast requires the root to be a
      // RelativeLayout, or it throws a ClassCastException.
      return new DialogFragmentHereConsentBinding((RelativeLayout) rootView, btnNo, btnYes, imbClose,
          tvLearnMore, tvMessage, tvMessage3, tvTitle);
    }
    // The break leaves id at the failed lookup, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
