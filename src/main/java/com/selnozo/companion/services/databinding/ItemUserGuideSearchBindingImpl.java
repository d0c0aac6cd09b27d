/*
 * Connects the item_user_guide_search views to ItemUserGuideSearchBinding and tracks pending
 * rebinds in dirtyFlags. The public constructor asks mapBindings for three slots, and the private
 * one passes slot 0 up as layoutItem, slot 2 as tvDesc and slot 1 as tvTitle. invalidateAll marks
 * the binding dirty and requests a rebind, executeBindings marks it clean without touching any
 * view, and hasPendingBindings reports which of the two holds. All three use the instance lock for
 * dirtyFlags.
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

public class ItemUserGuideSearchBindingImpl extends ItemUserGuideSearchBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * tvTitle and tvDesc take slots 1 and 2. Slot 0 is the root, which the base class keeps in its
   * layoutItem field.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvDesc, 2);
  }

  /**
   * Nonzero means a rebind is pending; -1 covers the stretch before the constructor's
   * invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public ItemUserGuideSearchBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private ItemUserGuideSearchBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (com.selnozo.companion.core.base.ui.widget.textview.VFTextViewWithEllipsis) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // this.layoutItem is the LinearLayout field from slot 0. The bare root passed to setRootTag is
    // the constructor parameter.
    this.layoutItem.setTag(null);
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
    // Returns false because no observable fields are registered: the super call passes a local
    // field count of 0.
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
