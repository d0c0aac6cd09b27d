/*
 * Declares the data-binding base for the fragment_user_guide_search layout. It exposes four final
 * view fields and leaves binding logic to a subclass. The inflate methods go through
 * ViewDataBinding.inflateInternal, which builds the layout and returns the matching binding
 * instance. That instance fills these fields via the protected constructor.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public abstract class FragmentUserGuideSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSearchNotResult;

  @NonNull
  public final BaseRecyclerView rcvUserGuideSearch;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final AppCompatTextView titleSearchResult;

  /**
   * The view references arrive from the subclass, already resolved from the inflated layout, and
   * are stored as final fields. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FragmentUserGuideSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearchNotResult, BaseRecyclerView rcvUserGuideSearch, VFSearchView searchView,
      AppCompatTextView titleSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearchNotResult = llSearchNotResult;
    this.rcvUserGuideSearch = rcvUserGuideSearch;
    this.searchView = searchView;
    this.titleSearchResult = titleSearchResult;
  }

  @NonNull
  public static FragmentUserGuideSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserGuideSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching. The result is cast to this type from
    // the binding that inflateInternal creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_guide_search, null, false, component);
  }
}
