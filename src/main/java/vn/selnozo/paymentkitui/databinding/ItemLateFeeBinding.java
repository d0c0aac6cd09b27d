/*
 * Binds a late-fee block under a LinearLayout root, with a header text and four LineView rows for
 * due date, late fee, number of days and total. Both inflate overloads end in bind. bind resolves
 * the rows and the header by id in order and uses the root itself as contentLayout. Any absent
 * child stops the binding and throws with its resource name.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;

import vn.selnozo.paymentkitui.R;

public final class ItemLateFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four LineView fields read the ibvDueDate, ibvLateFee, ibvNumDays and ibvTotal ids.
   */
  @NonNull
  public final LineView dueDateView;

  @NonNull
  public final LineView lateFeeView;

  @NonNull
  public final LineView numDaysView;

  @NonNull
  public final LineView totalView;

  /**
   * Points at the root view rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView headerText;

  private ItemLateFeeBinding(@NonNull LinearLayout rootView, @NonNull LineView dueDateView,
      @NonNull LineView lateFeeView, @NonNull LineView numDaysView, @NonNull LineView totalView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.dueDateView = dueDateView;
    this.lateFeeView = lateFeeView;
    this.numDaysView = numDaysView;
    this.totalView = totalView;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped and nothing is attached.
   */
  @NonNull
  public static ItemLateFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLateFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_late_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLateFeeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ibvDueDate;
      LineView dueDateView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateView == null) {
        break missingId;
      }

      id = R.id.ibvLateFee;
      LineView lateFeeView = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeView == null) {
        break missingId;
      }

      id = R.id.ibvNumDays;
      LineView numDaysView = ViewBindings.findChildViewById(rootView, id);
      if (numDaysView == null) {
        break missingId;
      }

      id = R.id.ibvTotal;
      LineView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Taken from the root by a cast, so id still holds R.id.ibvTotal at this point, and only the
      // next assignment moves it to tvHeader.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvHeader;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ItemLateFeeBinding((LinearLayout) rootView, dueDateView, lateFeeView, numDaysView,
          totalView, contentLayout, headerText);
    }
    // For example, with all four rows present and tvHeader absent, id is R.id.tvHeader and the
    // message ends with its resource name; a missing ibvNumDays would stop the search before
    // ibvTotal is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
