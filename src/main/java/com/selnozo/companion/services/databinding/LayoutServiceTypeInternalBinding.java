/*
 * Binds the service type section: a HeaderView, a text for the chosen type, and a plain View named
 * viewDisabled. inflate attaches the layout's views to a required parent and binds against that
 * parent, which becomes the root. bind looks up the three children in order and throws a
 * NullPointerException carrying the first missing resource name.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class LayoutServiceTypeInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerViewServiceType;

  @NonNull
  public final AppCompatTextView tvServiceType;

  @NonNull
  public final View viewDisabled;

  private LayoutServiceTypeInternalBinding(@NonNull View rootView,
      @NonNull HeaderView headerViewServiceType, @NonNull AppCompatTextView tvServiceType,
      @NonNull View viewDisabled) {
    this.rootView = rootView;
    this.headerViewServiceType = headerViewServiceType;
    this.tvServiceType = tvServiceType;
    this.viewDisabled = viewDisabled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceTypeInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent cannot receive the inflated views, so it is rejected with the message "parent"
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_service_type_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutServiceTypeInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_view_service_type;
      HeaderView headerViewServiceType = ViewBindings.findChildViewById(rootView, id);
      if (headerViewServiceType == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      AppCompatTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // view_disabled is found as a plain View, so any view type carrying this ID satisfies the
      // lookup.
      id = R.id.view_disabled;
      View viewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabled == null) {
        break missingId;
      }

      // The root is passed on uncast, so any View type works as the root for this binding.
      return new LayoutServiceTypeInternalBinding(rootView, headerViewServiceType, tvServiceType,
          viewDisabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
