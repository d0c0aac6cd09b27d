/*
 * Wraps the fragment_rating_service_page layout, a LinearLayout root holding one rating question's
 * views: a question text, an answer image and message, a seek bar with hint, an answer rating
 * container, an answer input field and a point view. inflate creates the layout and hands its root
 * to bind, and bind may also be called alone on a root inflated elsewhere. bind resolves the seven
 * children in a fixed order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MessageView;
import com.selnozo.companion.core.base.ui.widget.SeekBarWithHint;
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;
import com.selnozo.companion.services.R;

public final class FragmentRatingServicePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id imv_answer; several fields here have names that differ from their ids, so find a
   * view in the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final SeekBarWithHint seekBarRating;

  /**
   * Bound from id tv_answer.
   */
  @NonNull
  public final MessageView answerMessage;

  @NonNull
  public final AppCompatTextView questionFirstPart;

  @NonNull
  public final ConstraintLayout answerRatingView;

  /**
   * Bound from id viewInputAnswer.
   */
  @NonNull
  public final VFEditText inputAnswer;

  /**
   * Declared as a plain View, bound from id viewPoint, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View pointView;

  private FragmentRatingServicePageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerImage, @NonNull SeekBarWithHint seekBarRating,
      @NonNull MessageView answerMessage, @NonNull AppCompatTextView questionFirstPart,
      @NonNull ConstraintLayout answerRatingView, @NonNull VFEditText inputAnswer,
      @NonNull View pointView) {
    this.rootView = rootView;
    this.answerImage = answerImage;
    this.seekBarRating = seekBarRating;
    this.answerMessage = answerMessage;
    this.questionFirstPart = questionFirstPart;
    this.answerRatingView = answerRatingView;
    this.inputAnswer = inputAnswer;
    this.pointView = pointView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingServicePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach; the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingServicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the page root itself rather than the parent; the
    // parent still supplies layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_rating_service_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingServicePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each found view is kept in a local and handed to the constructor only after all seven are
    // found, so a partly filled binding is never built.
    missingId: {
      id = R.id.imv_answer;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.seekBarRating;
      SeekBarWithHint seekBarRating = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRating == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      MessageView answerMessage = ViewBindings.findChildViewById(rootView, id);
      if (answerMessage == null) {
        break missingId;
      }

      id = R.id.tv_question_first_part;
      AppCompatTextView questionFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (questionFirstPart == null) {
        break missingId;
      }

      id = R.id.viewAnswerRating;
      ConstraintLayout answerRatingView = ViewBindings.findChildViewById(rootView, id);
      if (answerRatingView == null) {
        break missingId;
      }

      id = R.id.viewInputAnswer;
      VFEditText inputAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputAnswer == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires bind's argument to be this layout's root; binding a child
      // or a root of another type throws ClassCastException even when all ids were found.
      return new FragmentRatingServicePageBinding((LinearLayout) rootView, answerImage,
          seekBarRating, answerMessage, questionFirstPart, answerRatingView, inputAnswer,
          pointView);
    }
    // Only a break reaches here, with id still holding the failed lookup; a missing seek bar
    // leaves id at R.id.seekBarRating and the message ends in id/seekBarRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
