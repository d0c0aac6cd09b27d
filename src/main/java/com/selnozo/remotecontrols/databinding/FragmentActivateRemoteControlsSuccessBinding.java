/*
 * Abstract data binding base for fragment_activate_remote_controls_success that exposes its
 * icSuccess ImageView. Both inflate overloads go through ViewDataBinding.inflateInternal with no
 * parent and no attachment. The resulting instance comes from the mapper case for this layout,
 * which builds FragmentActivateRemoteControlsSuccessBindingImpl.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.remotecontrols.R;

public abstract class FragmentActivateRemoteControlsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSuccess;

  protected FragmentActivateRemoteControlsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSuccess = icSuccess;
  }

  @NonNull
  public static FragmentActivateRemoteControlsSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivateRemoteControlsSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the root's layout parameters are not resolved
    // against any container here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activate_remote_controls_success, null, false, component);
  }
}
