/*
 * Gives typed access to a questions dialog layout holding a CustomImageView and a text view under
 * a LinearLayout root. inflate builds the tree and bind looks up both children by id, throwing
 * with the resource name of the first one absent. A constructed binding therefore always holds
 * both views.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomImageView;
import com.selnozo.companion.global.R;

/**
 * A view binding for use in interacting with views in a layout file and
 * programmatically accessing them.
 */
public final class DialogUsQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomImageView imgCard;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private; bind is the only place that creates instances.
   */
  private DialogUsQuestionsBinding(@NonNull LinearLayout root, @NonNull CustomImageView imgCard,
      @NonNull AppCompatTextView tvContent) {
    this.root = root;
    this.imgCard = imgCard;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUsQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_us_questions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // If imgCard is absent, the search ends here and tvContent is never checked.
      id = R.id.imgCard;
      CustomImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogUsQuestionsBinding((LinearLayout) rootView, imgCard, tvContent);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no name in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
