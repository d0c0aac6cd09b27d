/*
 * Holds the views of a billing page whose root is a VFSwipeRefreshLayout containing a pay button,
 * a bill list, a shimmer loading view and an empty-state block with title and message. inflate
 * builds fragment_billing_page detached, attaches it if asked, and calls bind. bind resolves each
 * child by ID in order and throws, naming the first absent ID, or returns a holder with all views
 * set. refreshLayout and the private root refer to the same object.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;

import vn.selnozo.paymentkitui.R;
import vn.selnozo.paymentkitui.view.ButtonPay;

public final class FragmentBillingPageBinding implements ViewBinding {
    @NonNull
    private final VFSwipeRefreshLayout rootView;

    @NonNull
    public final ButtonPay btnPay;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView rvBilling;

    @NonNull
    public final ShimmerView shimmerView;

    /**
     * The same instance as rootView, exposed publicly so callers can drive the refresh gesture
     * without calling getRoot.
     */
    @NonNull
    public final VFSwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvEmptyMessage;

    @NonNull
    public final AppCompatTextView tvEmptyTitle;

    private FragmentBillingPageBinding(@NonNull VFSwipeRefreshLayout rootView,
            @NonNull ButtonPay btnPay, @NonNull LinearLayout emptyView,
            @NonNull RecyclerView rvBilling, @NonNull ShimmerView shimmerView,
            @NonNull VFSwipeRefreshLayout refreshLayout, @NonNull AppCompatTextView tvEmptyMessage,
            @NonNull AppCompatTextView tvEmptyTitle) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.emptyView = emptyView;
        this.rvBilling = rvBilling;
        this.shimmerView = shimmerView;
        this.refreshLayout = refreshLayout;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override
    @NonNull
    public VFSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root. If attachToParent is true, the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_billing_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillingPageBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks here to the throw below, with id still holding the ID that
        // failed.
        missingId: {
            id = R.id.btnPay;
            ButtonPay btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rvBilling;
            RecyclerView rvBilling = ViewBindings.findChildViewById(rootView, id);
            if (rvBilling == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            // The root view itself is the swipe-refresh layout.
            VFSwipeRefreshLayout refreshLayout = (VFSwipeRefreshLayout) rootView;

            // The root cast just above throws a ClassCastException if the root isn't a
            // VFSwipeRefreshLayout; only the ID lookups lead to the missing-view exception.
            id = R.id.tvEmptyMessage;
            AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tvEmptyTitle;
            AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            // rootView is passed twice in effect: once as the private root and once as
            // refreshLayout.
            return new FragmentBillingPageBinding((VFSwipeRefreshLayout) rootView, btnPay,
                    emptyView, rvBilling, shimmerView, refreshLayout, tvEmptyMessage, tvEmptyTitle);
        }
        // Reached only through a break, so id is the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
