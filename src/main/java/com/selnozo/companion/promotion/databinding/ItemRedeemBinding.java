/*
 * Wraps the item_redeem layout, rooted in a LinearLayout, holding references to seven looked-up
 * views and to the root itself as llOuter. inflate creates the root, optionally attaches it, and
 * passes it to bind. bind resolves IDs in order and either returns a fully populated binding or
 * throws, naming the first missing ID.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.promotion.R;

public final class ItemRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRedeem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Set by bind to the root view itself, not to a child found by ID, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llOuter;

  @NonNull
  public final LinearLayout llVfPoint;

  @NonNull
  public final AppCompatTextView tvDesType;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind, after all checks pass, creates instances.
   */
  private ItemRedeemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnRedeem,
      @NonNull ImageView icon, @NonNull LinearLayout layoutContent, @NonNull LinearLayout llOuter,
      @NonNull LinearLayout llVfPoint, @NonNull AppCompatTextView tvDesType,
      @NonNull AppCompatTextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.icon = icon;
    this.layoutContent = layoutContent;
    this.llOuter = llOuter;
    this.llVfPoint = llVfPoint;
    this.tvDesType = tvDesType;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching is done separately below, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still holding that ID. Example: if ll_vf_point is missing,
    // btn_redeem, icon and layoutContent are found, and the message names ll_vf_point.
    missingId: {
      id = R.id.btn_redeem;
      AppCompatTextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Takes no ID and needs no null check. Its cast throws ClassCastException if the root is not
      // a LinearLayout, and this happens before the later IDs are checked.
      LinearLayout llOuter = (LinearLayout) rootView;

      id = R.id.ll_vf_point;
      LinearLayout llVfPoint = ViewBindings.findChildViewById(rootView, id);
      if (llVfPoint == null) {
        break missingId;
      }

      id = R.id.tv_des_type;
      AppCompatTextView tvDesType = ViewBindings.findChildViewById(rootView, id);
      if (tvDesType == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Typed as TextView, so a layout that declares tv_title as AppCompatTextView, a subclass,
      // also passes.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llOuter.
      return new ItemRedeemBinding((LinearLayout) rootView, btnRedeem, icon, layoutContent, llOuter,
          llVfPoint, tvDesType, tvPoint, tvTitle);
    }
    // The message carries the resource name of the failed ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
