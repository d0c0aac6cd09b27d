package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Data-binding base for an image slot of a service request: the picked image and its loader.
 */
public abstract class ItemSelectImageServiceBinding extends ViewDataBinding {
  public final ImageView imageSelect;

  public final LottieAnimationView loadingView;

  protected ItemSelectImageServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, LottieAnimationView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.loadingView = loadingView;
  }
}
