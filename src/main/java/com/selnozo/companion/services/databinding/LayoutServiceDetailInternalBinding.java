/*
 * Binds the service detail section: a HeaderView, two LinearLayouts, an image RecyclerView and a
 * description TextView. inflate writes the layout's views into a required parent and binds against
 * that parent, so getRoot returns the parent. bind can also be applied to a view already holding
 * these children. Binding succeeds only when all five IDs are present. Otherwise the first absent
 * one, in lookup order, is named in a NullPointerException.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class LayoutServiceDetailInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerViewServiceDetail;

  @NonNull
  public final LinearLayout layoutAddServiceDetail;

  @NonNull
  public final LinearLayout layoutServiceDetail;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDescription;

  private LayoutServiceDetailInternalBinding(@NonNull View rootView,
      @NonNull HeaderView headerViewServiceDetail, @NonNull LinearLayout layoutAddServiceDetail,
      @NonNull LinearLayout layoutServiceDetail, @NonNull RecyclerView rvImage,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.headerViewServiceDetail = headerViewServiceDetail;
    this.layoutAddServiceDetail = layoutAddServiceDetail;
    this.layoutServiceDetail = layoutServiceDetail;
    this.rvImage = rvImage;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceDetailInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Refuses a null parent up front, because the inflated views are attached directly to it and
    // the binding uses it as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the new views to parent.
    inflater.inflate(R.layout.layout_service_detail_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutServiceDetailInternalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing ID out of the block. Both
    // LinearLayout lookups use distinct IDs, layout_add_service_detail and layout_service_detail,
    // so each field maps to its own view.
    missingId: {
      id = R.id.header_view_service_detail;
      HeaderView headerViewServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerViewServiceDetail == null) {
        break missingId;
      }

      id = R.id.layout_add_service_detail;
      LinearLayout layoutAddServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddServiceDetail == null) {
        break missingId;
      }

      id = R.id.layout_service_detail;
      LinearLayout layoutServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceDetail == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Any root View is accepted as is; unlike the LinearLayout-root bindings, no cast happens
      // here.
      return new LayoutServiceDetailInternalBinding(rootView, headerViewServiceDetail,
          layoutAddServiceDetail, layoutServiceDetail, rvImage, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
