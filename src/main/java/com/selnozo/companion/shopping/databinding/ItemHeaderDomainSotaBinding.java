/*
 * Declares the two typed views of the domain header row and creates them through the data binding
 * runtime. inflate hands the layout id and default component to inflateInternal. bind casts the
 * result of ViewDataBinding.bind for a view already inflated from item_header_domain_sota.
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
 * Data-binding base of a domain header row of a package: optional top padding and the title.
 */
public abstract class ItemHeaderDomainSotaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleDomain;

  @NonNull
  public final View viewPaddingTop;

  /**
   * The views arrive in the slot order of the implementation's id map. They stay fixed after
   * construction because the fields are final.
   */
  protected ItemHeaderDomainSotaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitleDomain, View viewPaddingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleDomain = tvTitleDomain;
    this.viewPaddingTop = viewPaddingTop;
  }

  @NonNull
  public static ItemHeaderDomainSotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderDomainSotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_domain_sota, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderDomainSotaBinding bind(@NonNull View view) {
    return (ItemHeaderDomainSotaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_header_domain_sota);
  }
}
