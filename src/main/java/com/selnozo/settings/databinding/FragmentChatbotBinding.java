/*
 * Wraps a layout holding a single WebView under a FrameLayout root. bind finds the WebView by id
 * and throws a NullPointerException naming that id if it is absent. inflate loads the layout,
 * attaches it when asked to, and then binds it.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentChatbotBinding implements ViewBinding {
  private final FrameLayout rootLayout;

  public final WebView webView;

  private FragmentChatbotBinding(FrameLayout rootLayout, WebView webView) {
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static FragmentChatbotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatbotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatbotBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The WebView was found beneath the root; the root itself is taken by cast, which throws
      // ClassCastException if it is not a FrameLayout.
      return new FragmentChatbotBinding((FrameLayout) rootView, webView);
    }
    // Reached only via the break, so id still holds the WebView id, whose resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
