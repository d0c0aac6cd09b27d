/*
 * Binds its layout, whose root is an AboveOnKeyboardLayout, to typed fields for a bottom View and
 * a WebView. The root is also exposed as layout. bind checks viewBottom, then webView, each with
 * its own throw, and builds the binding only when both exist.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.AboveOnKeyboardLayout;
import com.selnozo.companion.services.R;

public final class FragmentQualtricsSurveyBinding implements ViewBinding {
  @NonNull
  private final AboveOnKeyboardLayout rootView;

  @NonNull
  public final AboveOnKeyboardLayout layout;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final WebView webView;

  private FragmentQualtricsSurveyBinding(@NonNull AboveOnKeyboardLayout rootView,
      @NonNull AboveOnKeyboardLayout layout, @NonNull View viewBottom, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.viewBottom = viewBottom;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AboveOnKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualtricsSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualtricsSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qualtrics_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualtricsSurveyBinding bind(@NonNull View rootView) {
    // There is no lookup for layout: it is the root itself, cast, so layout and getRoot return the
    // same object. A root of another class throws ClassCastException before the child checks run.
    AboveOnKeyboardLayout layout = (AboveOnKeyboardLayout) rootView;

    // The checks run in order: if viewBottom is absent, the call fails on it and webView is never
    // looked up. The message gives the package:id/viewBottom name.
    int id = R.id.viewBottom;
    View viewBottom = ViewBindings.findChildViewById(rootView, id);
    if (viewBottom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.webView;
    // Declared as android.webkit.WebView, so any WebView subclass placed at id webView is accepted
    // as well.
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentQualtricsSurveyBinding((AboveOnKeyboardLayout) rootView, layout, viewBottom,
        webView);
  }
}
