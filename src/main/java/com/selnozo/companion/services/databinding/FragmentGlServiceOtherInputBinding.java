/*
 * Exposes a RelativeLayout held in rootView as the root that the ViewBinding interface requires.
 */
package com.selnozo.companion.services.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentGlServiceOtherInputBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
