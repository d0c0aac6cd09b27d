/*
 * Holds direct references to the four text views of the fragment_sota_notification layout,
 * btnGotoSota among them, with a LinearLayout root. inflate builds the view tree, and bind
 * resolves each required child by id in a fixed order (btnGotoSota, tvContent, tvTime, tvTitle),
 * returning the holder only when all four are found. A missing view stops the search and raises a
 * NullPointerException carrying that view's resource name.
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

public final class FragmentSotaNotificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView btnGotoSota;
    public final AppCompatTextView contentText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    private FragmentSotaNotificationBinding(LinearLayout rootView,
        AppCompatTextView btnGotoSota, AppCompatTextView contentText,
        AppCompatTextView timeText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.btnGotoSota = btnGotoSota;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSotaNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSotaNotificationBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done by addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sota_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSotaNotificationBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // set to the lookup that failed. For example, a layout lacking tvContent throws after
        // checking only btnGotoSota and tvContent.
        missingId: {
            id = R.id.btnGotoSota;
            AppCompatTextView btnGotoSota = ViewBindings.findChildViewById(rootView, id);
            if (btnGotoSota == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new FragmentSotaNotificationBinding((LinearLayout) rootView, btnGotoSota,
                contentText, timeText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
