/*
 * Data binding for the role-management header row: the constructor has mapBindings collect the
 * root and tvHeader into a two-slot array, passes tvHeader to the superclass and marks the binding
 * dirty. The dirty flag is the only state; the methods set it, check it or clear it, and nothing
 * else is bound.
 */
package com.selnozo.companion.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.notification.R;

/**
 * Binds item_text_info_header_role_management: no variables, so executeBindings only clears the dirty flags.
 */
public class ItemTextInfoHeaderRoleManagementBindingImpl extends ItemTextInfoHeaderRoleManagementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tvHeader goes to slot 1 of the bindings array, which the private constructor casts to
    // AppCompatTextView for the superclass.
    sViewsWithIds.put(R.id.tvHeader, 1);
  }

  /**
   * -1 sets every bit; the constructor's invalidateAll then narrows it to the single flag 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemTextInfoHeaderRoleManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: slot 0 holds the root, slot 1 holds tvHeader.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTextInfoHeaderRoleManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
    // Returns false for every id because the layout declares no variables to accept.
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
