/*
 * Builds the package feature row binding by mapping the view tree once and passing each found view
 * to the base class. sViewsWithIds gives each id a slot in the bindings array. mapBindings fills a
 * 10-element array whose slot 0 is the root, and the private constructor casts slots 1 to 9 into
 * the base fields. No variable or observable field exists, so setVariable and onFieldChange reject
 * everything and a rebind only resets mDirtyFlags.
 */
package com.selnozo.companion.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.shopping.R;

/**
 * Binds item_feature_in_sota_package: no variables, so executeBindings only clears the dirty flags.
 */
public class ItemFeatureInSotaPackageBindingImpl extends ItemFeatureInSotaPackageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots start at 1 because slot 0 holds the root. The size 10 passed to mapBindings must stay
   * one above the highest slot, here 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgDrop, 1);
    sViewsWithIds.put(R.id.imgIconFeature, 2);
    sViewsWithIds.put(R.id.imgThumb2, 3);
    sViewsWithIds.put(R.id.tvFeatureDesc, 4);
    sViewsWithIds.put(R.id.tvHeader, 5);
    sViewsWithIds.put(R.id.viewDetail, 6);
    sViewsWithIds.put(R.id.viewDivider, 7);
    sViewsWithIds.put(R.id.viewHeader, 8);
    sViewsWithIds.put(R.id.viewThumb, 9);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
   * invalidateAll narrows the flags to bit 0 in the meantime.
   */
  private long mDirtyFlags = -1L;

  public ItemFeatureInSotaPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemFeatureInSotaPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (net.cachapa.expandablelayout.ExpandableLayout) bindings[6], (android.view.View) bindings[7], (android.widget.LinearLayout) bindings[8], (com.selnozo.companion.core.utils.video.selfplayer.VideoViewThumbnail) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first rebind; with nothing to bind, that rebind only clears the dirty flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that this layout does not know the variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
