/*
 * Binds the wifi list row, a LinearLayout root with a lock image, a wifi image and a name text.
 * Only bind is provided, so the caller inflates the row and passes its root in. bind casts the
 * root, finds the three children by ID in order and throws NullPointerException naming the first
 * one missing. layout and getRoot return the same root object.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView ivLocker;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemWifiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView ivLocker, @NonNull ImageView ivWifi, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivLocker = ivLocker;
    this.ivWifi = ivWifi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any child ID is checked. The result of this cast becomes the layout field.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.iv_locker;
      ImageView ivLocker = ViewBindings.findChildViewById(rootView, id);
      if (ivLocker == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      // The result is assigned to an AppCompatTextView, so a view of another class under tv_name
      // fails at this assignment with ClassCastException.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWifiBinding((LinearLayout) rootView, linearLayout, ivLocker, ivWifi, tvName);
    }
    // id holds the ID whose lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
