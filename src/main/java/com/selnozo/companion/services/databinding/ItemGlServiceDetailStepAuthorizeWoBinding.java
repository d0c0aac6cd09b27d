/*
 * Binds a LinearLayout row from layout item_gl_service_detail_step_authorize_wo to its required
 * children and exposes them as non-null fields. inflate creates the row and calls bind. bind looks
 * up each child in order and calls the private constructor only when all are found. Several field
 * names differ from their IDs: buttonsLayout is layoutButtons, timelineLayout is layoutTimeline,
 * imagesRecycler is recyclerImages, actionText is textAction, descriptionText is textDescription,
 * titleText is textTitle and dividerView is viewLine. Nothing here sets listeners, adapters or
 * text.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * Typed handles to item_gl_service_detail_step_authorize_wo: the buttonAuthorize and buttonDecline
 * text views, timeline parts and a BaseRecyclerView of images; ten required children in all.
 */
public final class ItemGlServiceDetailStepAuthorizeWoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, not a Button, so the caller's click handling attaches to a text
   * view.
   */
  @NonNull
  public final AppCompatTextView buttonAuthorize;

  @NonNull
  public final AppCompatTextView buttonDecline;

  @NonNull
  public final ImageView iconState;

  /**
   * Found by ID layoutButtons. It is a separate LinearLayout from timelineLayout, so the two
   * lookups can fail on their own.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout timelineLayout;

  /**
   * Typed as the project's BaseRecyclerView, so a plain RecyclerView under recyclerImages fails
   * the assignment with ClassCastException. No adapter is set here.
   */
  @NonNull
  public final BaseRecyclerView imagesRecycler;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * The only title view in this binding. ItemGlServiceDetailStepNormalBinding instead holds a pair
   * of title views.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Found by ID viewLine and typed as plain View, so any widget class there is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Private, so bind is the only way to get an instance, and all ten references are non-null.
   */
  private ItemGlServiceDetailStepAuthorizeWoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonAuthorize, @NonNull AppCompatTextView buttonDecline,
      @NonNull ImageView iconState, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout timelineLayout, @NonNull BaseRecyclerView imagesRecycler,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.buttonAuthorize = buttonAuthorize;
    this.buttonDecline = buttonDecline;
    this.iconState = iconState;
    this.buttonsLayout = buttonsLayout;
    this.timelineLayout = timelineLayout;
    this.imagesRecycler = imagesRecycler;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlServiceDetailStepAuthorizeWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout parameters, but attaching happens only through addView.
    // A null parent with attachToParent true therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gl_service_detail_step_authorize_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceDetailStepAuthorizeWoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if buttonAuthorize and buttonDecline exist
      // but iconState does not, id holds the iconState ID and the seven later children go
      // unchecked.
      id = R.id.buttonAuthorize;
      AppCompatTextView buttonAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuthorize == null) {
        break missingId;
      }

      id = R.id.buttonDecline;
      AppCompatTextView buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.iconState;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.layoutTimeline;
      LinearLayout timelineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants, so the list may sit at any
      // depth inside the row.
      id = R.id.recyclerImages;
      BaseRecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.textAction;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException after
      // all ten lookups succeed.
      return new ItemGlServiceDetailStepAuthorizeWoBinding((LinearLayout) rootView, buttonAuthorize,
          buttonDecline, iconState, buttonsLayout, timelineLayout, imagesRecycler, actionText,
          descriptionText, titleText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
