/*
 * Binds the eSIM expiry notification layout, a LinearLayout root with three text views and one
 * text view named as a landing page button. inflate and inflateInto inflate the layout unattached,
 * add it to the parent on request, and call bind. bind finds btn_go_to_landing_page, tvContent,
 * tvTime and tvTitle in that order. The first missing view aborts with a NullPointerException
 * naming its id.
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

public final class FragmentEsimExpireNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A text view, not a Button, so the layout entry must be an AppCompatTextView or a subclass.
     */
    @NonNull
    public final AppCompatTextView btnGoToLandingPage;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentEsimExpireNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnGoToLandingPage, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnGoToLandingPage = btnGoToLandingPage;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEsimExpireNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is returned with no parent; the caller is responsible for attaching it.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static FragmentEsimExpireNotificationBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root equal to the layout root that bind casts. Adding
        // it manually needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_esim_expire_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEsimExpireNotificationBinding bind(@NonNull View rootView) {
        int id;
        // The ids mix snake case (btn_go_to_landing_page) and camel case (tvContent), and each
        // must match the layout exactly. If tvTime is absent, id stays R.id.tvTime when control
        // leaves this block, and tvTitle is never searched.
        missingId: {
            id = R.id.btn_go_to_landing_page;
            AppCompatTextView btnGoToLandingPage = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToLandingPage == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new FragmentEsimExpireNotificationBinding((LinearLayout) rootView,
                    btnGoToLandingPage, tvContent, tvTime, tvTitle);
        }
        // The message carries the resource name, not the number, of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
