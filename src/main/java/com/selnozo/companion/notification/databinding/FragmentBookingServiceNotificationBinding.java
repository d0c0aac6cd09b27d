/*
 * Binds the booking service notification layout, a LinearLayout root with four text views, one of
 * which is named as a button. Both inflate methods funnel into bind, which looks up btn_goto,
 * tv_content, tv_date and tv_title in that order. The first lookup that returns null aborts the
 * binding with a NullPointerException naming that id.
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

public final class FragmentBookingServiceNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatTextView, so whatever the layout declares under btn_goto must be that
     * class or a subclass for the binding to be usable.
     */
    @NonNull
    public final AppCompatTextView btnGoto;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentBookingServiceNotificationBinding(@NonNull LinearLayout rootView,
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
    public static FragmentBookingServiceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingServiceNotificationBinding inflateInto(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added afterwards, so bind receives the
        // layout's LinearLayout root; attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_booking_service_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingServiceNotificationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return to the error path with id still holding the
        // failing resource; for example, a missing tv_date reports tv_date and skips tv_title.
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

            // rootView must itself be a LinearLayout or this cast throws ClassCastException.
            return new FragmentBookingServiceNotificationBinding((LinearLayout) rootView, btnGoto,
                    tvContent, tvDate, tvTitle);
        }
        // Names the missing view by its resource name rather than its int value, so the message
        // stays readable across builds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
