/*
 * Binds the HeaderView and the title and description TextViews of a location confirmation section
 * to typed fields. inflate places the layout's views directly into a required parent and binds
 * against that parent, which then serves as the root. bind checks each required child in turn. On
 * the first one not found, it turns the ID into its resource name and throws a
 * NullPointerException carrying it.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class LayoutLocationConfirmationInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerViewLocation;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationTitle;

  private LayoutLocationConfirmationInternalBinding(@NonNull View rootView,
      @NonNull HeaderView headerViewLocation, @NonNull TextView tvLocationDescription,
      @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.headerViewLocation = headerViewLocation;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationConfirmationInternalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // A null parent is rejected before inflating, because the views need a container to land in
    // and bind needs that container as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null. The return value is not
    // needed, because parent is what gets bound.
    inflater.inflate(R.layout.layout_location_confirmation_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLocationConfirmationInternalBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, with the header found but tv_location_description absent, the message names
    // tv_location_description and tv_location_title is never searched.
    missingId: {
      id = R.id.header_view_location;
      HeaderView headerViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_description;
      TextView tvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescription == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      return new LayoutLocationConfirmationInternalBinding(rootView, headerViewLocation,
          tvLocationDescription, tvLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
