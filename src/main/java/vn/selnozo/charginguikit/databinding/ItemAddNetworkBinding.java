/*
 * Binds the add-network item, a LinearLayout with an icon and a label. bind reuses the root as the
 * container, then finds iv_type_method and tv_add_network by id and throws with the name of the
 * first one missing.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemAddNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivTypeMethod;

  @NonNull
  public final TextView tvAddNetwork;

  private ItemAddNetworkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivTypeMethod, @NonNull TextView tvAddNetwork) {
    this.rootView = rootView;
    this.container = container;
    this.ivTypeMethod = ivTypeMethod;
    this.tvAddNetwork = tvAddNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNetworkBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails at once with
    // ClassCastException instead of the missing-view error; container and getRoot then return the
    // same object.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_type_method;
      ImageView ivTypeMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeMethod == null) {
        break missingId;
      }

      id = R.id.tv_add_network;
      TextView tvAddNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNetwork == null) {
        break missingId;
      }

      return new ItemAddNetworkBinding((LinearLayout) rootView, container, ivTypeMethod,
          tvAddNetwork);
    }
    // Reached only when one of the two lookups returns null; by then the cast above has already
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
