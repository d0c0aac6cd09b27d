/*
 * Binds the item_discover_vehicle layout, a CardView holding two images and two text views, to
 * typed fields. inflate builds the view tree without attaching it, adds it to the parent if asked,
 * and hands it to bind. bind resolves each child by ID in order and throws a NullPointerException
 * naming the first one absent, so every field of a returned instance is non-null.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;

public final class ItemDiscoverVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvProvider;

  private ItemDiscoverVehicleBinding(@NonNull CardView rootView, @NonNull ImageView ivCar,
      @NonNull ImageView ivCarBg, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvProvider) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivCarBg = ivCarBg;
    this.tvModel = tvModel;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_discover_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverVehicleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the ID that failed; e.g. if
    // ivCarBg is absent the message names ivCarBg, and tvModel and tvProvider are never searched.
    missingId: {
      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivCarBg;
      ImageView ivCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBg == null) {
        break missingId;
      }

      id = R.id.tvModel;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      AppCompatTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is another
      // type.
      return new ItemDiscoverVehicleBinding((CardView) rootView, ivCar, ivCarBg, tvModel,
          tvProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
