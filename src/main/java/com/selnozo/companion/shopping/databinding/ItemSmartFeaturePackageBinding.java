/*
 * Gives a package card typed access to its five views: two ImageViews, for the picture and type
 * logo, and three AppCompatTextViews, one of them acting as the action button. The constructor
 * only stores them. inflate and bind hand R.layout.item_smart_feature_package to ViewDataBinding
 * with the default component, which creates the concrete binding for that layout.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.shopping.R;

/**
 * Data-binding base of one smart feature package card: image, type logo, title, description and the buy or manage button.
 */
public abstract class ItemSmartFeaturePackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnPackageAction;

  @NonNull
  public final ImageView imgLogoType;

  @NonNull
  public final ImageView imvPackage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The view arguments are stored by position. Two are ImageViews and three are
   * AppCompatTextViews, so swapping same-typed arguments still compiles but wires the wrong view
   * to a field.
   */
  protected ItemSmartFeaturePackageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnPackageAction, ImageView imgLogoType, ImageView imvPackage, AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPackageAction = btnPackageAction;
    this.imgLogoType = imgLogoType;
    this.imvPackage = imvPackage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemSmartFeaturePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no resolved layout params until the caller places it in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartFeaturePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_feature_package, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemSmartFeaturePackageBinding bind(@NonNull View view) {
    return (ItemSmartFeaturePackageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_smart_feature_package);
  }
}
