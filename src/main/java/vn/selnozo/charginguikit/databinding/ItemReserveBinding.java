/*
 * Binds a reservation item with four text views, for address details, address title, status and
 * time, under a LinearLayout root. bind is the only factory: it searches the given view for each
 * id in turn. At the first missing id, it breaks out of the labelled block and throws a
 * NullPointerException carrying that id's resource name. The caller must pass a view that was
 * already inflated from the matching layout.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressDetails;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemReserveBinding(@NonNull LinearLayout rootView, @NonNull TextView addressDetails,
      @NonNull TextView addressTitle, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressTitle = addressTitle;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both tv_address_details and tv_status were absent, the break here would end the search,
      // so only tv_address_details would appear in the error.
      id = R.id.tv_address_details;
      TextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // even though all lookups succeeded.
      return new ItemReserveBinding((LinearLayout) rootView, addressDetails, addressTitle, status,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
