/*
 * Binds the sota_view_more_less_item layout: a LinearLayoutCompat root with an arrow ImageView and
 * a text. The inflate overloads and bind follow the same path as the other item bindings. bind
 * checks the arrow first and the text second, then builds the instance.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class SotaViewMoreLessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView viewMoreLessText;

  private SotaViewMoreLessItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView arrowImage, @NonNull TextView viewMoreLessText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.viewMoreLessText = viewMoreLessText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SotaViewMoreLessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as the three-argument form with no parent and no attaching, so the caller can
    // add the returned root to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SotaViewMoreLessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sota_view_more_less_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SotaViewMoreLessItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order matters only for the error message: if both children are missing, the error
      // names iv_arrow_up_down, because the first miss leaves the block.
      id = R.id.iv_arrow_up_down;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tv_view_more_less;
      TextView viewMoreLessText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLessText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat last, so a root of another type passes both lookups
      // and then throws ClassCastException.
      return new SotaViewMoreLessItemBinding((LinearLayoutCompat) rootView, arrowImage,
          viewMoreLessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
