/*
 * Binds the views of the loading_seek_bar layout: a LinearLayout root that holds a
 * BaseRecyclerView and a SeekBarWithHint. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or pass an already inflated root to bind directly; bind looks up
 * both children by id and fails at once if either is absent.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.SeekBarWithHint;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.remotecontrols.R;

public final class LoadingSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvIndicators;

  @NonNull
  public final SeekBarWithHint seekBar;

  private LoadingSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rcvIndicators, @NonNull SeekBarWithHint seekBar) {
    this.rootView = rootView;
    this.rcvIndicators = rcvIndicators;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only the layout params; the view is
    // added below only on request, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.loading_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSeekBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, so when both are missing the exception names
    // rcvIndicators.
    missingId: {
      id = R.id.rcvIndicators;
      BaseRecyclerView rcvIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rcvIndicators == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBarWithHint seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LoadingSeekBarBinding((LinearLayout) rootView, rcvIndicators, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
