/*
 * Binds a charge point list item: a ConstraintLayout root with a see-price text, an arrow, a
 * horizontal scroller holding a plug-chip row, and status, summary, title and watt text. inflate
 * takes a parent and attach flag only, matching list-adapter use, and then calls bind. bind
 * fetches seven children by ID and also exposes the root itself as itemContainer. It returns the
 * binding only when every lookup succeeds and otherwise throws NullPointerException with the first
 * absent ID.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemChargepointBinding implements ViewBinding {
  /**
   * Returned by getRoot and also held as itemContainer, so both fields refer to the same view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnSeePrice;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final HorizontalScrollView chipsScroll;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView watt;

  @NonNull
  public final LinearLayout plugChips;

  private ItemChargepointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSeePrice, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView imgArrow, @NonNull HorizontalScrollView chipsScroll,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView summary,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView watt,
      @NonNull LinearLayout plugChips) {
    this.root = rootView;
    this.btnSeePrice = btnSeePrice;
    this.itemContainer = itemContainer;
    this.imgArrow = imgArrow;
    this.chipsScroll = chipsScroll;
    this.status = status;
    this.summary = summary;
    this.title = title;
    this.watt = watt;
    this.plugChips = plugChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChargepointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by hand. A true attachToParent needs a non-null parent,
    // since parent.addView is called directly.
    View root = inflater.inflate(R.layout.item_chargepoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargepointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnSeePrice is typed TextView and found under btn_see_price.
      id = R.id.btn_see_price;
      TextView btnSeePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnSeePrice == null) {
        break missingId;
      }

      // The root is not looked up, because findChildViewById searches only descendants. It is cast
      // instead, and a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // chipsScroll maps to sv_chips and plugChips to view_plug_chips. Both must be descendants of
      // the root, so nesting the chip row inside the scroller still satisfies the lookup.
      id = R.id.sv_chips;
      HorizontalScrollView chipsScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipsScroll == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // watt maps to tv_watt. As with the other text fields, a non-AppCompatTextView under this ID
      // throws ClassCastException.
      id = R.id.tv_watt;
      AppCompatTextView watt = ViewBindings.findChildViewById(rootView, id);
      if (watt == null) {
        break missingId;
      }

      id = R.id.view_plug_chips;
      LinearLayout plugChips = ViewBindings.findChildViewById(rootView, id);
      if (plugChips == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The constructor order matters because
      // several parameters share AppCompatTextView.
      return new ItemChargepointBinding((ConstraintLayout) rootView, btnSeePrice, itemContainer,
          imgArrow, chipsScroll, status, summary, title, watt, plugChips);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
