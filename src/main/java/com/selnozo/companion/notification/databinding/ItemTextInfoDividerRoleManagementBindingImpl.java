/*
 * The concrete data binding for the divider row layout, which has no id'd views and no variables.
 * The constructor maps only the root, tags it with this binding and marks the binding dirty. A
 * rebind only clears the dirty flags under the binding's own lock.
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
 * Binds item_text_info_divider_role_management: no variables, so executeBindings only clears the dirty flags.
 */
public class ItemTextInfoDividerRoleManagementBindingImpl extends ItemTextInfoDividerRoleManagementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Left empty because the divider layout has no views that need their own array slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
  }

  /**
   * All bits set at creation, so hasPendingBindings is true until the first rebind.
   */
  private long mDirtyFlags = -1L;

  public ItemTextInfoDividerRoleManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 1 holds only the root, since no child views are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  /**
   * The bindings array has only the root in slot 0, so nothing besides the root is passed to the
   * base.
   */
  private ItemTextInfoDividerRoleManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind.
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
    // Returns false for every id, since the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing to bind, executing only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
}
