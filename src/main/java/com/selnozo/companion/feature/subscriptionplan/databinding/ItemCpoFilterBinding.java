/*
 * Binds one CPO filter row, a LinearLayout holding a RadioButton and a name TextView. The class
 * has bind but no inflate helpers, so callers inflate the row themselves and pass its root in.
 * bind checks both ids in order and throws naming the first one that is missing.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.subscriptionplan.R;

public final class ItemCpoFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvCpoName;

  /**
   * Private, so only bind constructs instances, after both lookups have succeeded.
   */
  private ItemCpoFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView tvCpoName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvCpoName = tvCpoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpoFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the resource id that was not found.
    int id;
    missingId: {
      // The layout id is radio while the field is radioButton; renaming the id in the layout
      // requires changing this constant.
      id = R.id.radio;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_cpo_name;
      TextView tvCpoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpoName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a row with another root type throws ClassCastException.
      return new ItemCpoFilterBinding((LinearLayout) rootView, radioButton, tvCpoName);
    }
    // Reached only after a break, so id is radio or tv_cpo_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
