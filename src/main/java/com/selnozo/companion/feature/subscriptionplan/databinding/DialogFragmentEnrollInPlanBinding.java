/*
 * Binds the dialog_fragment_enroll_in_plan layout. inflate produces the view tree, and bind
 * resolves eight required children by id: seven TextViews (cancel and OK buttons, current plan,
 * description, new plan, title, warning) and a LinearLayout under the id view_current_plan. bind
 * walks the ids in declaration order and fails fast on the first one that is absent. A layout edit
 * that removes or renames any of these ids therefore fails when bind runs, before any field is
 * used.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.subscriptionplan.R;

public final class DialogFragmentEnrollInPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvCurrentPlan;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNewPlan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final LinearLayout viewCurrentPlan;

  /**
   * Private, so instances come only from bind, which checks every argument for null before it gets
   * here.
   */
  private DialogFragmentEnrollInPlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView tvCurrentPlan,
      @NonNull TextView tvDescription, @NonNull TextView tvNewPlan, @NonNull TextView tvTitle,
      @NonNull TextView tvWarning, @NonNull LinearLayout viewCurrentPlan) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvDescription = tvDescription;
    this.tvNewPlan = tvNewPlan;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewCurrentPlan = viewCurrentPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEnrollInPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach, so the returned root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEnrollInPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_enroll_in_plan, parent, false);
    // attachToParent true with a null parent throws from addView, so callers that pass true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEnrollInPlanBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the resource id that was not found.
    int id;
    // Checks run top to bottom, so when several ids are missing the error names only the first;
    // btn_cancel is reported before btn_ok.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_current_plan;
      TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPlan == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_new_plan;
      TextView tvNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // This is the last of the eight lookups; getting past it means every child exists.
      id = R.id.view_current_plan;
      LinearLayout viewCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentPlan == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching the
      // rootView field type.
      return new DialogFragmentEnrollInPlanBinding((LinearLayout) rootView, btnCancel, btnOk,
          tvCurrentPlan, tvDescription, tvNewPlan, tvTitle, tvWarning, viewCurrentPlan);
    }
    // Formats the failing id as its resource name, so the message gives the id's name, for example
    // tv_warning, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
