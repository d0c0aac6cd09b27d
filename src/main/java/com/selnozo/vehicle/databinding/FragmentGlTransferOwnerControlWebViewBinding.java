/*
 * Binds the fragment_gl_transfer_owner_control_web_view layout, a LinearLayout root with one
 * VFWebView under R.id.webView. inflate builds the tree and hands its root to bind. bind returns a
 * binding only if the web view is found and otherwise throws, naming R.id.webView.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.webview.VFWebView;
import com.selnozo.vehicle.R;

public final class FragmentGlTransferOwnerControlWebViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final VFWebView webView;

  private FragmentGlTransferOwnerControlWebViewBinding(LinearLayout rootView,
      VFWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGlTransferOwnerControlWebViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent for layout params but never lets the inflater attach. With attachToParent true,
   * addView adds the root, which needs a non-null parent.
   */
  public static FragmentGlTransferOwnerControlWebViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_transfer_owner_control_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGlTransferOwnerControlWebViewBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only ID the failure path can report is R.id.webView. A root that
    // is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.webView;
      VFWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentGlTransferOwnerControlWebViewBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
