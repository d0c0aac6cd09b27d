/*
 * Gives typed access to a RelativeLayout and a LocalizeTextView after the layout is inflated into
 * a caller-supplied parent. inflate attaches the layout to parent and binds against parent, so
 * getRoot returns that parent. bind throws, naming the first of the two ids it cannot find.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class LayoutShoppingToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LocalizeTextView tvHeaderShopping;

  private LayoutShoppingToolbarBinding(@NonNull View rootView, @NonNull RelativeLayout rlToolbar,
      @NonNull LocalizeTextView tvHeaderShopping) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.tvHeaderShopping = tvHeaderShopping;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because a null parent would leave no view for bind to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_shopping_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShoppingToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlToolbar is checked before tvHeaderShopping, so if both are absent the exception names
      // rlToolbar.
      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvHeaderShopping;
      LocalizeTextView tvHeaderShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderShopping == null) {
        break missingId;
      }

      return new LayoutShoppingToolbarBinding(rootView, rlToolbar, tvHeaderShopping);
    }
    // Converts the integer id into its resource name so the message shows the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
