/*
 * Concrete binding for the FAQ-type layout that maps its views by id and keeps a dirty-flag word
 * recording whether a rebind is pending. The public constructor asks mapBindings to fill a
 * six-slot array, with slot 0 for the root NestedScrollView and slots 1 to 5 for the ids
 * registered in the static table, then hands those slots to the superclass. The layout declares no
 * variables or observables, so executeBindings only clears the flags.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * Binding implementation for {@link FragmentFaqTypeBinding}.
 */
@SuppressWarnings("unchecked")
public class FragmentFaqTypeBindingImpl extends FragmentFaqTypeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array returned by mapBindings; the slot numbers must
   * match the indexes read in the private constructor, e.g. R.id.rcvFaq at 2 becomes rcvFaq.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.rcvFaq, 2);
    sViewsWithIds.put(R.id.shimmerView, 3);
    sViewsWithIds.put(R.id.llCallHotline, 4);
    sViewsWithIds.put(R.id.btnOurLocation, 5);
  }

  private final NestedScrollView nestedScrollView;

  /**
   * Starts at -1L so every bit reads as dirty until invalidateAll narrows it to 1 and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentFaqTypeBindingImpl(DataBindingComponent bindings, View root) {
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentFaqTypeBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
    super(bindings, root, 0, (TextView) bindingComponents[5], (LinearLayout) bindingComponents[4], (BaseRecyclerView) bindingComponents[2], (VFSearchView) bindingComponents[1], (ShimmerView) bindingComponents[3]);
    this.nestedScrollView = (NestedScrollView) bindingComponents[0];
    this.nestedScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
