/*
 * Binds the fragment_my_order_accessories layout, whose LinearLayout root holds one
 * AccessoriesWebView. inflate builds the view tree and passes it to bind. bind searches for the
 * web view by id and either wraps both views in a new binding or throws a NullPointerException
 * naming the missing id.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;
import com.selnozo.companion.shopping.accessories.webview.AccessoriesWebView;

public final class FragmentMyOrderAccessoriesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AccessoriesWebView webView;

  private FragmentMyOrderAccessoriesBinding(LinearLayout rootView,
      AccessoriesWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMyOrderAccessoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyOrderAccessoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached. When attachToParent is true, a non-null parent
    // receives it through addView.
    View root = inflater.inflate(R.layout.fragment_my_order_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMyOrderAccessoriesBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.webView;
      AccessoriesWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new FragmentMyOrderAccessoriesBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
