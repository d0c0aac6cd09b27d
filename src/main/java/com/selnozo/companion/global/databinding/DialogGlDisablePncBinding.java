/*
 * Binds the dialog_gl_disable_pnc layout, a LinearLayout root with fifteen required children: two
 * TransitionButtons, a ConstraintLayout, three ImageViews, an ImageButton, two LinearLayouts and
 * six text views. inflate creates the tree and passes it to bind. bind searches for every child in
 * a fixed order and builds the binding only when all are present. The first absent child ends the
 * search and raises a NullPointerException naming that child's resource, so the later children are
 * never searched.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;
import com.selnozo.companion.global.R;

public final class DialogGlDisablePncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransitionButton btnCancel;

  @NonNull
  public final TransitionButton btnSave;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ImageView imgNoRemind;

  @NonNull
  public final ImageView imgRemindUntil;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout remind;

  @NonNull
  public final LinearLayout remindUntil;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNoRemind;

  @NonNull
  public final AppCompatTextView tvQuestions;

  @NonNull
  public final AppCompatTextView tvRemindUntil;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes it views that were
   * each found under rootView and checked to be non-null.
   */
  private DialogGlDisablePncBinding(@NonNull LinearLayout rootView,
      @NonNull TransitionButton btnCancel, @NonNull TransitionButton btnSave,
      @NonNull ConstraintLayout clDate, @NonNull ImageView imgNoRemind,
      @NonNull ImageView imgRemindUntil, @NonNull ImageView ivCalendar,
      @NonNull ImageButton ivClose, @NonNull LinearLayout remind,
      @NonNull LinearLayout remindUntil, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNoRemind,
      @NonNull AppCompatTextView tvQuestions, @NonNull AppCompatTextView tvRemindUntil,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clDate = clDate;
    this.imgNoRemind = imgNoRemind;
    this.imgRemindUntil = imgRemindUntil;
    this.ivCalendar = ivCalendar;
    this.ivClose = ivClose;
    this.remind = remind;
    this.remindUntil = remindUntil;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNoRemind = tvNoRemind;
    this.tvQuestions = tvQuestions;
    this.tvRemindUntil = tvRemindUntil;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlDisablePncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlDisablePncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply layout params that match parent
    // without adding the view; attaching is left to the explicit branch below.
    View root = inflater.inflate(R.layout.dialog_gl_disable_pnc, parent, false);
    // When this is true, parent must be non-null; the one-argument overload always passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlDisablePncBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; for example, if
    // tvDate is absent, btnCancel through tvContent pass, id equals R.id.tvDate at the break, and
    // the message names that resource.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns null instead of throwing when nothing under rootView has the id,
      // so each result is checked before the next lookup.
      TransitionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TransitionButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.imgNoRemind;
      ImageView imgNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRemind == null) {
        break missingId;
      }

      id = R.id.imgRemindUntil;
      ImageView imgRemindUntil = ViewBindings.findChildViewById(rootView, id);
      if (imgRemindUntil == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // ivClose is typed ImageButton, so if the view with this id is some other class, the
      // assignment throws ClassCastException instead of the missing-id error.
      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.remind;
      LinearLayout remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.remindUntil;
      LinearLayout remindUntil = ViewBindings.findChildViewById(rootView, id);
      if (remindUntil == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNoRemind;
      AppCompatTextView tvNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRemind == null) {
        break missingId;
      }

      id = R.id.tvQuestions;
      AppCompatTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      id = R.id.tvRemindUntil;
      AppCompatTextView tvRemindUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindUntil == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogGlDisablePncBinding((LinearLayout) rootView, btnCancel, btnSave, clDate,
          imgNoRemind, imgRemindUntil, ivCalendar, ivClose, remind, remindUntil, tvContent, tvDate,
          tvNoRemind, tvQuestions, tvRemindUntil, tvTitle);
    }
    // getResourceName converts the int into a package:type/entry string, which gives a readable
    // name for the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
