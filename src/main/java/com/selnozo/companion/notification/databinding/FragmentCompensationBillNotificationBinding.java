/*
 * View binding for fragment_compensation_bill_notification that links the title, date, content and
 * go-to views of the inflated layout. Both inflate overloads end in bind, which looks up the four
 * IDs in order and builds the object only when all are present. Otherwise it throws with the
 * missing ID's name.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

/**
 * A compensation bill notification: title, date, content and the button to the bills.
 */
public final class FragmentCompensationBillNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView btnGoto;

  private FragmentCompensationBillNotificationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView btnGoto) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.tvContent = tvContent;
    this.btnGoto = btnGoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompensationBillNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompensationBillNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false and then calling addView gives the same result as attaching
    // during inflate, but parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compensation_bill_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompensationBillNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tv_title and tv_date exist but tv_content does not, the
    // break happens with id equal to R.id.tv_content, and btn_goto is never searched.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_goto;
      AppCompatTextView btnGoto = ViewBindings.findChildViewById(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentCompensationBillNotificationBinding((LinearLayout) rootView, titleText, dateText, tvContent, btnGoto);
    }
    // The thrown message carries the resource name, such as one ending in id/tv_content, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
