/*
 * Binds an expandable FAQ list item: a LinearLayout root with a divider, an arrow image, a title
 * row, title and answer texts, and an ExpandableLayout from net.cachapa.expandablelayout. The
 * class offers only bind, so the caller inflates the item view itself and passes its root in. bind
 * finds each child and throws NullPointerException naming the first absent ID.
 */
package com.selnozo.vehicle.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.vehicle.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemCampaignFaqListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imArrow;

  /**
   * Same object as rootView; bind sets it from the root itself rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ExpandableLayout viewExpandContent;

  private ItemCampaignFaqListBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imArrow, @NonNull LinearLayout content,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvTitle, @NonNull ExpandableLayout viewExpandContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.imArrow = imArrow;
    this.content = content;
    this.llTitle = llTitle;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
    this.viewExpandContent = viewExpandContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignFaqListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any widget carrying this ID satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imArrow;
      AppCompatImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      // content is not searched for: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException here, after divider and imArrow have been found but
      // before the remaining lookups.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so when several views are absent, the earlier ID in this order is the one
      // reported.
      id = R.id.viewExpandContent;
      ExpandableLayout viewExpandContent = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandContent == null) {
        break missingId;
      }

      return new ItemCampaignFaqListBinding((LinearLayout) rootView, divider, imArrow, content,
          llTitle, tvAnswer, tvTitle, viewExpandContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
