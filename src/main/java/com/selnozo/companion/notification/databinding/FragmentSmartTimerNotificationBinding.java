/*
 * Holds direct references to the three text views of the fragment_smart_timer_notification layout,
 * whose root is a LinearLayout. Both inflate paths end in bind, which looks up each required child
 * by id and builds the holder only when all are present; otherwise it throws, naming the first id
 * not found. No data binding or listeners are involved, so the fields never change after
 * construction.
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

public final class FragmentSmartTimerNotificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView contentText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    private FragmentSmartTimerNotificationBinding(LinearLayout rootView,
        AppCompatTextView contentText, AppCompatTextView timeText,
        AppCompatTextView titleText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSmartTimerNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSmartTimerNotificationBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false lets the parent supply layout parameters, and the
        // view is added explicitly afterwards. With a null parent and attachToParent true, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_smart_timer_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSmartTimerNotificationBinding bind(View rootView) {
        int id;
        // id always holds the id being looked up, so after a break it names the missing view. For
        // example, if tvTime is absent, the break leaves id = R.id.tvTime and tvTitle is never
        // checked.
        missingId: {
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

            return new FragmentSmartTimerNotificationBinding((LinearLayout) rootView, contentText,
                timeText, titleText);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in id/tvTime
        // in that example.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
