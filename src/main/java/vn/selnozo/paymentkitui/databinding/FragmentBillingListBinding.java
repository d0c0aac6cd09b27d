/*
 * Holds direct references to the ten child views of the billing list screen: a toolbar with back,
 * filter and payment-history buttons, a select-all checkbox row, a no-internet banner, tabs and a
 * ViewPager2, all under a LinearLayout root. inflate builds the fragment_billing_list layout,
 * attaches it to the parent if asked, then passes the root to bind. bind looks up each child by ID
 * in a fixed order. It either builds the holder or throws, naming the first ID not found, so a
 * holder that exists has every view set.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;

import vn.selnozo.paymentkitui.R;

/**
 * Instances come only from bind through the private constructor, so each public field is non-null
 * for the holder's lifetime.
 */
public final class FragmentBillingListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox btnAll;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnFilter;

    @NonNull
    public final ImageButton btnPaymentHistory;

    @NonNull
    public final LinearLayoutCompat lnAll;

    @NonNull
    public final NoInternetBanner noInternetBanner;

    @NonNull
    public final VfTabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout viewToolBar;

    private FragmentBillingListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox btnAll, @NonNull ImageButton btnBack,
            @NonNull ImageButton btnFilter, @NonNull ImageButton btnPaymentHistory,
            @NonNull LinearLayoutCompat lnAll, @NonNull NoInternetBanner noInternetBanner,
            @NonNull VfTabLayout tabLayout, @NonNull AppCompatTextView tvToolbarTitle,
            @NonNull ViewPager2 viewPager, @NonNull LinearLayout viewToolBar) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.btnPaymentHistory = btnPaymentHistory;
        this.lnAll = lnAll;
        this.noInternetBanner = noInternetBanner;
        this.tabLayout = tabLayout;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewPager = viewPager;
        this.viewToolBar = viewToolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillingListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and is left
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand makes sure bind gets the layout's own root and
        // not the parent. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_billing_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillingListBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break the throw below can name the
        // missing view.
        int id;
        // The labeled block gives a single failure exit: any null lookup breaks to the throw, and
        // reaching the return means all ten were found. For example, if btnFilter is absent,
        // btnAll and btnBack succeed, id equals R.id.btnFilter at the break, and the message names
        // that resource.
        missingId: {
            id = R.id.btnAll;
            // ViewBindings.findChildViewById searches the root's children for the ID and returns
            // null when none matches.
            AppCompatCheckBox btnAll = ViewBindings.findChildViewById(rootView, id);
            if (btnAll == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnFilter;
            ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btnPaymentHistory;
            ImageButton btnPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentHistory == null) {
                break missingId;
            }

            id = R.id.lnAll;
            LinearLayoutCompat lnAll = ViewBindings.findChildViewById(rootView, id);
            if (lnAll == null) {
                break missingId;
            }

            id = R.id.noInternetBanner;
            NoInternetBanner noInternetBanner = ViewBindings.findChildViewById(rootView, id);
            if (noInternetBanner == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            VfTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewToolBar;
            LinearLayout viewToolBar = ViewBindings.findChildViewById(rootView, id);
            if (viewToolBar == null) {
                break missingId;
            }

            // The cast throws a ClassCastException, not the missing-ID exception, if bind is given
            // a root that isn't a LinearLayout.
            return new FragmentBillingListBinding((LinearLayout) rootView, btnAll, btnBack,
                    btnFilter, btnPaymentHistory, lnAll, noInternetBanner, tabLayout, tvToolbarTitle,
                    viewPager, viewToolBar);
        }
        // Converts the numeric ID into its full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
