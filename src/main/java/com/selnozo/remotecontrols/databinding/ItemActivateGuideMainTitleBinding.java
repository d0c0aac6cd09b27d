/*
 * Binds a layout whose only view is an AppCompatTextView. The root and titleView are the same
 * object, so no child lookup takes place.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemActivateGuideMainTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemActivateGuideMainTitleBinding(@NonNull AppCompatTextView rootView,
                                            @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivateGuideMainTitleBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message "rootView" instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is used as the title. Both fields end up referring to one view, and a root
    // of any other type throws ClassCastException.
    AppCompatTextView titleView = (AppCompatTextView) rootView;

    return new ItemActivateGuideMainTitleBinding((AppCompatTextView) rootView, titleView);
  }
}
