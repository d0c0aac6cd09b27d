/*
 * Declares the typed view holder for the bill detail layout on top of the data-binding library. It
 * exposes twelve views as public final fields and offers two static factories that inflate the
 * layout. inflate supplies the default binding component, and inflateWithComponent passes the
 * chosen component to inflateInternal. The library result is cast to this abstract type; the
 * concrete subclass, FragmentBillDetailBindingImpl, locates the views and passes them to the
 * protected constructor, which stores them once.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public abstract class FragmentBillDetailBinding extends ViewDataBinding {
    @NonNull
    public final VFIconTextButton btnPayNow;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout emptyView;

    /**
     * rootLayout is the layout's root view itself rather than a child; the subclass fills it from
     * slot 0 of its mapped views.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final BaseRecyclerView rvList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerView shimmerView;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final TextView tvPackage;

    @NonNull
    public final TextView tvTimeBill;

    @NonNull
    public final TextView tvTitleBill;

    @NonNull
    public final TextView tvVincodeBill;

    /**
     * Only a subclass can call this constructor, and it must pass every view already located and
     * cast. _localFieldCount is the number of observable fields the subclass tracks, which is 0
     * for FragmentBillDetailBindingImpl.
     */
    protected FragmentBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        VFIconTextButton btnPayNow, CardView cardView, LinearLayout emptyView,
                                        RelativeLayout rootLayout, BaseRecyclerView rvList, NestedScrollView scrollView,
                                        ShimmerView shimmerView, TextView tvEmptyTitle, TextView tvPackage,
                                        TextView tvTimeBill, TextView tvTitleBill, TextView tvVincodeBill) {
        // Passes the component, root and observed-field count up to ViewDataBinding, which keeps
        // the rebinding state for this root; the fields are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayNow = btnPayNow;
        this.cardView = cardView;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.shimmerView = shimmerView;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvPackage = tvPackage;
        this.tvTimeBill = tvTimeBill;
        this.tvTitleBill = tvTitleBill;
        this.tvVincodeBill = tvVincodeBill;
    }

    @NonNull
    public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered process-wide through DataBindingUtil, so callers with no
        // custom component need not pass one.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBillDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @NonNull Object _bindingComponent) {
        // Inflates with a null parent and no attach, so the root gets no layout params from a
        // container and the caller must add it to a hierarchy. The cast holds only while the
        // library produces a subclass of this type for fragment_bill_detail.
        return (FragmentBillDetailBinding) inflateInternal(
                inflater,
                R.layout.fragment_bill_detail,
                null,
                false,
                _bindingComponent
        );
    }
}
