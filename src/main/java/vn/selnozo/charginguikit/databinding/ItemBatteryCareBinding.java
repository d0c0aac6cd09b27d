/*
 * Holds typed references to the views of one battery-care item whose root is a ConstraintLayout.
 * No inflate method is offered, so it is only made by calling the static bind on a view tree that
 * already exists. bind looks up the two icons and the name text under the root and stops at the
 * first one it cannot find. Otherwise it builds the holder through the private constructor, so
 * every public field of a returned instance is non-null.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemBatteryCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView icBatteryCare;

  @NonNull
  public final AppCompatImageView icLockBatteryCare;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemBatteryCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView icBatteryCare,
      @NonNull AppCompatImageView icLockBatteryCare, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icBatteryCare = icBatteryCare;
    this.icLockBatteryCare = icLockBatteryCare;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryCareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ic_battery_care;
      AppCompatImageView icBatteryCare = ViewBindings.findChildViewById(rootView, id);
      if (icBatteryCare == null) {
        break missingId;
      }

      id = R.id.ic_lock_battery_care;
      AppCompatImageView icLockBatteryCare = ViewBindings.findChildViewById(rootView, id);
      if (icLockBatteryCare == null) {
        break missingId;
      }

      // The content layout is the root itself rather than a looked-up child, so contentLayout and
      // getRoot() return the same object. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after both icon lookups have already succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBatteryCareBinding((ConstraintLayout) rootView, contentLayout, icBatteryCare,
          icLockBatteryCare, tvName);
    }
    // Only reached through a break, so id still holds the identifier of the lookup that failed,
    // and only that first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
