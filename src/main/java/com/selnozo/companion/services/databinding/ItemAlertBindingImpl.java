/*
 * Concrete binding for the alert item. mapBindings fills an eight-slot array: slot 0 is the root,
 * and slots 1 to 7 are the children listed in sViewsWithIds. The constructor casts each slot to
 * the type the abstract parent expects. The layout has no variables, so after the first rebind
 * executeBindings only resets the dirty flag.
 */
package com.selnozo.companion.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.services.R;

public class ItemAlertBindingImpl extends ItemAlertBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewContent, 1);
    sViewsWithIds.put(R.id.icStart, 2);
    sViewsWithIds.put(R.id.tvItemTitle, 3);
    sViewsWithIds.put(R.id.tvItemTime, 4);
    sViewsWithIds.put(R.id.tvItemBooked, 5);
    sViewsWithIds.put(R.id.icEnd, 6);
    // The separator field is filled from this id in slot 7, not from an id named separator.
    sViewsWithIds.put(R.id.separateInItemView, 7);
  }

  private long dirtyFlags;

  public ItemAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order. For example, icEnd comes from slot 6 and icStart
    // from slot 2, matching the numbers put into sViewsWithIds above.
    super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (LinearLayout) bindings[1]);
    this.dirtyFlags = -1L;
    // this.root is the ConstraintLayout field taken from slot 0. The bare root passed to
    // setRootTag is the constructor's View parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
