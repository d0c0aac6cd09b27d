/*
 * Binds the hotline picker dialog layout, whose root must be a MaxHeightLinearLayout, to its close
 * button, the BaseRecyclerView of hotlines, and the description and title labels. Both inflate
 * overloads inflate the layout resource and delegate to bind. bind resolves the four children in
 * order and constructs the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class FragmentHotlinePickerDialogBinding implements ViewBinding {
  /**
   * Typed as MaxHeightLinearLayout, and getRoot returns it with that type, so callers can use its
   * own methods without casting.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final BaseRecyclerView hotlineList;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentHotlinePickerDialogBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView closeButton, @NonNull BaseRecyclerView hotlineList,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.hotlineList = hotlineList;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotlinePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotlinePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind to search. A
    // non-null parent only shapes the root's layout params, and attachment is left to addView.
    View root = inflater.inflate(R.layout.fragment_hotline_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotlinePickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // The order of lookups decides which id is reported. If both rcv_hotlines and tvDesc are
    // absent, the message names rcv_hotlines.
    missingId: {
      id = R.id.btnClose;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rcv_hotlines;
      BaseRecyclerView hotlineList = ViewBindings.findChildViewById(rootView, id);
      if (hotlineList == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a MaxHeightLinearLayout.
      return new FragmentHotlinePickerDialogBinding((MaxHeightLinearLayout) rootView, closeButton,
          hotlineList, descriptionText, titleText);
    }
    // The id still set from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
