/*
 * Holds typed references to the views of the fragment_rating_service layout: a LinearLayout root
 * with back and next text buttons, an option row and a question pager. Callers get an instance
 * from inflate, which builds the layout and hands its root to bind, or by calling bind on a root
 * inflated elsewhere. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find, so every public field is non-null once an instance exists.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager;
import com.selnozo.companion.services.R;

public final class FragmentRatingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final NonSwipeableViewPager vpQuestion;

  private FragmentRatingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnNext,
      @NonNull LinearLayout llOption, @NonNull NonSwipeableViewPager vpQuestion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.llOption = llOption;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent, which
    // bind needs; the parent still supplies layout params. Passing attachToParent as true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rating_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run in id order btn_back, btn_next, llOption, vp_question; if both btn_next and
    // vp_question are absent, the break at btn_next leaves id on that view and the message names
    // it.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.vp_question;
      NonSwipeableViewPager vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; any other root type
      // throws ClassCastException here even when all four ids were found.
      return new FragmentRatingServiceBinding((LinearLayout) rootView, btnBack, btnNext, llOption,
          vpQuestion);
    }
    // Only a break reaches here, with id still on the failed lookup; getResourceName gives the
    // package:type/entry form, so a missing back button yields a message ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
