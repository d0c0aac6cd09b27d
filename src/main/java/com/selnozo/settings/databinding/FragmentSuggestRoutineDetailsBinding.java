/*
 * Binds the fragment_suggest_routine_details layout: a RelativeLayout root with a save text view,
 * three HeaderView headers, a BaseRecyclerView and two text views. inflate creates the view tree
 * and passes it to bind. bind requires all seven id'd views, searches them in field order, and
 * stops at the first absent one, whose resource name goes into a NullPointerException. Ids such as
 * btnSave, headerActions and rv_actions also appear in the routine-details binding, but each is
 * looked up inside this root only.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.settings.R;

public final class FragmentSuggestRoutineDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final HeaderView headerActions;

  @NonNull
  public final HeaderView headerRoutineName;

  @NonNull
  public final HeaderView headerWhenYouSay;

  @NonNull
  public final BaseRecyclerView rvActions;

  @NonNull
  public final AppCompatTextView tvRoutineName;

  @NonNull
  public final AppCompatTextView tvWhenYouSay;

  /**
   * Only bind calls this, and only after all seven lookups have returned non-null views.
   */
  private FragmentSuggestRoutineDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull HeaderView headerActions,
      @NonNull HeaderView headerRoutineName, @NonNull HeaderView headerWhenYouSay,
      @NonNull BaseRecyclerView rvActions, @NonNull AppCompatTextView tvRoutineName,
      @NonNull AppCompatTextView tvWhenYouSay) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.headerActions = headerActions;
    this.headerRoutineName = headerRoutineName;
    this.headerWhenYouSay = headerWhenYouSay;
    this.rvActions = rvActions;
    this.tvRoutineName = tvRoutineName;
    this.tvWhenYouSay = tvWhenYouSay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestRoutineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated view is returned unattached. With true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_suggest_routine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestRoutineDetailsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A lookup failure jumps past the return to the shared error path with id still set. For
    // example, if btnSave through rv_actions are found but tvRoutineName is not, id is
    // R.id.tvRoutineName when the block is left.
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerActions;
      HeaderView headerActions = ViewBindings.findChildViewById(rootView, id);
      if (headerActions == null) {
        break missingId;
      }

      id = R.id.headerRoutineName;
      HeaderView headerRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (headerRoutineName == null) {
        break missingId;
      }

      id = R.id.headerWhenYouSay;
      HeaderView headerWhenYouSay = ViewBindings.findChildViewById(rootView, id);
      if (headerWhenYouSay == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      // A view with id rv_actions that is not a BaseRecyclerView throws ClassCastException at this
      // assignment rather than the missing-view error.
      BaseRecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tvRoutineName;
      AppCompatTextView tvRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutineName == null) {
        break missingId;
      }

      id = R.id.tvWhenYouSay;
      AppCompatTextView tvWhenYouSay = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenYouSay == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout fails only after all its
      // children are found.
      return new FragmentSuggestRoutineDetailsBinding((RelativeLayout) rootView, btnSave,
          headerActions, headerRoutineName, headerWhenYouSay, rvActions, tvRoutineName, tvWhenYouSay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
