/*
 * Holds typed references to the twenty-three descendant views of the fragment_auto_payment_detail
 * layout plus its ConstraintLayout root, so screen code can reach buttons, the switch, labels and
 * containers without repeated lookups. Callers either go through one of the two inflate overloads
 * or pass an already inflated root to bind; both paths end in bind. bind resolves every view by id
 * in a fixed sequence, and the first id that cannot be found aborts construction with a
 * NullPointerException naming that id. A binding therefore either exists with all fields non-null
 * or not at all. Fields are public and final, and nothing here changes them after construction.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldarex.uikit.vsmswitch.VsmSwitch;

import vn.selnozo.paymentkitui.R;

public final class FragmentAutoPaymentDetailBinding implements ViewBinding {
    /**
     * Kept private and handed out only by getRoot; it is the exact view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatTextView rather than a button class. bind requires it under R.id.btn_apply
     * and checks it first, so its absence is reported before any other.
     */
    @NonNull
    public final AppCompatTextView btnApply;

    /**
     * Second lookup in bind, under R.id.btn_cancel; same AppCompatTextView type as btnApply.
     */
    @NonNull
    public final AppCompatTextView btnCancel;

    /**
     * A second ConstraintLayout that is never the root itself: findChildViewById only searches
     * beneath the root's children, so cl_root_view must be a descendant.
     */
    @NonNull
    public final ConstraintLayout clRootView;

    /**
     * Found under the generic R.id.icon; the lookup is scoped to this root's subtree, so other
     * layouts using the same id do not interfere.
     */
    @NonNull
    public final ImageView icon;

    /**
     * An AppCompatImageView, unlike icon and ivArrow, which are plain ImageViews; its lookup is
     * fifth in bind.
     */
    @NonNull
    public final AppCompatImageView imvCarLogo;

    /**
     * A VsmSwitch. The generic lookup result is assigned straight to this type, so a view with the
     * item_switch id but of another class fails with ClassCastException, not with the missing-view
     * error.
     */
    @NonNull
    public final VsmSwitch itemSwitch;

    @NonNull
    public final ImageView ivArrow;

    /**
     * llBottom, llVehicle and llWaring are LinearLayout containers; bind fetches them
     * consecutively after ivArrow.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llVehicle;

    @NonNull
    public final LinearLayout llWaring;

    /**
     * Resolved from R.id.rl_item_swich; the field and id spelling must stay matched with the
     * layout, or the lookup returns null and bind throws.
     */
    @NonNull
    public final RelativeLayout rlItemSwich;

    /**
     * rlPaymentAmount and rlPaymentMethod are RelativeLayouts fetched right after rlItemSwich;
     * only their types and ids are fixed here.
     */
    @NonNull
    public final RelativeLayout rlPaymentAmount;

    @NonNull
    public final RelativeLayout rlPaymentMethod;

    /**
     * tvAmount through tvVinCode are all plain TextViews, looked up in the same order they are
     * declared here.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvErrorDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvSelectPayment;

    @NonNull
    public final TextView tvTitleWarning;

    @NonNull
    public final TextView tvVinCode;

    /**
     * Looked up last, under R.id.view_empty; a layout missing only this view still fails, even
     * after the twenty-two earlier lookups have all succeeded.
     */
    @NonNull
    public final LinearLayout viewEmpty;

    /**
     * Private, so instances come only from bind, which has already rejected every null; the
     * parameter order here must match the argument order in bind's final call.
     */
    private FragmentAutoPaymentDetailBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatTextView btnApply,
                                             @NonNull AppCompatTextView btnCancel,
                                             @NonNull ConstraintLayout clRootView,
                                             @NonNull ImageView icon,
                                             @NonNull AppCompatImageView imvCarLogo,
                                             @NonNull VsmSwitch itemSwitch,
                                             @NonNull ImageView ivArrow,
                                             @NonNull LinearLayout llBottom,
                                             @NonNull LinearLayout llVehicle,
                                             @NonNull LinearLayout llWaring,
                                             @NonNull RelativeLayout rlItemSwich,
                                             @NonNull RelativeLayout rlPaymentAmount,
                                             @NonNull RelativeLayout rlPaymentMethod,
                                             @NonNull TextView tvAmount,
                                             @NonNull TextView tvCard,
                                             @NonNull TextView tvChange,
                                             @NonNull TextView tvErrorDes,
                                             @NonNull TextView tvName,
                                             @NonNull TextView tvPeriod,
                                             @NonNull TextView tvSelectPayment,
                                             @NonNull TextView tvTitleWarning,
                                             @NonNull TextView tvVinCode,
                                             @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.clRootView = clRootView;
        this.icon = icon;
        this.imvCarLogo = imvCarLogo;
        this.itemSwitch = itemSwitch;
        this.ivArrow = ivArrow;
        this.llBottom = llBottom;
        this.llVehicle = llVehicle;
        this.llWaring = llWaring;
        this.rlItemSwich = rlItemSwich;
        this.rlPaymentAmount = rlPaymentAmount;
        this.rlPaymentMethod = rlPaymentMethod;
        this.tvAmount = tvAmount;
        this.tvCard = tvCard;
        this.tvChange = tvChange;
        this.tvErrorDes = tvErrorDes;
        this.tvName = tvName;
        this.tvPeriod = tvPeriod;
        this.tvSelectPayment = tvSelectPayment;
        this.tvTitleWarning = tvTitleWarning;
        this.tvVinCode = tvVinCode;
        // After this point no field is reassigned; every reference stays tied to the view tree it
        // was taken from for the binding's lifetime.
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind was given, not clRootView, which is a separate descendant.
        return rootView;
    }

    @NonNull
    public static FragmentAutoPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no container to turn the root's layout_ attributes into
        // LayoutParams, so those attributes go unused until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAutoPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the new root, not the parent, which
        // bind needs; the parent, if any, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_auto_payment_detail, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand, which needs a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAutoPaymentDetailBinding bind(@NonNull View rootView) {
        // Declared before the block so the error path after it can still read the id that failed.
        int id;
        // Each nested check proceeds only on a found view; a null at any depth drops out of this
        // labelled block with id pointing at that view.
        missingId:
        {
            // Lookup order decides which id is reported: if btn_cancel and tv_name were both
            // absent, the chain stops at btn_cancel and never reaches tv_name.
            id = R.id.btn_apply;
            AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply != null) {
                id = R.id.btn_cancel;
                AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
                if (btnCancel != null) {
                    id = R.id.cl_root_view;
                    ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
                    if (clRootView != null) {
                        id = R.id.icon;
                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.imv_car_logo;
                            // findChildViewById is generic, so each assignment like this one
                            // carries an unchecked cast to the declared local type.
                            AppCompatImageView imvCarLogo = ViewBindings.findChildViewById(rootView, id);
                            if (imvCarLogo != null) {
                                id = R.id.item_switch;
                                VsmSwitch itemSwitch = ViewBindings.findChildViewById(rootView, id);
                                if (itemSwitch != null) {
                                    id = R.id.iv_arrow;
                                    ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
                                    if (ivArrow != null) {
                                        id = R.id.ll_bottom;
                                        LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
                                        if (llBottom != null) {
                                            id = R.id.ll_vehicle;
                                            LinearLayout llVehicle = ViewBindings.findChildViewById(rootView, id);
                                            if (llVehicle != null) {
                                                id = R.id.ll_waring;
                                                LinearLayout llWaring = ViewBindings.findChildViewById(rootView, id);
                                                if (llWaring != null) {
                                                    id = R.id.rl_item_swich;
                                                    RelativeLayout rlItemSwich = ViewBindings.findChildViewById(rootView, id);
                                                    if (rlItemSwich != null) {
                                                        id = R.id.rl_payment_amount;
                                                        RelativeLayout rlPaymentAmount = ViewBindings.findChildViewById(rootView, id);
                                                        if (rlPaymentAmount != null) {
                                                            id = R.id.rl_payment_method;
                                                            RelativeLayout rlPaymentMethod = ViewBindings.findChildViewById(rootView, id);
                                                            if (rlPaymentMethod != null) {
                                                                id = R.id.tv_amount;
                                                                TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAmount != null) {
                                                                    id = R.id.tv_card;
                                                                    TextView tvCard = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvCard != null) {
                                                                        id = R.id.tv_change;
                                                                        TextView tvChange = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvChange != null) {
                                                                            id = R.id.tv_error_des;
                                                                            TextView tvErrorDes = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvErrorDes != null) {
                                                                                id = R.id.tv_name;
                                                                                TextView tvName = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvName != null) {
                                                                                    id = R.id.tv_period;
                                                                                    TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvPeriod != null) {
                                                                                        id = R.id.tv_select_payment;
                                                                                        TextView tvSelectPayment = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvSelectPayment != null) {
                                                                                            id = R.id.tv_title_warning;
                                                                                            TextView tvTitleWarning = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTitleWarning != null) {
                                                                                                id = R.id.tv_vin_code;
                                                                                                TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvVinCode != null) {
                                                                                                    id = R.id.view_empty;
                                                                                                    LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (viewEmpty != null) {
                                                                                                        // The root is cast to ConstraintLayout here, after
                                                                                                        // all lookups; a root of another type throws
                                                                                                        // ClassCastException even though every child was
                                                                                                        // found.
                                                                                                        return new FragmentAutoPaymentDetailBinding(
                                                                                                                (ConstraintLayout) rootView, btnApply, btnCancel,
                                                                                                                clRootView, icon, imvCarLogo, itemSwitch, ivArrow,
                                                                                                                llBottom, llVehicle, llWaring, rlItemSwich,
                                                                                                                rlPaymentAmount, rlPaymentMethod, tvAmount, tvCard,
                                                                                                                tvChange, tvErrorDes, tvName, tvPeriod,
                                                                                                                tvSelectPayment, tvTitleWarning, tvVinCode,
                                                                                                                viewEmpty);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by leaving the missingId block early, so id holds the last id assigned,
        // which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException whose message ends with the resource name,
        // e.g. package:id/tv_vin_code when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
