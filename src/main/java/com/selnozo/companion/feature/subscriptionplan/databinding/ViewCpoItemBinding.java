/*
 * Binds a LinearLayout row that holds one TextView. bind looks up tv_cpo_name under the given view
 * and throws a NullPointerException naming the resource if it is absent. There is no inflate
 * method, so callers must supply an already inflated view.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.subscriptionplan.R;

public final class ViewCpoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCpoName;

  private ViewCpoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCpoName) {
    this.rootView = rootView;
    this.tvCpoName = tvCpoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cpo_name;
      TextView tvCpoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpoName == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the supplied root is not a LinearLayout, even when
      // the child lookup succeeded.
      return new ViewCpoItemBinding((LinearLayout) rootView, tvCpoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
