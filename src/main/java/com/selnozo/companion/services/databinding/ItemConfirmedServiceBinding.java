/*
 * Keeps typed references to the title and description text views inside a LinearLayout item root.
 * bind finds both children by id and returns a binding. If one is absent, it throws a
 * NullPointerException naming the missing id, checking the description before the title.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemConfirmedServiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ItemConfirmedServiceBinding(LinearLayout rootView,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemConfirmedServiceBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so the code after the block can report which child was absent.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast even when both texts were found.
      return new ItemConfirmedServiceBinding((LinearLayout) rootView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
