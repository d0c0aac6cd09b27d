/*
 * Binds the fragment_transfer_new_owner_info layout, whose only required child is the inputEmail
 * field. inflate builds the layout and then calls bind. bind either returns a binding holding the
 * LinearLayout root and that field, or throws naming the missing ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.vehicle.R;

public final class FragmentTransferNewOwnerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditTextItem inputEmail;

  private FragmentTransferNewOwnerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditTextItem inputEmail) {
    this.rootView = rootView;
    this.inputEmail = inputEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferNewOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent as true needs a non-null parent, because the root is added through
   * parent.addView after inflating without attaching.
   */
  @NonNull
  public static FragmentTransferNewOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_new_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferNewOwnerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Only inputEmail is checked, so other views in the layout can change without affecting bind.
    missingId: {
      id = R.id.inputEmail;
      CustomEditTextItem inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTransferNewOwnerInfoBinding((LinearLayout) rootView, inputEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
