/*
 * Implements the roadside detail row binding. The public constructor gathers the layout's views
 * into an array using the slot table below. The private constructor passes the three text views to
 * the base class, tags the root and schedules a first rebind, with mDirtyFlags guarded by this.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

/**
 * Binds nothing from data, so the only pending work is clearing the flag in executeBindings.
 */
public class ItemRsaDetailGlBindingImpl extends ItemRsaDetailGlBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root and the ids take slots 1 to 3, which is why mapBindings is asked for 4
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDesc1, 2);
    sViewsWithIds.put(R.id.tvDesc2, 3);
  }

  public ItemRsaDetailGlBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRsaDetailGlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes tvDesc1, tvDesc2 and tvTitle in that order, so slots 2, 3 and 1 are passed to
    // match the table above.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout, then setRootTag stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 makes hasPendingBindings return true until executeBindings resets the flags
        // to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
