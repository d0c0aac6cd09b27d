/*
 * Gives typed access to an album-name item: a TextView for the name and an ImageView tick inside a
 * LinearLayout root. The inflate overloads inflate item_album_name and call bind. bind looks up
 * tvAlbumName and then viewTick; if both are found it builds the binding, otherwise it throws with
 * the name of the first one missing.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ItemAlbumNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final ImageView viewTick;

  /**
   * Private, so instances come only from bind once both children are known to exist.
   */
  private ItemAlbumNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbumName,
      @NonNull ImageView viewTick) {
    this.rootView = rootView;
    this.tvAlbumName = tvAlbumName;
    this.viewTick = viewTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent contributes only layout params; attaching is left to
    // the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumNameBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If tvAlbumName is present but viewTick is not, id still holds viewTick's id at the break, so
    // the message names viewTick.
    missingId: {
      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.viewTick;
      ImageView viewTick = ViewBindings.findChildViewById(rootView, id);
      if (viewTick == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemAlbumNameBinding((LinearLayout) rootView, tvAlbumName, viewTick);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
