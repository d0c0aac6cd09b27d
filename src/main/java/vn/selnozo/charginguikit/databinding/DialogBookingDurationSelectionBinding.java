/*
 * Binds the dialog_booking_duration_selection layout: a close button, a header title and a
 * RecyclerView for durations, all under a LinearLayout root. inflate creates the tree, attaches it
 * to parent only on request, and passes the root to bind. bind resolves the three children in
 * order and throws NullPointerException naming the first missing ID. The binding sets no adapter
 * or layout manager on the list.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class DialogBookingDurationSelectionBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageButton closeButton;

  @NonNull public final RecyclerView durationList;

  @NonNull public final TextView headerTitle;

  private DialogBookingDurationSelectionBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton,
      @NonNull RecyclerView durationList,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.durationList = durationList;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingDurationSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root for bind. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_booking_duration_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingDurationSelectionBinding bind(@NonNull View rootView) {
    // The lookup order is btn_close, then rcv_booking_durations, then tv_header_title. A break
    // leaves id on the first one not found.
    int id;
    missingId:
    {
      id = R.id.btn_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rcv_booking_durations;
      RecyclerView durationList = ViewBindings.findChildViewById(rootView, id);
      if (durationList == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogBookingDurationSelectionBinding(
          (LinearLayout) rootView, closeButton, durationList, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
