/*
 * Binds a LinearLayout root holding one HeaderView found under R.id.tv_header. Only bind is
 * offered, so the caller must supply a view that is already inflated.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.R;

public final class ItemHeaderShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView tvHeader;

  private ItemHeaderShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderShoppingBinding bind(@NonNull View rootView) {
    int id;
    // If tv_header is not among the root's descendants, id still holds R.id.tv_header and the
    // exception names it.
    missingId: {
      id = R.id.tv_header;
      HeaderView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemHeaderShoppingBinding((LinearLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
