/*
 * Binds the toolbar layout's switch-car, start and end icon buttons, the title container and three
 * LocalizeTextView texts, with a LinearLayout as the root. inflate builds the tree without
 * attaching it, adds it to the parent only on request and then calls bind. bind resolves all seven
 * children by ID in sequence and throws, naming the first one missing. The constructor lists
 * titleLayout before the three texts, so its parameter order, not the field order, governs the
 * call in bind.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton switchCarButton;

  @NonNull
  public final ImageButton endIconButton;

  @NonNull
  public final ImageButton startIconButton;

  @NonNull
  public final LocalizeTextView endText;

  @NonNull
  public final LocalizeTextView subtitleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LocalizeTextView titleText;

  /**
   * Both icon buttons share the ImageButton type and all three texts share LocalizeTextView.
   * Reordering arguments of the same type would compile yet bind the wrong views.
   */
  private ViewToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton switchCarButton,
      @NonNull ImageButton endIconButton, @NonNull ImageButton startIconButton,
      @NonNull LinearLayout titleLayout, @NonNull LocalizeTextView endText,
      @NonNull LocalizeTextView subtitleText, @NonNull LocalizeTextView titleText) {
    this.rootView = rootView;
    this.switchCarButton = switchCarButton;
    this.endIconButton = endIconButton;
    this.startIconButton = startIconButton;
    this.endText = endText;
    this.subtitleText = subtitleText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id names the missing view.
    int id;
    missingId: {
      // Checks run btnSwitchCar, the end icon, the start icon, llTitle, tv_icon_end, the subtitle,
      // then the title. The first absent ID is the one reported.
      id = R.id.btnSwitchCar;
      ImageButton switchCarButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCarButton == null) {
        break missingId;
      }

      id = R.id.imv_icon_end_toolbar;
      ImageButton endIconButton = ViewBindings.findChildViewById(rootView, id);
      if (endIconButton == null) {
        break missingId;
      }

      id = R.id.imv_icon_start_toolbar;
      ImageButton startIconButton = ViewBindings.findChildViewById(rootView, id);
      if (startIconButton == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_icon_end;
      LocalizeTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_toolbar;
      LocalizeTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      LocalizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a root of another type
      // throws ClassCastException here.
      return new ViewToolbarBinding((LinearLayout) rootView, switchCarButton, endIconButton,
          startIconButton, titleLayout, endText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
