/*
 * Binds the HeaderView and the title and description TextViews of a time confirmation section.
 * inflate attaches the layout's views to a required parent and then binds against that parent, so
 * the parent is what getRoot returns. bind checks header_view_time, tv_time_description and
 * tv_time_title in that order. It builds the instance only when all three exist, and otherwise
 * throws naming the first absent one.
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

public final class LayoutTimeConfirmationInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerViewTime;

  @NonNull
  public final TextView tvTimeDescription;

  @NonNull
  public final TextView tvTimeTitle;

  private LayoutTimeConfirmationInternalBinding(@NonNull View rootView,
      @NonNull HeaderView headerViewTime, @NonNull TextView tvTimeDescription,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.headerViewTime = headerViewTime;
    this.tvTimeDescription = tvTimeDescription;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeConfirmationInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is mandatory despite the Nullable mark, since the views are attached to it and bind
    // uses it as root. A null throws here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_time_confirmation_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTimeConfirmationInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block ends at the first null lookup. For example, if the header is missing,
      // the error names header_view_time and neither TextView is searched.
      id = R.id.header_view_time;
      HeaderView headerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (headerViewTime == null) {
        break missingId;
      }

      id = R.id.tv_time_description;
      TextView tvTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new LayoutTimeConfirmationInternalBinding(rootView, headerViewTime, tvTimeDescription,
          tvTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
