/*
 * Wraps a view tree whose root is a RelativeLayout and holds typed references to an image child, a
 * text child and the root itself, which appears as both rootView and layout. bind is the only way
 * to build one: it finds each required child by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class LayoutCashOfVfPointBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRankMedium;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvDesCash;

  private LayoutCashOfVfPointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRankMedium, @NonNull RelativeLayout layout,
      @NonNull TextView tvDesCash) {
    this.rootView = rootView;
    this.ivRankMedium = ivRankMedium;
    this.layout = layout;
    this.tvDesCash = tvDesCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashOfVfPointBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so after a break it names the missing view; for example,
    // with iv_rank_medium present but tv_des_cash absent, the message gives the resource name of
    // tv_des_cash.
    missingId: {
      id = R.id.iv_rank_medium;
      ImageView ivRankMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMedium == null) {
        break missingId;
      }

      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_des_cash;
      TextView tvDesCash = ViewBindings.findChildViewById(rootView, id);
      if (tvDesCash == null) {
        break missingId;
      }

      return new LayoutCashOfVfPointBinding((RelativeLayout) rootView, ivRankMedium, layout,
          tvDesCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
