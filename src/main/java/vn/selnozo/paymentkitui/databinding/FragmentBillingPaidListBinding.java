/*
 * Holds the eight child views of the paid-bills list screen: back, filter and invoice buttons, a
 * toolbar title, a no-internet banner, tabs and a ViewPager2, inside a LinearLayout root. inflate
 * builds fragment_billing_paid_list without attaching, adds it to the parent on request, then
 * calls bind. bind resolves the children in a fixed order and throws, naming the first missing ID,
 * so a returned holder has every field non-null.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.NoInternetBanner;
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;

import vn.selnozo.paymentkitui.R;

/**
 * Created only by bind, so the final fields are set once and never null.
 */
public final class FragmentBillingPaidListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnFilter;

    @NonNull
    public final ImageButton btnInvoice;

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

    private FragmentBillingPaidListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull ImageButton btnFilter,
            @NonNull ImageButton btnInvoice, @NonNull NoInternetBanner noInternetBanner,
            @NonNull VfTabLayout tabLayout, @NonNull AppCompatTextView tvToolbarTitle,
            @NonNull ViewPager2 viewPager, @NonNull LinearLayout viewToolBar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.btnInvoice = btnInvoice;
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
    public static FragmentBillingPaidListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillingPaidListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding manually keeps the inflated layout root, not the parent, as the
        // view bind works on. A null parent with attachToParent true throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_billing_paid_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillingPaidListBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup skips the constructor and jumps to the throw after the
        // block.
        missingId: {
            // Order matters only for the error message. If both tabLayout and viewPager were
            // absent, the message would name tabLayout because it is checked first.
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

            id = R.id.btnInvoice;
            ImageButton btnInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnInvoice == null) {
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

            // The root cast throws a ClassCastException if bind is called on a view that isn't a
            // LinearLayout.
            return new FragmentBillingPaidListBinding((LinearLayout) rootView, btnBack, btnFilter,
                    btnInvoice, noInternetBanner, tabLayout, tvToolbarTitle, viewPager,
                    viewToolBar);
        }
        // id still holds the failed lookup, which is turned into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
