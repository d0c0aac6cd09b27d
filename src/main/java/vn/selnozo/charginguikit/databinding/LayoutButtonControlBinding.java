/*
 * Binds a two-button row whose root is a LinearLayout, with AppCompatTextView children btnNegative
 * and btnPositive. bind finds both buttons, then casts the root, and throws a NullPointerException
 * naming the first missing id. buttonsLayout refers to the root itself, not to a separate child.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class LayoutButtonControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final LinearLayout buttonsLayout;

  private LayoutButtonControlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatTextView btnPositive,
      @NonNull LinearLayout buttonsLayout) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonsLayout = buttonsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonControlBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.btnNegative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a missing button is reported before a wrong root
      // type would surface as ClassCastException.
      LinearLayout buttonsLayout = (LinearLayout) rootView;

      return new LayoutButtonControlBinding((LinearLayout) rootView, btnNegative, btnPositive,
          buttonsLayout);
    }
    // id is whichever of btnNegative or btnPositive was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
