/*
 * Abstract data-binding type for the fragment_auto_download layout, exposing its one
 * BaseRecyclerView. The static inflate methods load the layout through
 * ViewDataBinding.inflateInternal, which returns the binding instance for that layout.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public abstract class FragmentAutoDownloadBinding extends ViewDataBinding {
  public final BaseRecyclerView rcvListItem;

  protected FragmentAutoDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView rcvListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvListItem = rcvListItem;
  }

  public static FragmentAutoDownloadBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil, which is null if none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAutoDownloadBinding inflate(LayoutInflater inflater,
      Object component) {
    // Always inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auto_download, null, false, component);
  }
}
