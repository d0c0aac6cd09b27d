/*
 * Binds fragment_pick_image to typed fields under a LinearLayout root: a toolbar with back and
 * tick buttons and a title, an album row with its name, a BaseRecyclerView for the image list, a
 * tick image and a Lottie loading view. inflate creates the tree from R.layout.fragment_pick_image
 * and passes its root to bind, the same entry point used for an already inflated root. bind finds
 * the nine children in a fixed order and constructs the binding only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class FragmentPickImageBinding implements ViewBinding {
  /**
   * Held under the name rootLayout; getRoot returns it, and bind casts the passed view to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnTick;

  @NonNull
  public final BaseRecyclerView listImageView;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvToolBarTitle;

  @NonNull
  public final RelativeLayout viewAlbum;

  /**
   * The Lottie animation view is required by bind just like the plain views.
   */
  @NonNull
  public final LottieAnimationView viewLoading;

  @NonNull
  public final ImageView viewTick;

  @NonNull
  public final LinearLayout viewToolbar;

  private FragmentPickImageBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnTick,
      @NonNull BaseRecyclerView listImageView, @NonNull TextView tvAlbumName,
      @NonNull AppCompatTextView tvToolBarTitle, @NonNull RelativeLayout viewAlbum,
      @NonNull LottieAnimationView viewLoading, @NonNull ImageView viewTick,
      @NonNull LinearLayout viewToolbar) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnTick = btnTick;
    this.listImageView = listImageView;
    this.tvAlbumName = tvAlbumName;
    this.tvToolBarTitle = tvToolBarTitle;
    this.viewAlbum = viewAlbum;
    this.viewLoading = viewLoading;
    this.viewTick = viewTick;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind still receives the
    // inflated root; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On break, the id variable names the view that was not found. Example: if listImageView is
    // absent, btnBack and btnTick resolve, the third step sets id = R.id.listImageView and exits,
    // and the six later ids are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnTick;
      ImageButton btnTick = ViewBindings.findChildViewById(rootView, id);
      if (btnTick == null) {
        break missingId;
      }

      id = R.id.listImageView;
      BaseRecyclerView listImageView = ViewBindings.findChildViewById(rootView, id);
      if (listImageView == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvToolBarTitle;
      AppCompatTextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.viewAlbum;
      RelativeLayout viewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbum == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LottieAnimationView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewTick;
      ImageView viewTick = ViewBindings.findChildViewById(rootView, id);
      if (viewTick == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      LinearLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // All nine views were found; the cast needs the layout root to be a LinearLayout.
      return new FragmentPickImageBinding((LinearLayout) rootView, btnBack, btnTick, listImageView,
          tvAlbumName, tvToolBarTitle, viewAlbum, viewLoading, viewTick, viewToolbar);
    }
    // getResourceName expands the numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
