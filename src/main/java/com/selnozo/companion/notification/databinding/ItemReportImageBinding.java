/*
 * Binds a single report photo: a FrameLayout root with one ImageView inside it. inflate creates
 * the tree and bind looks up the image view. bind throws, naming the id, if the image view is
 * absent.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

/**
 * One photo of a charging report.
 */
public final class ItemReportImageBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; bind casts the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.imv_report_image, not by a name matching the field.
   */
  @NonNull
  public final ImageView image;

  private ItemReportImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which suits callers that attach the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true also needs it to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single break, but it keeps the same error path as
    // the other bindings.
    missingId: {
      id = R.id.imv_report_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemReportImageBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
