/*
 * Binds the one AccessoriesWebView of the vehicle accessories layout to a final field, under a
 * LinearLayout root. Both inflate overloads end in bind, which either finds the web view by id or
 * throws a NullPointerException naming the missing id.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;
import com.selnozo.companion.shopping.accessories.webview.AccessoriesWebView;

public final class FragmentVehicleAccessoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccessoriesWebView webView;

  private FragmentVehicleAccessoriesBinding(@NonNull LinearLayout rootView,
      @NonNull AccessoriesWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind needs. Attaching is done below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleAccessoriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.webView;
      AccessoriesWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the web view is found, so another root type
      // throws a ClassCastException here.
      return new FragmentVehicleAccessoriesBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
