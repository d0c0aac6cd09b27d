/*
 * Implements the image slot binding. The public constructor gathers the layout's views into an
 * array using the slot table below. The private constructor passes the image view and the Lottie
 * loader to the base class, tags the FrameLayout root and schedules a first rebind. mDirtyFlags,
 * guarded by this, records whether that rebind is still pending.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.services.R;

/**
 * Binds nothing from data, so the only pending work is clearing the flag in executeBindings.
 */
public class ItemSelectImageServiceBindingImpl extends ItemSelectImageServiceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root and the two ids take slots 1 and 2, which is why mapBindings is asked for
    // 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageSelect, 1);
    sViewsWithIds.put(R.id.loadingView, 2);
  }

  public ItemSelectImageServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectImageServiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes imageSelect then loadingView, so slots 1 and 2 are passed in table order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LottieAnimationView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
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
