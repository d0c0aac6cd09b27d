/*
 * Binds a billing list row under a LinearLayout root. The row holds a content ConstraintLayout, a
 * FrameLayout divider, a details icon, a selection checkbox, and text views for amount, date-time,
 * due date, header, id and title. inflate creates the row detached from parent and attaches it
 * only on request, then bind looks up the ten children in declared order. The binding is built
 * only when all ten are present; the first absent id stops the search and becomes the exception
 * message.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.paymentkitui.R;

public final class ItemBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.content, a child of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Here the divider id resolves to a FrameLayout; other bindings in this package type their
   * divider ids as a plain View, since each id is looked up within its own layout.
   */
  @NonNull
  public final FrameLayout dividerView;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final AppCompatCheckBox selectionCheckBox;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateTimeText;

  /**
   * Mapped from tvDueDateAndProcessing, so the field name is shorter than the id it reads.
   */
  @NonNull
  public final AppCompatTextView dueDateText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemBillingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout dividerView,
      @NonNull ImageView detailsIcon, @NonNull AppCompatCheckBox selectionCheckBox,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView dateTimeText,
      @NonNull AppCompatTextView dueDateText, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView idText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.detailsIcon = detailsIcon;
    this.selectionCheckBox = selectionCheckBox;
    this.amountText = amountText;
    this.dateTimeText = dateTimeText;
    this.dueDateText = dueDateText;
    this.headerText = headerText;
    this.idText = idText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, so pass false when no
    // parent is given.
    View root = inflater.inflate(R.layout.item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById returns the view as the variable's type; a view with this id but another
      // class fails with ClassCastException, not with the missing-id error.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icDetails;
      ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.icSelection;
      AppCompatCheckBox selectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckBox == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      AppCompatTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tvDueDateAndProcessing;
      AppCompatTextView dueDateText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvId;
      AppCompatTextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBillingBinding((LinearLayout) rootView, contentLayout, dividerView, detailsIcon,
          selectionCheckBox, amountText, dateTimeText, dueDateText, headerText, idText, titleText);
    }
    // Worked case: the row has every view but tvId; id was set to R.id.tvId just before the
    // failing lookup, so the message ends in that id's resource name and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
