/*
 * Implements ViewBinding by having getRoot return the private rootView RelativeLayout field as it
 * stands.
 */
package vn.selnozo.paymentkitui.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectPaymentMethodBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
