/*
 * Declares the typed view fields of the data-binding layout item_about_app_license: a LinearLayout
 * root and five text views. ItemAboutAppLicenseBindingImpl fills these fields through the
 * protected constructor. bind hands a view to the data-binding library, which picks the binding
 * class for the layout id and returns it cast to this type.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.settings.R;

public abstract class ItemAboutAppLicenseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvLicense;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer tracking from it.
   */
  protected ItemAboutAppLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatTextView tvAuthor, AppCompatTextView tvDesc,
      AppCompatTextView tvLicense, AppCompatTextView tvName, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvLicense = tvLicense;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  public static ItemAboutAppLicenseBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAboutAppLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_about_app_license, because the
    // library chooses the binding class from that layout id.
    return (ItemAboutAppLicenseBinding) ViewDataBinding.bind(component, view, R.layout.item_about_app_license);
  }
}
