/*
 * Declares the typed view fields of a package feature row and the static entry points that create
 * them through the data binding runtime. inflate passes the layout id and the default binding
 * component to ViewDataBinding.inflateInternal. bind casts the result of ViewDataBinding.bind for
 * a view already inflated from the layout. Either way, the object returned is a subclass the
 * runtime creates for this layout. The fields are final and set once in the constructor.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.utils.video.selfplayer.VideoViewThumbnail;
import net.cachapa.expandablelayout.ExpandableLayout;
import com.selnozo.companion.shopping.R;

/**
 * Data-binding base of one feature row of a package: header with icon and arrow, expandable detail with description and media, divider.
 */
public abstract class ItemFeatureInSotaPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDrop;

  @NonNull
  public final ImageView imgIconFeature;

  @NonNull
  public final ImageView imgThumb2;

  @NonNull
  public final TextView tvFeatureDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ExpandableLayout viewDetail;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout viewHeader;

  @NonNull
  public final VideoViewThumbnail viewThumb;

  /**
   * Subclasses pass the views in the slot order of their id map. _localFieldCount is the number of
   * observable fields the base class tracks; the implementation shown passes 0.
   */
  protected ItemFeatureInSotaPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDrop, ImageView imgIconFeature, ImageView imgThumb2, TextView tvFeatureDesc, TextView tvHeader, ExpandableLayout viewDetail, View viewDivider, LinearLayout viewHeader, VideoViewThumbnail viewThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDrop = imgDrop;
    this.imgIconFeature = imgIconFeature;
    this.imgThumb2 = imgThumb2;
    this.tvFeatureDesc = tvFeatureDesc;
    this.tvHeader = tvHeader;
    this.viewDetail = viewDetail;
    this.viewDivider = viewDivider;
    this.viewHeader = viewHeader;
    this.viewThumb = viewThumb;
  }

  @NonNull
  public static ItemFeatureInSotaPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureInSotaPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feature_in_sota_package, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeatureInSotaPackageBinding bind(@NonNull View view) {
    return (ItemFeatureInSotaPackageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_feature_in_sota_package);
  }
}
