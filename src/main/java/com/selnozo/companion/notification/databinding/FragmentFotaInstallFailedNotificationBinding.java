/*
 * Abstract data-binding holder for fragment_fota_install_failed_notification. It keeps the five
 * views that a concrete subclass finds and passes in. Its static inflate and bind entry points go
 * through ViewDataBinding with the default DataBindingComponent. The one-argument inflate forwards
 * to the three-argument form with no parent. Each factory returns the binding created for this
 * layout.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;

/**
 * Data-binding base of a failed update install notification, with no bindable variable.
 */
public abstract class FragmentFotaInstallFailedNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final LinearLayout llCallHotline;

  @NonNull
  public final AppCompatTextView tvGotoFota;

  /**
   * Only stores the views. _localFieldCount tells ViewDataBinding how many observables the
   * subclass tracks.
   */
  protected FragmentFotaInstallFailedNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView timeView, AppCompatTextView contentView, LinearLayout llCallHotline, AppCompatTextView tvGotoFota) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.llCallHotline = llCallHotline;
    this.tvGotoFota = tvGotoFota;
  }

  @NonNull
  public static FragmentFotaInstallFailedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotaInstallFailedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_install_failed_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the binding through the generated mapper for this layout id. The cast assumes view is
   * the root inflated from that layout.
   */
  public static FragmentFotaInstallFailedNotificationBinding bind(@NonNull View view) {
    return (FragmentFotaInstallFailedNotificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_fota_install_failed_notification);
  }
}
