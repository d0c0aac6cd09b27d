/*
 * Gives access to a single AppCompatTextView root view through getRoot, with no child view
 * references.
 */
package com.selnozo.companion.main.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemServiceDescriptionBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
