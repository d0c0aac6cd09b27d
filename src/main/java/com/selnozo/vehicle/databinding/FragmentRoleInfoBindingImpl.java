/*
 * Fills FragmentRoleInfoBinding from a fragment_role_info tree and tracks whether a rebind is
 * pending. The static table maps nine view IDs to slots 1 to 9 of the array that mapBindings
 * returns; slot 0 is the root. The private constructor casts those slots into the superclass
 * fields. No variable or observed field feeds a view, so executeBindings only clears dirtyFlags.
 * invalidateAll sets dirtyFlags and requests a rebind, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.selnozo.vehicle.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.vehicle.R;

public class FragmentRoleInfoBindingImpl extends FragmentRoleInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout rootView;

  /**
   * Starts at -1, so a rebind reads as pending before the constructor's invalidateAll sets it to
   * 1. Every read and write happens under the instance lock.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.rcvListItem, 2);
    sViewsWithIds.put(R.id.viewVerifyCode, 3);
    sViewsWithIds.put(R.id.tvExpireTime, 4);
    sViewsWithIds.put(R.id.tvVerifyCode, 5);
    sViewsWithIds.put(R.id.btnCopyVerifyCode, 6);
    sViewsWithIds.put(R.id.viewAction, 7);
    sViewsWithIds.put(R.id.btnActionWhite, 8);
    sViewsWithIds.put(R.id.btnActionBlue, 9);
  }

  public FragmentRoleInfoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The count 10 sizes the array for the root plus the nine IDs in sViewsWithIds. For example,
    // R.id.btnActionBlue lands in slot 9 and is passed as the first view argument, btnActionBlue.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentRoleInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        );
    // The root's tag is cleared, then setRootTag links the root to this binding. invalidateAll
    // then schedules the first pass.
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
