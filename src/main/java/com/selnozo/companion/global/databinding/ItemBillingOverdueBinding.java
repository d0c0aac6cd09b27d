/*
 * Binds an overdue-bill list item with a selection checkbox, a divider, a details icon, and
 * amount, due-date and title text inside a ConstraintLayout. Only bind is offered, so the caller
 * inflates the item and passes its root. bind fetches six children by ID in order and throws on
 * the first one that is absent. The root itself is also exposed as itemContainer.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemBillingOverdueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Holds the same object as root. bind takes it by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView icDetails;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView dueDate;

  @NonNull
  public final AppCompatTextView title;

  private ItemBillingOverdueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout itemContainer,
      @NonNull FrameLayout divider, @NonNull ImageView icDetails,
      @NonNull AppCompatTextView amount, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView dueDate, @NonNull AppCompatTextView title) {
    this.root = rootView;
    this.checkBox = checkBox;
    this.itemContainer = itemContainer;
    this.divider = divider;
    this.icDetails = icDetails;
    this.amount = amount;
    this.content = content;
    this.dueDate = dueDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBillingOverdueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checkbox is looked up under cbSelected and must be an AppCompatCheckBox.
      id = R.id.cbSelected;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is the container, and findChildViewById would not match the root itself, so it is
      // cast directly. No id is assigned here, so a cast failure surfaces as ClassCastException,
      // not the missing-ID message.
      LinearLayout itemContainer = (LinearLayout) rootView;

      // divider must be a FrameLayout under the ID divider.
      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icDetails;
      ImageView icDetails = ViewBindings.findChildViewById(rootView, id);
      if (icDetails == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // content is a ConstraintLayout found under tvContent. The ID, not the type, decides the
      // lookup, so the layout must give that ID to a ConstraintLayout.
      id = R.id.tvContent;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      AppCompatTextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // itemContainer and the cast rootView are the same object passed twice, so root and
      // itemContainer always refer to one view.
      return new ItemBillingOverdueBinding((LinearLayout) rootView, checkBox, itemContainer, divider,
          icDetails, amount, content, dueDate, title);
    }
    // Names the first ID whose lookup failed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
