/*
 * Binds an FAQ row. From the current Faq it picks an up or down arrow and a title line limit based
 * on the entry's expanded state. It also sets the title text, highlighted against the view model's
 * search text. The setters and invalidateAll record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The views are located once through mapBindings, using the
 * slot table built in the static block.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selnozo.companion.core.base.ui.adapter.BindingAdapterKt;
import com.selnozo.companion.main.ui.faqlist.FaqListViewModel;
import com.selnozo.companion.services.BR;
import com.selnozo.companion.services.R;
import com.selnozo.companion.serviceskit.data.persistent.model.Faq;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ItemFaqListBindingImpl extends ItemFaqListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the first pass treats all inputs as changed. Bit 0x1 marks the
   * Faq, 0x4 the view model and 0x8 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots 3 to 6 of the bindings array read by the constructor. Slots 0 to 2
    // hold the root, title and arrow views.
    sViewsWithIds.put(R.id.llTitle, 3);
    sViewsWithIds.put(R.id.viewExpandContent, 4);
    sViewsWithIds.put(R.id.tvAnswer, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  public ItemFaqListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the array size, one slot for each index from 0 to 6 cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemFaqListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (ExpandableLayout) bindings[4]
        );
    // Clears the tags of the three bound views after they were mapped. setRootTag then stores this
    // binding on the root.
    this.arrowIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the row shows its data without waiting for a setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them. 8 passes both the 0x9 and the 0xd tests
        // in executeBindings, so every view is refreshed.
        mDirtyFlags = 8L;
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
  public void setFaq(Faq Faq) {
    this.mFaq = Faq;
    synchronized(this) {
      // Bit 0x1 makes the next pass refresh the arrow, the line limit and the highlighted title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.faq);
    super.requestRebind();
  }

  @Override
  public void setViewModel(FaqListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 passes only the 0xd test, so a new view model refreshes the highlighted title but
      // leaves the arrow and the line limit as they were.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Because the flags are copied and zeroed under the lock, a setter running during this
      // method sets fresh bits for the next pass and none are lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Faq faq = mFaq;
    FaqListViewModel viewModel = mViewModel;
    int maxLines = 0;
    Drawable arrowDrawable;
    int highlightColor;
    boolean collapseEnabled;
    boolean animationEnabled;
    String faqTitle;
    String searchText;

    // 0xd covers the Faq, view model and invalidation bits. The collapse, animation and colour
    // settings are read from the companion object, not from the bound view model instance.
    if ((dirtyFlags & 0xdL) != 0) {
      FaqListViewModel.Companion companion = FaqListViewModel.Companion;
      collapseEnabled = companion.isCollapseEnabled();
      animationEnabled = companion.isAnimationEnabled();
      highlightColor = companion.getHighlightColor();
      // The arrow and line limit depend only on the Faq, so they are recomputed only for bits 0x1
      // or 0x8. A null Faq counts as collapsed, which gives the down arrow and two lines.
      long faqDirtyFlags = dirtyFlags & 0x9L;
      if (faqDirtyFlags != 0) {
        boolean faqExpanded = false;
        if (faq != null) {
          faqExpanded = faq.isExpanded();
        }
        if (faqDirtyFlags != 0) {
          dirtyFlags |= faqExpanded ? 160L : 80L;
        }
        // an expanded entry shows its whole title, a collapsed one two lines
        maxLines = faqExpanded ? Integer.MAX_VALUE : 2;
        arrowDrawable = faqExpanded
            ? AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_arrow_up_white_type_one)
            : AppCompatResources.getDrawable(arrowIcon.getContext(), R.drawable.ic_arrow_down_white_type_one);
      } else {
        arrowDrawable = null;
      }
      if (faq != null) {
        faqTitle = faq.getTitle();
      } else {
        faqTitle = null;
      }
      if (viewModel != null) {
        // A null view model leaves searchText null, and it is passed to setHighlightedText as it
        // is.
        searchText = viewModel.getSearchTextOrEmpty();
      } else {
        searchText = null;
      }
    } else {
      highlightColor = 0;
      collapseEnabled = false;
      animationEnabled = false;
      arrowDrawable = null;
      faqTitle = null;
      searchText = null;
    }
    // After only setViewModel (flags 0x4), this block is skipped and just the highlighted-text
    // call below runs.
    if ((dirtyFlags & 0x9L) != 0) {
      ViewBindingAdapter.setBackground(this.arrowIcon, arrowDrawable);
      this.tvTitle.setMaxLines(maxLines);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Receives the title, the search text and the three companion settings together, so a change
      // in any one of them sets the whole title again.
      BindingAdapterKt.setHighlightedText(this.tvTitle, faqTitle, searchText, highlightColor, collapseEnabled, animationEnabled);
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id from the binding library to the matching typed setter. An object of
        // the wrong type for either id fails at the cast.
        if (com.selnozo.companion.services.BR.faq == variableId) {
            setFaq((Faq) variable);
        }
        else if (com.selnozo.companion.services.BR.viewModel == variableId) {
            setViewModel((FaqListViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false to the caller.
            variableSet = false;
        }
        return variableSet;
    }
}
