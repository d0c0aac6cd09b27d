/*
 * Holds typed references to the nine child views of a layout whose root is a LinearLayout, so
 * callers can reach them without repeated lookups. The static bind method is the only way to build
 * an instance. It searches the given root for each child id in a fixed order. It then either
 * passes all nine views to the private constructor or throws, naming the first id it could not
 * find. getRoot hands back the same root that bind received.
 */
package com.selnozo.companion.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.main.R;

public final class ItemVehicleOrderBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizeTextView btnAction;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView imgRightContain;

  @NonNull
  public final LocalizeTextView tvBoldContent;

  @NonNull
  public final LocalizeTextView tvNormalContent;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final LinearLayout viewMark;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemVehicleOrderBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizeTextView btnAction, @NonNull CardView cardView,
      @NonNull HeaderView headerView, @NonNull AppCompatImageView imgBackground,
      @NonNull ImageView imgRightContain, @NonNull LocalizeTextView tvBoldContent,
      @NonNull LocalizeTextView tvNormalContent, @NonNull RelativeLayout viewContent,
      @NonNull LinearLayout viewMark) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardView = cardView;
    this.headerView = headerView;
    this.imgBackground = imgBackground;
    this.imgRightContain = imgRightContain;
    this.tvBoldContent = tvBoldContent;
    this.tvNormalContent = tvNormalContent;
    this.viewContent = viewContent;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must pass the inflated root of the matching layout. That root must be a
   * LinearLayout, or the cast before construction fails with ClassCastException.
   */
  @NonNull
  public static ItemVehicleOrderBottomBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and lands on the error
    // path below. The checks run in field order, so only the first absent id is reported even if
    // several are gone.
    missingId: {
      id = R.id.btnAction;
      LocalizeTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgRightContain;
      ImageView imgRightContain = ViewBindings.findChildViewById(rootView, id);
      if (imgRightContain == null) {
        break missingId;
      }

      id = R.id.tvBoldContent;
      LocalizeTextView tvBoldContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldContent == null) {
        break missingId;
      }

      id = R.id.tvNormalContent;
      LocalizeTextView tvNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalContent == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewMark;
      LinearLayout viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemVehicleOrderBottomBinding((LinearLayout) rootView, btnAction, cardView,
          headerView, imgBackground, imgRightContain, tvBoldContent, tvNormalContent, viewContent,
          viewMark);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, for example
    // ending in id/viewMark when the last check failed. The message then reads like the XML id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
