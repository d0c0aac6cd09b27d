/*
 * Implements the complaint-topic bottom sheet binding, which has no variables and no observed
 * fields, so a binding pass only clears the dirty flag. mapBindings walks the root and fills a
 * two-slot array: slot 0 holds the root and slot 1 the view with id container, as mapped in
 * viewIds.
 */
package com.selnozo.companion.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selnozo.companion.services.R;

public class DialogComplaintTopicBottomSheetBindingImpl extends DialogComplaintTopicBottomSheetBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts;
  @NonNull
  private static final SparseIntArray viewIds;
  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.container, 1);
  }
  /**
   * Starts at -1, so every bit is set and the binding counts as pending until executeBindings
   * clears it.
   */
  private long dirtyFlags = -1;

  public DialogComplaintTopicBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
  }
  private DialogComplaintTopicBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootView.setTag(null);

    setRootTag(root);
    // Sets the flag and schedules a rebind, so the first executeBindings runs even though no
    // variable has been set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, @Nullable Object variable, int variableId) {
    // No field is observed (the local field count is 0), so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so the pass only resets the flags, and hasPendingBindings then returns
      // false.
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id although no value is stored.
        return variableSet;
    }
}
