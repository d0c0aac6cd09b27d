/*
 * Binds the user location section: a HeaderView, a province text and a plain View named
 * viewDisabled. inflate attaches the layout's views to a required parent and binds against it, so
 * the parent becomes the root. bind requires all three children. If one is absent, it resolves
 * that ID to its resource name and throws a NullPointerException with that name.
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

public final class LayoutUserLocationInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerViewYourLocation;

  @NonNull
  public final AppCompatTextView tvYourProvince;

  @NonNull
  public final View viewDisabled;

  private LayoutUserLocationInternalBinding(@NonNull View rootView,
      @NonNull HeaderView headerViewYourLocation, @NonNull AppCompatTextView tvYourProvince,
      @NonNull View viewDisabled) {
    this.rootView = rootView;
    this.headerViewYourLocation = headerViewYourLocation;
    this.tvYourProvince = tvYourProvince;
    this.viewDisabled = viewDisabled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLocationInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Fails fast with the message "parent" when no container is given, because inflation and
    // binding both depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_location_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserLocationInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_view_your_location;
      HeaderView headerViewYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerViewYourLocation == null) {
        break missingId;
      }

      id = R.id.tv_your_province;
      AppCompatTextView tvYourProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvYourProvince == null) {
        break missingId;
      }

      // view_disabled is looked up last. It is reported only when the header and the province text
      // were both found but this view was not.
      id = R.id.view_disabled;
      View viewDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewDisabled == null) {
        break missingId;
      }

      return new LayoutUserLocationInternalBinding(rootView, headerViewYourLocation, tvYourProvince,
          viewDisabled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
