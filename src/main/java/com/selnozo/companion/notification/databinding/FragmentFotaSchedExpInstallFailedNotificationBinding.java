/*
 * Abstract data-binding holder for fragment_fota_sched_exp_install_failed_notification. It keeps
 * six views passed in by a concrete subclass, one of them the LinearLayout llCallHotline. Static
 * inflate and bind factories route through ViewDataBinding with the default component. The
 * one-argument inflate is shorthand for a detached tree.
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
 * Data-binding base of a scheduled update that failed to install, with no bindable variable.
 */
public abstract class FragmentFotaSchedExpInstallFailedNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView descriptionBottomView;

  @NonNull
  public final LinearLayout llCallHotline;

  @NonNull
  public final AppCompatTextView tvGotoFota;

  /**
   * Parameter order is fixed: title, time, content, bottom description, hotline row, then goto
   * button. Swapping two text views would still compile but put text in the wrong view.
   */
  protected FragmentFotaSchedExpInstallFailedNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView timeView, AppCompatTextView tvContent, AppCompatTextView descriptionBottomView, LinearLayout llCallHotline, AppCompatTextView tvGotoFota) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
    this.tvContent = tvContent;
    this.descriptionBottomView = descriptionBottomView;
    this.llCallHotline = llCallHotline;
    this.tvGotoFota = tvGotoFota;
  }

  @NonNull
  public static FragmentFotaSchedExpInstallFailedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotaSchedExpInstallFailedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_sched_exp_install_failed_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout. The default component is the same one
   * inflate uses.
   */
  public static FragmentFotaSchedExpInstallFailedNotificationBinding bind(@NonNull View view) {
    return (FragmentFotaSchedExpInstallFailedNotificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_fota_sched_exp_install_failed_notification);
  }
}
