/*
 * Binds the gallery screen layout, whose root must be a RelativeLayout, to its bottom container,
 * three action buttons, two RecyclerView lists, toolbar, name and time labels, and two info
 * layouts. Either inflate overload inflates the layout resource and then calls bind. bind finds
 * each child by id in a fixed order, stops at the first one that is absent, and reports it through
 * a NullPointerException. contentLayout is filled with the root view itself rather than a
 * looked-up child, so the root is reachable through both getRoot and that field. The instance is
 * created only after every lookup has succeeded.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.CommonToolbar;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ImageButton saveToPhoneButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final BaseRecyclerView galleryPreviewList;

  @NonNull
  public final RecyclerView gallerySwipeList;

  /**
   * Holds the same view object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayout actionDownLayout;

  @NonNull
  public final LinearLayout imageInfoLayout;

  /**
   * Private; bind supplies every argument, with rootView and contentLayout receiving the same
   * view.
   */
  private FragmentGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull ImageButton removeButton,
      @NonNull ImageButton saveToPhoneButton, @NonNull ImageButton shareButton,
      @NonNull BaseRecyclerView galleryPreviewList, @NonNull RecyclerView gallerySwipeList,
      @NonNull RelativeLayout contentLayout, @NonNull CommonToolbar toolbar,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText,
      @NonNull LinearLayout actionDownLayout, @NonNull LinearLayout imageInfoLayout) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.removeButton = removeButton;
    this.saveToPhoneButton = saveToPhoneButton;
    this.shareButton = shareButton;
    this.galleryPreviewList = galleryPreviewList;
    this.gallerySwipeList = gallerySwipeList;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.actionDownLayout = actionDownLayout;
    this.imageInfoLayout = imageInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the gallery root rather than the parent, and
    // bind searches the right hierarchy. Attaching happens through addView.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // Each failing lookup breaks here with id set to its own id. For example, a missing
    // rcvGallerySwipe is reported as rcvGallerySwipe even after the earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.gvBottom;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.icRemove;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.ivSaveToPhone;
      ImageButton saveToPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (saveToPhoneButton == null) {
        break missingId;
      }

      id = R.id.ivShareTo;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.rcvGalleryPreview;
      BaseRecyclerView galleryPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreviewList == null) {
        break missingId;
      }

      id = R.id.rcvGallerySwipe;
      RecyclerView gallerySwipeList = ViewBindings.findChildViewById(rootView, id);
      if (gallerySwipeList == null) {
        break missingId;
      }

      // No id is assigned and nothing is checked because the root is used directly. A root that is
      // not a RelativeLayout throws ClassCastException at this cast, before the toolbar lookup
      // runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.viewActionDown;
      LinearLayout actionDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionDownLayout == null) {
        break missingId;
      }

      id = R.id.viewImageInfo;
      LinearLayout imageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument and refers to the same object as
      // contentLayout.
      return new FragmentGalleryBinding((RelativeLayout) rootView, bottomContainer, removeButton,
          saveToPhoneButton, shareButton, galleryPreviewList, gallerySwipeList, contentLayout,
          toolbar, nameText, timeText, actionDownLayout, imageInfoLayout);
    }
    // Runs only after a break, when id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
