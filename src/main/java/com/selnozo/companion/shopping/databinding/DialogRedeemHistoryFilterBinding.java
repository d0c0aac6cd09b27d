/*
 * Binds the dialog_redeem_history_filter layout, whose root is a ScrollView, to eleven typed views
 * including a TagView from the core widget package. The inflate overloads produce the tree and
 * call bind, which looks up ten children by id and takes the root itself as scrollView; the
 * private constructor runs only when all lookups pass, so rootView and scrollView reference the
 * same object.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.tagView.TagView;
import com.selnozo.companion.shopping.R;

public final class DialogRedeemHistoryFilterBinding implements ViewBinding {
  /**
   * Same instance as scrollView; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Not found by id: bind assigns the root here, since findChildViewById never matches the root
   * view.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A core TagView, looked up like the text views; its absence fails bind with the serviceTags id
   * in the message.
   */
  @NonNull
  public final TagView serviceTags;

  @NonNull
  public final AppCompatTextView serviceTagsTitle;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvFromTitle;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvToTitle;

  private DialogRedeemHistoryFilterBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnReset,
      @NonNull ConstraintLayout clDate, @NonNull ImageView ivCalendar,
      @NonNull ScrollView scrollView, @NonNull TagView serviceTags,
      @NonNull AppCompatTextView serviceTagsTitle, @NonNull AppCompatTextView tvFrom,
      @NonNull AppCompatTextView tvFromTitle, @NonNull AppCompatTextView tvTo,
      @NonNull AppCompatTextView tvToTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clDate = clDate;
    this.ivCalendar = ivCalendar;
    this.scrollView = scrollView;
    this.serviceTags = serviceTags;
    this.serviceTagsTitle = serviceTagsTitle;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the ScrollView as the returned view; a supplied parent only provides
    // layout params unless attachToParent asks for addView, which then needs that parent non-null.
    View root = inflater.inflate(R.layout.dialog_redeem_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemHistoryFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup so the fallthrough after the block can report the missing view's
    // name.
    int id;
    missingId: {
      id = R.id.btnApply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // The root doubles as scrollView; this cast runs before serviceTags is searched, so a root
      // of another type throws ClassCastException even if later views are missing.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookup order decides the error: if both serviceTags and tvTo are absent, the message names
      // serviceTags because the block exits at the first miss.
      id = R.id.serviceTags;
      TagView serviceTags = ViewBindings.findChildViewById(rootView, id);
      if (serviceTags == null) {
        break missingId;
      }

      id = R.id.serviceTagsTitle;
      AppCompatTextView serviceTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagsTitle == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromTitle;
      AppCompatTextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToTitle;
      AppCompatTextView tvToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as scrollView, matching the
      // constructor's parameter order.
      return new DialogRedeemHistoryFilterBinding((ScrollView) rootView, btnApply, btnReset,
          clDate, ivCalendar, scrollView, serviceTags, serviceTagsTitle, tvFrom, tvFromTitle, tvTo,
          tvToTitle);
    }
    // getResourceName renders id as package:type/name, so the exception shows a readable view name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
