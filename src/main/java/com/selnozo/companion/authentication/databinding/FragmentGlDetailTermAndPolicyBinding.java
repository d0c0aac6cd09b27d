/*
 * Binds fragment_gl_detail_term_and_policy: a NestedScrollView root (field scrollView) around the
 * WebViewScroll that shows the terms.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;

/**
 * Only webView is looked up, because the root needs no lookup, so bind can fail on one id alone.
 */
public final class FragmentGlDetailTermAndPolicyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebViewScroll webView;

  private FragmentGlDetailTermAndPolicyBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView, @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlDetailTermAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlDetailTermAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the scroll view itself, which bind casts, and attaching
    // is done below if asked.
    View root = inflater.inflate(R.layout.fragment_gl_detail_term_and_policy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlDetailTermAndPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a NestedScrollView, or this cast throws ClassCastException before webView
      // is searched for.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.webView;
      // A WebViewScroll anywhere below the root matches, and a view of another type with this id
      // fails the assignment.
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as scrollView.
      return new FragmentGlDetailTermAndPolicyBinding((NestedScrollView) rootView, scrollView, webView);
    }
    // Only webView can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
