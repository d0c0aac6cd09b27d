/*
 * Binds a charging-credit list item: a RelativeLayout root with an action icon, an info
 * LinearLayout, description, money and title text, and a divider. inflate takes a parent and
 * attach flag and hands the inflated root to bind. bind fetches six children by ID in a fixed
 * order and throws NullPointerException naming the first one it cannot find.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemChargingCreditBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class under viewDivider passes the lookup without a cast
   * error.
   */
  @NonNull
  public final View divider;

  private ItemChargingCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull LinearLayout infoLayout,
      @NonNull TextView description, @NonNull TextView money, @NonNull TextView title,
      @NonNull View divider) {
    this.root = rootView;
    this.actionIcon = actionIcon;
    this.infoLayout = infoLayout;
    this.description = description;
    this.money = money;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargingCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so parent only supplies layout params. The explicit addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charging_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargingCreditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set. For example, if tv_money is absent,
    // the lookups for tv_title and viewDivider never run.
    missingId: {
      // actionIcon maps to iv_action and must be an AppCompatImageView. infoLayout maps to ll_info
      // and must be a LinearLayout.
      id = R.id.iv_action;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // description, money and title are plain TextView, so any TextView subclass under these IDs
      // is accepted.
      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemChargingCreditBinding((RelativeLayout) rootView, actionIcon, infoLayout,
          description, money, title, divider);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
