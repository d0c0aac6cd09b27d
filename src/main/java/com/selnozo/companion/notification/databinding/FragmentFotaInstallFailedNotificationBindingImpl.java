/*
 * Concrete binding for fragment_fota_install_failed_notification. mapBindings fills a six-slot
 * array from the root. Slots 1 to 5 reach the base class in title, time, content, hotline, goto
 * order. The constructor then marks everything dirty. The binding has no variables and no
 * observable fields, so invalidation only involves a single dirty bit.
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
 * Binds fragment_fota_install_failed_notification: no variables, so executeBindings only clears the dirty flags.
 */
public class FragmentFotaInstallFailedNotificationBindingImpl extends FragmentFotaInstallFailedNotificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers must match the bindings[] indices cast in the private constructor; tvTime is 2
   * here, so it becomes timeView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvTime, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.llCallHotline, 4);
    sViewsWithIds.put(R.id.tvGotoFota, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentFotaInstallFailedNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentFotaInstallFailedNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.LinearLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Runs after the root's layout tag was cleared on the previous line. It stores this binding on
    // the root, so the view can lead back to its binding.
    setRootTag(root);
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
    // Reads under the same lock that invalidateAll writes with, so both see one consistent value.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
