/*
 * Binds the promotion-detail layout: a ScrollView root holding a see-more text, a promotion image
 * and three message text views. The inflate overloads create
 * R.layout.fragment_notification_promotions detached, optionally add it to the parent, and pass
 * the root to bind. bind resolves five views by ID and either returns a binding with every field
 * set or throws NullPointerException with the first missing ID's resource name.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentNotificationPromotionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * An AppCompatTextView, not a Button, so the see-more control under R.id.btnSeeMore must be a
   * text view or a subclass of one.
   */
  @NonNull
  public final AppCompatTextView btnSeeMore;

  /**
   * The only field here not typed as a text view; the view under R.id.ivPromotion must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final AppCompatTextView contentMessage;

  @NonNull
  public final AppCompatTextView timeCreate;

  @NonNull
  public final AppCompatTextView titleMessage;

  /**
   * Private; only bind calls it, after confirming that all five views exist.
   */
  private FragmentNotificationPromotionsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnSeeMore, @NonNull ImageView ivPromotion,
      @NonNull AppCompatTextView contentMessage, @NonNull AppCompatTextView timeCreate,
      @NonNull AppCompatTextView titleMessage) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.ivPromotion = ivPromotion;
    this.contentMessage = contentMessage;
    this.timeCreate = timeCreate;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the ScrollView root as the returned view. Adding it
    // to the parent is left to the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_notification_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contentMessage, timeCreate and titleMessage share their IDs with the default detail
   * layout. Each binding searches only its own root, so they do not mix. The first missing view in
   * the order below is reported.
   */
  @NonNull
  public static FragmentNotificationPromotionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The two views unique to this layout are checked before the three it shares IDs with.
      id = R.id.btnSeeMore;
      AppCompatTextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.tvContentMessage;
      AppCompatTextView contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeCreate;
      AppCompatTextView timeCreate = ViewBindings.findChildViewById(rootView, id);
      if (timeCreate == null) {
        break missingId;
      }

      id = R.id.tvTitleMessage;
      AppCompatTextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's root type; a different root throws
      // ClassCastException here, after all five lookups succeeded.
      return new FragmentNotificationPromotionsBinding((ScrollView) rootView, btnSeeMore, ivPromotion,
          contentMessage, timeCreate, titleMessage);
    }
    // id holds the ID whose lookup returned null, turned into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
