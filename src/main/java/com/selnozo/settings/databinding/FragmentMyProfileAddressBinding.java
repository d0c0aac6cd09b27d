/*
 * Binds the profile-address fragment layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind then looks up the one required CustomEditTextItem child by its id and
 * stores it with the root LinearLayout. If that child is missing, bind throws and names the absent
 * id's resource, so the failure shows at binding time and not later as a null field.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.settings.R;

public final class FragmentMyProfileAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomEditTextItem etAddress;

  private FragmentMyProfileAddressBinding(@NonNull LinearLayout root,
      @NonNull CustomEditTextItem etAddress) {
    this.root = root;
    this.etAddress = etAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path, and id keeps the
    // looked-up value so the message can name it.
    missingId: {
      id = R.id.etAddress;
      CustomEditTextItem etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root makes this
      // throw ClassCastException.
      return new FragmentMyProfileAddressBinding((LinearLayout) rootView, etAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMyProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
