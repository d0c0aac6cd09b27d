/*
 * Binds the banner widget's view tree, found by id under one root: two image buttons, two parallel
 * groups that each hold a container, an icon and a text, and a localized contribution text. bind
 * checks the nine ids in order and returns a binding only when every one resolves; otherwise it
 * throws naming the first missing id. inflate needs a non-null parent, inflates the banner layout
 * into it and binds that parent, so getRoot returns the parent itself.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class ViewWidgetBannerBinding implements ViewBinding {
  private final View rootView;

  public final ImageView moreInfoButton;

  public final ImageView shareButton;

  public final ImageView co2Icon;

  public final ImageView plantIcon;

  public final RelativeLayout co2Layout;

  public final RelativeLayout plantLayout;

  public final AppCompatTextView co2Text;

  /**
   * Typed as LocalizeTextView; because the lookup is generic, a view of another class under
   * tvContribute would fail with a ClassCastException at the assignment rather than with the
   * missing-view error.
   */
  public final LocalizeTextView contributeText;

  public final AppCompatTextView plantText;

  private ViewWidgetBannerBinding(View rootView, ImageView moreInfoButton,
      ImageView shareButton, ImageView co2Icon, ImageView plantIcon,
      RelativeLayout co2Layout, RelativeLayout plantLayout,
      AppCompatTextView co2Text, LocalizeTextView contributeText,
      AppCompatTextView plantText) {
    this.rootView = rootView;
    this.moreInfoButton = moreInfoButton;
    this.shareButton = shareButton;
    this.co2Icon = co2Icon;
    this.plantIcon = plantIcon;
    this.co2Layout = co2Layout;
    this.plantLayout = plantLayout;
    this.co2Text = co2Text;
    this.contributeText = contributeText;
    this.plantText = plantText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewWidgetBannerBinding bind(View rootView) {
    // Updated before every lookup, so when a check breaks out of the labeled block id is the one
    // not found; e.g. a banner that has the earlier five views but lacks rl_plant fails with
    // rl_plant's resource name.
    int id;
    missingId: {
      id = R.id.btn_more_info;
      ImageView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.iv_co2;
      ImageView co2Icon = ViewBindings.findChildViewById(rootView, id);
      if (co2Icon == null) {
        break missingId;
      }

      id = R.id.iv_plant;
      ImageView plantIcon = ViewBindings.findChildViewById(rootView, id);
      if (plantIcon == null) {
        break missingId;
      }

      id = R.id.rl_co2;
      RelativeLayout co2Layout = ViewBindings.findChildViewById(rootView, id);
      if (co2Layout == null) {
        break missingId;
      }

      id = R.id.rl_plant;
      RelativeLayout plantLayout = ViewBindings.findChildViewById(rootView, id);
      if (plantLayout == null) {
        break missingId;
      }

      id = R.id.tv_co2;
      AppCompatTextView co2Text = ViewBindings.findChildViewById(rootView, id);
      if (co2Text == null) {
        break missingId;
      }

      id = R.id.tvContribute;
      LocalizeTextView contributeText = ViewBindings.findChildViewById(rootView, id);
      if (contributeText == null) {
        break missingId;
      }

      id = R.id.tv_plant;
      AppCompatTextView plantText = ViewBindings.findChildViewById(rootView, id);
      if (plantText == null) {
        break missingId;
      }

      return new ViewWidgetBannerBinding(rootView, moreInfoButton, shareButton, co2Icon, plantIcon,
          co2Layout, plantLayout, co2Text, contributeText, plantText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewWidgetBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked first because the views are attached to parent and parent becomes the root; without
    // one there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_widget_banner, parent);
    return ViewWidgetBannerBinding.bind(parent);
  }
}
