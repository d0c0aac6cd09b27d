/*
 * Binds the options dialog layout, whose root must be a MaxHeightLinearLayout, to three
 * LocalizeTextView buttons, a close button, a title icon, the option container, message and title
 * labels, and a divider view. Either inflate overload inflates the layout resource and passes the
 * root to bind. bind resolves the nine children in a fixed order and calls the private constructor
 * only once every lookup has returned a view. The first absent child aborts binding with a
 * NullPointerException that carries its resource name.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class FragmentOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final LocalizeTextView optionButton;

  @NonNull
  public final LocalizeTextView optionOneButton;

  @NonNull
  public final LocalizeTextView optionTwoButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final LocalizeTextView messageText;

  @NonNull
  public final LocalizeTextView titleText;

  /**
   * Typed as plain View because only its presence, not a subclass, is needed from the layout.
   */
  @NonNull
  public final View optionDivider;

  /**
   * Private; only bind creates instances, and it does so after all nine references have been
   * found.
   */
  private FragmentOptionsDialogBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull LocalizeTextView optionButton, @NonNull LocalizeTextView optionOneButton,
      @NonNull LocalizeTextView optionTwoButton, @NonNull ImageButton closeButton,
      @NonNull ImageView iconImageView, @NonNull LinearLayout optionContainer,
      @NonNull LocalizeTextView messageText, @NonNull LocalizeTextView titleText,
      @NonNull View optionDivider) {
    this.rootView = rootView;
    this.optionButton = optionButton;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.closeButton = closeButton;
    this.iconImageView = iconImageView;
    this.optionContainer = optionContainer;
    this.messageText = messageText;
    this.titleText = titleText;
    this.optionDivider = optionDivider;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the result is the dialog root and not the parent. The
    // parent only supplies layout params, and addView performs any attachment.
    View root = inflater.inflate(R.layout.fragment_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentOptionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump straight to the error
    // path. id then holds the id that failed, so if btnOption1 exists but btnOption2 does not,
    // btnOption2 is reported.
    missingId: {
      id = R.id.btnOption;
      LocalizeTextView optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      LocalizeTextView optionOneButton = ViewBindings.findChildViewById(rootView, id);
      if (optionOneButton == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      LocalizeTextView optionTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivIconTitle;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      LocalizeTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This lookup is last, so a missing divider is reported only when the eight views before it
      // were all found.
      id = R.id.view_option_divider;
      View optionDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionDivider == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a MaxHeightLinearLayout.
      return new FragmentOptionsDialogBinding((MaxHeightLinearLayout) rootView, optionButton,
          optionOneButton, optionTwoButton, closeButton, iconImageView, optionContainer,
          messageText, titleText, optionDivider);
    }
    // Reached only by a break. The failing id is resolved to its name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
