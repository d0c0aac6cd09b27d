/*
 * Holds typed references to the views of the dialog_fragment_term_and_conditions layout: a
 * MaxHeightLinearLayout root, the btnAgree and btnDeny text views, a checkbox, tvError,
 * tvNeedRead, tvTitle and a scrolling web view. inflate() creates the layout and always hands the
 * root to bind(), which looks up every child by id and either returns a binding with all fields
 * set or throws. Callers reach the views through the public final fields and the whole tree
 * through getRoot().
 */
package com.selnozo.companion.authenticationkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authenticationkit.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;

public final class DialogFragmentTermAndConditionsBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final LocalizeTextView btnAgree;

  @NonNull
  public final LocalizeTextView btnDeny;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LocalizeTextView tvError;

  @NonNull
  public final LocalizeTextView tvNeedRead;

  @NonNull
  public final LocalizeTextView tvTitle;

  @NonNull
  public final WebViewScroll webView;

  /**
   * Private, so instances only come from bind(), after every argument was found as a non-null
   * view.
   */
  private DialogFragmentTermAndConditionsBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull LocalizeTextView btnAgree, @NonNull LocalizeTextView btnDeny,
      @NonNull AppCompatCheckBox checkbox, @NonNull LocalizeTextView tvError,
      @NonNull LocalizeTextView tvNeedRead, @NonNull LocalizeTextView tvTitle,
      @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDeny = btnDeny;
    this.checkbox = checkbox;
    this.tvError = tvError;
    this.tvNeedRead = tvNeedRead;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets the parent supply layout params for the root, while
    // the explicit addView below does the attaching. Calling with attachToParent true and a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_fragment_term_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTermAndConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAgree;
      LocalizeTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      LocalizeTextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvError;
      LocalizeTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNeedRead;
      LocalizeTextView tvNeedRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRead == null) {
        break missingId;
      }

      // The layout id is tv_title while the field is tvTitle; a rename in the layout must be
      // mirrored here.
      id = R.id.tv_title;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaxHeightLinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogFragmentTermAndConditionsBinding((MaxHeightLinearLayout) rootView, btnAgree,
          btnDeny, checkbox, tvError, tvNeedRead, tvTitle, webView);
    }
    // id still holds the last id tried, so if btnDeny is absent the message names btnDeny's
    // resource, ending in id/btnDeny.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
