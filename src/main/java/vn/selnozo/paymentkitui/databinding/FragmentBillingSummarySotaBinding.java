/*
 * Gives typed, non-null access to the views of the fragment_billing_summary_sota layout, whose
 * root is a VFSwipeRefreshLayout. Either inflate overload builds the view tree and passes it to
 * bind. bind fetches sixteen descendants by id in a fixed order and takes the seventeenth field,
 * summaryRefresh, straight from the root. The first lookup that returns null stops the chain and
 * raises a NullPointerException naming that id, so a constructed binding never holds a null field.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;

import vn.selnozo.paymentkitui.R;
import vn.selnozo.paymentkitui.view.ButtonPay;

public final class FragmentBillingSummarySotaBinding implements ViewBinding {
    /**
     * Same object as summaryRefresh; kept private and returned by getRoot.
     */
    @NonNull
    private final VFSwipeRefreshLayout rootView;

    /**
     * A ButtonPay from the paymentkitui view package, looked up first in bind under R.id.btn_pay.
     */
    @NonNull
    public final ButtonPay btnPay;

    /**
     * cvAmount and cvPaymentMethod are CardViews fetched second and third.
     */
    @NonNull
    public final CardView cvAmount;

    @NonNull
    public final CardView cvPaymentMethod;

    @NonNull
    public final ImageView icon;

    /**
     * llDebit, llDebitVirtualAccount and llPaymentMethod are LinearLayouts looked up
     * consecutively, between icon and lnTotalPayment.
     */
    @NonNull
    public final LinearLayout llDebit;

    @NonNull
    public final LinearLayout llDebitVirtualAccount;

    @NonNull
    public final LinearLayout llPaymentMethod;

    @NonNull
    public final LinearLayout lnTotalPayment;

    /**
     * A plain RecyclerView, unlike the BaseRecyclerView used on the dashboard; only the type is
     * fixed here.
     */
    @NonNull
    public final RecyclerView rvBilling;

    /**
     * Fetched under R.id.shimmerView, a camelCase id like lnTotalPayment, svSummary and
     * tvTotalPayment; the names must match the layout exactly or bind throws.
     */
    @NonNull
    public final ShimmerView shimmerView;

    /**
     * A NestedScrollView fetched under R.id.svSummary, the last lookup before summaryRefresh is
     * taken from the root.
     */
    @NonNull
    public final NestedScrollView svSummary;

    /**
     * Not looked up: findChildViewById searches only below the root and could never return it, so
     * bind assigns the root itself here by cast.
     */
    @NonNull
    public final VFSwipeRefreshLayout summaryRefresh;

    /**
     * tvAddPayment, tvDebit and tvTotalPayment are AppCompatTextViews, while tvBankApp and
     * tvDescription are plain TextViews. Each local in bind carries the same type, so a mismatch
     * surfaces as ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvAddPayment;

    @NonNull
    public final TextView tvBankApp;

    @NonNull
    public final AppCompatTextView tvDebit;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTotalPayment;

    /**
     * Private and reachable only from bind, whose final call must pass arguments in this exact
     * order, with the root twice, as rootView and summaryRefresh.
     */
    private FragmentBillingSummarySotaBinding(@NonNull VFSwipeRefreshLayout rootView,
                                              @NonNull ButtonPay btnPay,
                                              @NonNull CardView cvAmount,
                                              @NonNull CardView cvPaymentMethod,
                                              @NonNull ImageView icon,
                                              @NonNull LinearLayout llDebit,
                                              @NonNull LinearLayout llDebitVirtualAccount,
                                              @NonNull LinearLayout llPaymentMethod,
                                              @NonNull LinearLayout lnTotalPayment,
                                              @NonNull RecyclerView rvBilling,
                                              @NonNull ShimmerView shimmerView,
                                              @NonNull NestedScrollView svSummary,
                                              @NonNull VFSwipeRefreshLayout summaryRefresh,
                                              @NonNull AppCompatTextView tvAddPayment,
                                              @NonNull TextView tvBankApp,
                                              @NonNull AppCompatTextView tvDebit,
                                              @NonNull TextView tvDescription,
                                              @NonNull AppCompatTextView tvTotalPayment) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cvAmount = cvAmount;
        this.cvPaymentMethod = cvPaymentMethod;
        this.icon = icon;
        this.llDebit = llDebit;
        this.llDebitVirtualAccount = llDebitVirtualAccount;
        this.llPaymentMethod = llPaymentMethod;
        this.lnTotalPayment = lnTotalPayment;
        this.rvBilling = rvBilling;
        this.shimmerView = shimmerView;
        this.svSummary = svSummary;
        this.summaryRefresh = summaryRefresh;
        this.tvAddPayment = tvAddPayment;
        this.tvBankApp = tvBankApp;
        this.tvDebit = tvDebit;
        this.tvDescription = tvDescription;
        this.tvTotalPayment = tvTotalPayment;
    }

    @Override
    @NonNull
    public VFSwipeRefreshLayout getRoot() {
        // Returns the swipe-refresh root, identical to summaryRefresh.
        return rootView;
    }

    @NonNull
    public static FragmentBillingSummarySotaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes produce no LayoutParams until it
        // is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillingSummarySotaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root rather than parent; the parent
        // only serves to build LayoutParams.
        View root = inflater.inflate(R.layout.fragment_billing_summary_sota, parent, false);
        if (attachToParent) {
            // Manual attach; parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillingSummarySotaBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup leaves this labelled block with id still naming the view that was
        // not found.
        missingId:
        {
            // The chain runs in the fields' declaration order, so with several views missing, the
            // earliest one in that order is the one reported.
            id = R.id.btn_pay;
            ButtonPay btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay != null) {
                id = R.id.cv_amount;
                CardView cvAmount = ViewBindings.findChildViewById(rootView, id);
                if (cvAmount != null) {
                    id = R.id.cv_payment_method;
                    CardView cvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
                    if (cvPaymentMethod != null) {
                        id = R.id.icon;
                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.ll_debit;
                            LinearLayout llDebit = ViewBindings.findChildViewById(rootView, id);
                            if (llDebit != null) {
                                id = R.id.ll_debit_virtual_account;
                                LinearLayout llDebitVirtualAccount = ViewBindings.findChildViewById(rootView, id);
                                if (llDebitVirtualAccount != null) {
                                    id = R.id.ll_payment_method;
                                    LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
                                    if (llPaymentMethod != null) {
                                        id = R.id.lnTotalPayment;
                                        LinearLayout lnTotalPayment = ViewBindings.findChildViewById(rootView, id);
                                        if (lnTotalPayment != null) {
                                            id = R.id.rv_billing;
                                            RecyclerView rvBilling = ViewBindings.findChildViewById(rootView, id);
                                            if (rvBilling != null) {
                                                id = R.id.shimmerView;
                                                ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
                                                if (shimmerView != null) {
                                                    id = R.id.svSummary;
                                                    NestedScrollView svSummary = ViewBindings.findChildViewById(rootView, id);
                                                    if (svSummary != null) {
                                                        // No id is assigned for this step. A root that is
                                                        // not a VFSwipeRefreshLayout throws
                                                        // ClassCastException here, before tv_add_payment is
                                                        // searched, instead of the missing-view error.
                                                        VFSwipeRefreshLayout summaryRefresh = (VFSwipeRefreshLayout) rootView;
                                                        id = R.id.tv_add_payment;
                                                        AppCompatTextView tvAddPayment = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAddPayment != null) {
                                                            id = R.id.tv_bank_app;
                                                            TextView tvBankApp = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvBankApp != null) {
                                                                id = R.id.tv_debit;
                                                                AppCompatTextView tvDebit = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvDebit != null) {
                                                                    id = R.id.tv_description;
                                                                    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvDescription != null) {
                                                                        id = R.id.tvTotalPayment;
                                                                        AppCompatTextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTotalPayment != null) {
                                                                            // Reached only after all sixteen lookups succeed;
                                                                            // the root is cast once more for rootView, giving
                                                                            // the same instance as summaryRefresh.
                                                                            return new FragmentBillingSummarySotaBinding(
                                                                                    (VFSwipeRefreshLayout) rootView, btnPay, cvAmount,
                                                                                    cvPaymentMethod, icon, llDebit, llDebitVirtualAccount,
                                                                                    llPaymentMethod, lnTotalPayment, rvBilling, shimmerView,
                                                                                    svSummary, summaryRefresh, tvAddPayment, tvBankApp,
                                                                                    tvDebit, tvDescription, tvTotalPayment);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable by falling out of the block, so id is the one whose lookup returned null;
        // getResourceName expands it to package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking tv_bank_app yields a message ending in id/tv_bank_app.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
