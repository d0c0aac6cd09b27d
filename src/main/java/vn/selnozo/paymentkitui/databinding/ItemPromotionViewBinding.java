/*
 * Exposes a promotion item's RelativeLayout root through getRoot; it binds no child views and has
 * no factory methods.
 */
package vn.selnozo.paymentkitui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPromotionViewBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
