/*
 * Binds the calendar-sync guide bottom sheet: a ConstraintLayout with two bullet TextViews and two
 * LocalizeTextView guide lines. Inflate creates the view unattached, adds it to parent on request,
 * and binds. Bind checks all four children in a fixed order and throws a NullPointerException that
 * names the first one it cannot find.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.main.R;

public final class BottomsheetDialogFragmentCalendarSyncGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bullet1;

  @NonNull
  public final TextView bullet2;

  @NonNull
  public final LocalizeTextView guide1;

  @NonNull
  public final LocalizeTextView guide2;

  private BottomsheetDialogFragmentCalendarSyncGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bullet1, @NonNull TextView bullet2, @NonNull LocalizeTextView guide1,
      @NonNull LocalizeTextView guide2) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.guide1 = guide1;
    this.guide2 = guide2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogFragmentCalendarSyncGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogFragmentCalendarSyncGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; with attachToParent true a null
    // parent throws when addView is called.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_fragment_calendar_sync_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogFragmentCalendarSyncGuideBinding bind(@NonNull View rootView) {
    int id;
    // Order is bullet1, bullet2, guide1, guide2. If only guide2 is absent, three lookups succeed,
    // id ends as guide2, and the message names it.
    missingId: {
      id = R.id.bullet1;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      TextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.guide1;
      // The guide views are requested as LocalizeTextView; if the layout declares a different type
      // there, the result is a ClassCastException rather than a missing-view error.
      LocalizeTextView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      LocalizeTextView guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      // Reached only with all four children found; the root must be a ConstraintLayout.
      return new BottomsheetDialogFragmentCalendarSyncGuideBinding((ConstraintLayout) rootView,
          bullet1, bullet2, guide1, guide2);
    }
    // The resource name is looked up only on failure, from the root's resources and the id left by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
