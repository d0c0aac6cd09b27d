/*
 * Exposes a CardView root for a placeholder item through the ViewBinding contract, with no child
 * views or factory methods.
 */
package com.selnozo.companion.shopping.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemSotaPackagePlaceholderBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
