/*
 * Binds a layout whose views are inflated directly into a container supplied by the caller, and
 * exposes four LinearLayout sections and a LocalizeTextView title. Unlike a row binding, inflate
 * attaches the layout at once and then binds the parent itself, so getRoot returns that parent
 * rather than a separately inflated view. bind checks the five children in order and throws on the
 * first missing one, so a returned binding always has every field set.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class ViewReadBeforeChargingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout dcChargingLayout;

  @NonNull
  public final LinearLayout infoChargingLayout;

  @NonNull
  public final LinearLayout limitChargingLayout;

  @NonNull
  public final LinearLayout linkChargingLayout;

  @NonNull
  public final LocalizeTextView titleBefore;

  private ViewReadBeforeChargingBinding(@NonNull View rootView,
      @NonNull LinearLayout dcChargingLayout, @NonNull LinearLayout infoChargingLayout,
      @NonNull LinearLayout limitChargingLayout, @NonNull LinearLayout linkChargingLayout,
      @NonNull LocalizeTextView titleBefore) {
    this.rootView = rootView;
    this.dcChargingLayout = dcChargingLayout;
    this.infoChargingLayout = infoChargingLayout;
    this.limitChargingLayout = limitChargingLayout;
    this.linkChargingLayout = linkChargingLayout;
    this.titleBefore = titleBefore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadBeforeChargingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind
    // search beneath parent. Each call adds the views again, and findChildViewById then returns
    // the first view with a matching id.
    inflater.inflate(R.layout.view_read_before_charging, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReadBeforeChargingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_dc_charging;
      LinearLayout dcChargingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcChargingLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_charging;
      LinearLayout infoChargingLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoChargingLayout == null) {
        break missingId;
      }

      id = R.id.ll_limit_charging;
      LinearLayout limitChargingLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitChargingLayout == null) {
        break missingId;
      }

      id = R.id.ll_link_charging;
      LinearLayout linkChargingLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkChargingLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_before;
      LocalizeTextView titleBefore = ViewBindings.findChildViewById(rootView, id);
      if (titleBefore == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View and may be any container.
      return new ViewReadBeforeChargingBinding(rootView, dcChargingLayout, infoChargingLayout,
          limitChargingLayout, linkChargingLayout, titleBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
