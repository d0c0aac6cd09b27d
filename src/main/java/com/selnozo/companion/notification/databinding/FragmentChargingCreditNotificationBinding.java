/*
 * Binds the charging credit notification layout, a LinearLayout root with four text views. The
 * fields and ids match the booking service notification binding, but the layout resource differs.
 * inflate delegates to inflateInto, which inflates, optionally attaches, and calls bind. bind
 * checks btn_goto, tv_content, tv_date and tv_title in order and throws on the first one missing.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentChargingCreditNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a text view; any click behaviour is set by the caller, not here.
     */
    @NonNull
    public final AppCompatTextView btnGoto;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentChargingCreditNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnGoto, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnGoto = btnGoto;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChargingCreditNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to anything; the caller must add getRoot to a parent or set
        // it as a fragment's view.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static FragmentChargingCreditNotificationBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params while attach stays false, so the returned view is
        // the layout's root. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_charging_credit_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChargingCreditNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call. Because id was set just before
        // the failed lookup, the message names that view; a missing btn_goto stops before
        // tv_content is even searched.
        missingId: {
            id = R.id.btn_goto;
            AppCompatTextView btnGoto = ViewBindings.findChildViewById(rootView, id);
            if (btnGoto == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after all four
            // children were found.
            return new FragmentChargingCreditNotificationBinding((LinearLayout) rootView, btnGoto,
                    tvContent, tvDate, tvTitle);
        }
        // The int id is translated into its resource name for the message, and the failure
        // surfaces as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
