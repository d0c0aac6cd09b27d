/*
 * Holds typed references to five views of the fragment_faq_type layout and inflates that layout
 * through the data-binding library. The constructor receives each view already resolved and stores
 * it in a final field, so callers read views directly instead of looking them up. Both inflate
 * paths end in inflateInternal with no parent and no attachment to a container; inflate only
 * supplies the process-wide default binding component.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public abstract class FragmentFaqTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOurLocation;

    @NonNull
    public final LinearLayout llCallHotline;

    @NonNull
    public final BaseRecyclerView rcvFaq;

    @NonNull
    public final VFSearchView searchView;

    @NonNull
    public final ShimmerView shimmerView;

    /**
     * Called by a subclass after the views have been mapped; _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected FragmentFaqTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnOurLocation, LinearLayout llCallHotline, BaseRecyclerView rcvFaq,
            VFSearchView searchView, ShimmerView shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOurLocation = btnOurLocation;
        this.llCallHotline = llCallHotline;
        this.rcvFaq = rcvFaq;
        this.searchView = searchView;
        this.shimmerView = shimmerView;
    }

    @NonNull
    public static FragmentFaqTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaqTypeBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faq_type, null, false, component);
    }
}
