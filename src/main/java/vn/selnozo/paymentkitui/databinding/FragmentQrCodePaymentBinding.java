/*
 * Holds typed references to the views of the fragment_qr_code_payment layout and its
 * RelativeLayout root. Both inflate overloads produce the view tree and call bind. bind fetches
 * eleven descendants by id, takes rlRoot from the root itself, and throws a NullPointerException
 * naming the first id it cannot find. A built binding therefore always has every field non-null,
 * and rlRoot and getRoot() return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;

import vn.selnozo.paymentkitui.R;

public final class FragmentQrCodePaymentBinding implements ViewBinding {
    /**
     * Same instance as rlRoot; returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btnCancel and btnCreateNew are TransitionButtons, the first two lookups in bind.
     */
    @NonNull
    public final TransitionButton btnCancel;

    @NonNull
    public final TransitionButton btnCreateNew;

    /**
     * Typed as LinearLayout, not a button class, so callers get only LinearLayout and View API on
     * it.
     */
    @NonNull
    public final LinearLayout btnDownload;

    @NonNull
    public final CardView cvPayQr;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final LinearLayout lnExpireTime;

    @NonNull
    public final LinearLayout lnQrImage;

    /**
     * Set from the root by cast rather than by id, since findChildViewById never matches the root
     * view itself.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCallVf;

    @NonNull
    public final TextView tvExpireTime;

    /**
     * tvAmount, tvCallVf, tvExpireTime and tvExpired are plain TextViews, looked up in that order
     * after the root cast.
     */
    @NonNull
    public final TextView tvExpired;

    /**
     * Private; bind passes the root twice, first as rootView and again as rlRoot.
     */
    private FragmentQrCodePaymentBinding(@NonNull RelativeLayout rootView,
                                         @NonNull TransitionButton btnCancel,
                                         @NonNull TransitionButton btnCreateNew,
                                         @NonNull LinearLayout btnDownload,
                                         @NonNull CardView cvPayQr,
                                         @NonNull ImageView ivQrcode,
                                         @NonNull LinearLayout lnExpireTime,
                                         @NonNull LinearLayout lnQrImage,
                                         @NonNull RelativeLayout rlRoot,
                                         @NonNull TextView tvAmount,
                                         @NonNull TextView tvCallVf,
                                         @NonNull TextView tvExpireTime,
                                         @NonNull TextView tvExpired) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCreateNew = btnCreateNew;
        this.btnDownload = btnDownload;
        this.cvPayQr = cvPayQr;
        this.ivQrcode = ivQrcode;
        this.lnExpireTime = lnExpireTime;
        this.lnQrImage = lnQrImage;
        this.rlRoot = rlRoot;
        this.tvAmount = tvAmount;
        this.tvCallVf = tvCallVf;
        this.tvExpireTime = tvExpireTime;
        this.tvExpired = tvExpired;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQrCodePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until a
        // container adopts it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQrCodePaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the new root instead of parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.fragment_qr_code_payment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQrCodePaymentBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup exits this labelled block with id left on the view that was missing.
        missingId:
        {
            id = R.id.btn_cancel;
            TransitionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btn_create_new;
                TransitionButton btnCreateNew = ViewBindings.findChildViewById(rootView, id);
                if (btnCreateNew != null) {
                    id = R.id.btn_download;
                    LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
                    if (btnDownload != null) {
                        // The id mixes snake and camel case (cv_payQr); a reference must match
                        // that spelling exactly.
                        id = R.id.cv_payQr;
                        CardView cvPayQr = ViewBindings.findChildViewById(rootView, id);
                        if (cvPayQr != null) {
                            id = R.id.iv_qrcode;
                            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
                            if (ivQrcode != null) {
                                id = R.id.ln_expire_time;
                                LinearLayout lnExpireTime = ViewBindings.findChildViewById(rootView, id);
                                if (lnExpireTime != null) {
                                    id = R.id.ln_qr_image;
                                    LinearLayout lnQrImage = ViewBindings.findChildViewById(rootView, id);
                                    if (lnQrImage != null) {
                                        // No id is set here, so a failure further on still reports
                                        // the id of the view actually searched; a root that is not
                                        // a RelativeLayout throws ClassCastException at this cast.
                                        RelativeLayout rlRoot = (RelativeLayout) rootView;

                                        id = R.id.tv_amount;
                                        TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAmount != null) {
                                            id = R.id.tv_call_vf;
                                            TextView tvCallVf = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCallVf != null) {
                                                id = R.id.tv_expire_time;
                                                TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
                                                if (tvExpireTime != null) {
                                                    id = R.id.tv_expired;
                                                    TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvExpired != null) {
                                                        // Reached only when all eleven lookups succeeded.
                                                        return new FragmentQrCodePaymentBinding((RelativeLayout) rootView,
                                                                btnCancel, btnCreateNew, btnDownload, cvPayQr, ivQrcode, lnExpireTime,
                                                                lnQrImage, rlRoot, tvAmount, tvCallVf, tvExpireTime, tvExpired);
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
        // id is the last one assigned before the block was left, e.g. tv_expired if only that view
        // is absent, expanded by getResourceName to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
