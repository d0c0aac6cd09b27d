/*
 * Binds the crop screen layout, whose root must be a RelativeLayout, to its confirm button and a
 * CropImageView. The inflate overloads inflate the layout resource and hand it to bind. bind
 * requires both children to be present and throws a NullPointerException naming the missing id
 * otherwise.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;
import com.selnozo.companion.core.R;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final CropImageView cropImageView;

  private FragmentCropImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView okButton, @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the layout root that bind expects. Any
    // attaching is done by the separate addView call.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // btnOk is checked before cropView, so if both are missing, the error names btnOk.
    missingId: {
      id = R.id.btnOk;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // A root of a type other than RelativeLayout makes this cast throw ClassCastException.
      return new FragmentCropImageBinding((RelativeLayout) rootView, okButton, cropImageView);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
