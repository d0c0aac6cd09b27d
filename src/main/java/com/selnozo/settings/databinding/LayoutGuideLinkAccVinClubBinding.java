/*
 * Wraps a view tree whose root is a RelativeLayout and holds typed references to two image
 * children, one text child and the root, which is stored as both rootView and layout. bind looks
 * up the children by id and throws a NullPointerException with the resource name of the first one
 * it cannot find.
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

public final class LayoutGuideLinkAccVinClubBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGooglePlay;

  @NonNull
  public final ImageView ivRankMedium;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvDesLinkVinClub;

  private LayoutGuideLinkAccVinClubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGooglePlay, @NonNull ImageView ivRankMedium,
      @NonNull RelativeLayout layout, @NonNull TextView tvDesLinkVinClub) {
    this.rootView = rootView;
    this.ivGooglePlay = ivGooglePlay;
    this.ivRankMedium = ivRankMedium;
    this.layout = layout;
    this.tvDesLinkVinClub = tvDesLinkVinClub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideLinkAccVinClubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivGooglePlay, ivRankMedium, tvDesLinkVinClub, and the first null
    // breaks out with id still set to that view's id.
    missingId: {
      id = R.id.iv_google_play;
      ImageView ivGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivGooglePlay == null) {
        break missingId;
      }

      id = R.id.iv_rank_medium;
      ImageView ivRankMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMedium == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root view that is not a RelativeLayout throws
      // ClassCastException before the text view is searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_des_link_vin_club;
      TextView tvDesLinkVinClub = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLinkVinClub == null) {
        break missingId;
      }

      return new LayoutGuideLinkAccVinClubBinding((RelativeLayout) rootView, ivGooglePlay,
          ivRankMedium, layout, tvDesLinkVinClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
