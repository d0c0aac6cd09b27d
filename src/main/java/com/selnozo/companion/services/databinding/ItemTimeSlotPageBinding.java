/*
 * Holds typed references to a RecyclerView and a text view under a RelativeLayout root. bind finds
 * rv_time and then tv_empty_time_slot by id, and throws naming the first one that is absent.
 * Otherwise it passes both to the private constructor, and getRoot returns the root given to bind.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemTimeSlotPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final AppCompatTextView tvEmptyTimeSlot;

  private ItemTimeSlotPageBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTime,
      @NonNull AppCompatTextView tvEmptyTimeSlot) {
    this.rootView = rootView;
    this.rvTime = rvTime;
    this.tvEmptyTimeSlot = tvEmptyTimeSlot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_empty_time_slot;
      AppCompatTextView tvEmptyTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTimeSlot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemTimeSlotPageBinding((RelativeLayout) rootView, rvTime, tvEmptyTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
