/*
 * Holds direct references to the four text views of the fragment_test_drive_notification layout,
 * which has a LinearLayout root and snake_case view ids. bind maps btn_goto, tv_content, tv_date
 * and tv_title to btnGoto, contentText, dateText and titleText, checked in that order, and builds
 * the holder only when all are present. Either inflate overload creates the tree first and then
 * goes through bind, so a layout missing one of these ids fails at inflation with a
 * NullPointerException naming it.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentTestDriveNotificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView btnGoto;
    public final AppCompatTextView contentText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView titleText;

    private FragmentTestDriveNotificationBinding(LinearLayout rootView,
        AppCompatTextView btnGoto, AppCompatTextView contentText,
        AppCompatTextView dateText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.btnGoto = btnGoto;
        this.contentText = contentText;
        this.dateText = dateText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTestDriveNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTestDriveNotificationBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than by the inflater, so a null parent with
        // true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_test_drive_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTestDriveNotificationBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves the block it still holds the
        // missing id. For example, with tv_date absent, id is R.id.tv_date and tv_title is never
        // looked up.
        missingId: {
            id = R.id.btn_goto;
            AppCompatTextView btnGoto = ViewBindings.findChildViewById(rootView, id);
            if (btnGoto == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentTestDriveNotificationBinding((LinearLayout) rootView, btnGoto,
                contentText, dateText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
