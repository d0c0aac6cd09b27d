/*
 * Declares the title and content text views of a package info row and creates them through the
 * data binding runtime. inflate passes the layout id and default component to inflateInternal.
 * bind casts the result of ViewDataBinding.bind for an already inflated view.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.shopping.R;

/**
 * Data-binding base of a title and content row of the package info.
 */
public abstract class ItemPackageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvTitleInfo;

  /**
   * The content view comes before the title here, matching slots 1 and 2 in the implementation's
   * id map.
   */
  protected ItemPackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContentInfo, TextView tvTitleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContentInfo = tvContentInfo;
    this.tvTitleInfo = tvTitleInfo;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_package_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemPackageInfoBinding bind(@NonNull View view) {
    return (ItemPackageInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_package_info);
  }
}
