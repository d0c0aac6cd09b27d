/*
 * Connects the item_user_guide views to ItemUserGuideBinding and tracks whether a rebind is due.
 * mapBindings fills a four-slot array from viewIdMap. The private constructor hands slots 3, 2 and
 * 1 up as divider, imArrow and tvTitle while keeping slot 0 as the root LinearLayout. Nothing is
 * bound to the views, so executeBindings only clears dirtyFlags.
 */
package com.selnozo.companion.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

public class ItemUserGuideBindingImpl extends ItemUserGuideBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The count 4 passed to mapBindings is the highest slot here plus one, since root slot 0 is
   * counted too.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.imArrow, 2);
    viewIdMap.put(R.id.divider, 3);
  }

  /**
   * Starts at -1 so the object is dirty from construction. invalidateAll then sets it to 1, and
   * executeBindings resets it to 0, which makes hasPendingBindings return false.
   */
  private long dirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemUserGuideBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private ItemUserGuideBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
