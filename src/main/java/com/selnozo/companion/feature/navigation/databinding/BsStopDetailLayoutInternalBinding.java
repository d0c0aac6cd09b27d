/*
 * Holds typed references to the seven children of the internal stop detail layout. inflate adds
 * that layout into a container supplied by the caller and then binds the container. bind looks up
 * the children in declaration order and throws on the first one it cannot find, naming its
 * resource id, so a returned binding always has every field populated.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class BsStopDetailLayoutInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LocalizeTextView addStopButton;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final ImageButton what3wordsButton;

  /**
   * Bound like any other child, so removing the Guideline with this id from the layout makes bind
   * throw, even though the field may go unread.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView title;

  private BsStopDetailLayoutInternalBinding(@NonNull View rootView,
      @NonNull LinearLayout addressLayout, @NonNull LocalizeTextView addStopButton,
      @NonNull AppCompatImageButton favoriteButton, @NonNull ImageButton what3wordsButton,
      @NonNull Guideline middleGuideline, @NonNull TextView address, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addStopButton = addStopButton;
    this.favoriteButton = favoriteButton;
    this.what3wordsButton = what3wordsButton;
    this.middleGuideline = middleGuideline;
    this.address = address;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsStopDetailLayoutInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bs_stop_detail_layout_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static BsStopDetailLayoutInternalBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the exception below, with id still holding that
    // view's id. For example, a layout lacking btn_favorite passes the first two lookups and the
    // message names btn_favorite.
    missingId: {
      id = R.id.bs_place_detail_address;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_stop;
      LocalizeTextView addStopButton = ViewBindings.findChildViewById(rootView, id);
      if (addStopButton == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      AppCompatImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.btn_what3words;
      ImageButton what3wordsButton = ViewBindings.findChildViewById(rootView, id);
      if (what3wordsButton == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // The same tv_address and tv_title ids appear in the vehicle detail binding; each binding
      // searches only under its own root.
      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // address and title are both TextView, so their positions here must match the constructor by
      // hand; a swap would still compile.
      return new BsStopDetailLayoutInternalBinding(rootView, addressLayout, addStopButton,
          favoriteButton, what3wordsButton, middleGuideline, address, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
