/*
 * Binds the fragment_gl_page_add_driver_email layout to typed fields: its RelativeLayout root, a
 * TextView under btnNext and a CustomEditTextItem under inputEmail. Both inflate overloads build
 * the view tree and pass its root to bind, which finds both views by ID and throws if either one
 * is absent.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.vehicle.R;

public final class FragmentGlPageAddDriverEmailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnNext;

  public final CustomEditTextItem inputEmail;

  private FragmentGlPageAddDriverEmailBinding(RelativeLayout rootView,
      TextView btnNext, CustomEditTextItem inputEmail) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.inputEmail = inputEmail;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentGlPageAddDriverEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and never lets the inflater attach. When attachToParent is
   * true, addView attaches the root, so a true flag needs a non-null parent.
   */
  public static FragmentGlPageAddDriverEmailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_page_add_driver_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGlPageAddDriverEmailBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break leaves it naming the missing view. If
    // inputEmail is absent, btnNext is found, id becomes R.id.inputEmail, and the exception names
    // that resource.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      CustomEditTextItem inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      return new FragmentGlPageAddDriverEmailBinding((RelativeLayout) rootView, btnNext, inputEmail
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
