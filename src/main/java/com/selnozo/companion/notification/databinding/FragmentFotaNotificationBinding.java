/*
 * Abstract data-binding holder for fragment_fota_notification. Four views found by a subclass are
 * fixed in final fields. Static factories inflate or bind the layout through ViewDataBinding with
 * the default component. Callers use inflate to create a new tree, or bind when the view already
 * exists.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;

/**
 * Data-binding base of an update notification, with no bindable variable.
 */
public abstract class FragmentFotaNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView tvGotoFota;

  /**
   * Called only by subclasses. It passes the observable count straight up and stores the views
   * without checking them.
   */
  protected FragmentFotaNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatTextView timeView, AppCompatTextView contentView, AppCompatTextView tvGotoFota) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.tvGotoFota = tvGotoFota;
  }

  @NonNull
  public static FragmentFotaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null and attachToRoot false, the new tree stays detached. A non-null root with
    // attachToRoot false only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fota_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFotaNotificationBinding bind(@NonNull View view) {
    return (FragmentFotaNotificationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_fota_notification);
  }
}
