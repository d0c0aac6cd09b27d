/*
 * Holds direct references to the four text views of the fragment_survey_service_notification
 * layout, btnGoToSurvey among them, with a LinearLayout root. Both inflate overloads route through
 * bind, which searches the root's children for each required id and constructs the holder only
 * after every lookup succeeds. The fields are final and public, so callers read the views straight
 * from the returned object, and getRoot returns the LinearLayout itself.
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

public final class FragmentSurveyServiceNotificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView btnGoToSurvey;
    public final AppCompatTextView contentText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    private FragmentSurveyServiceNotificationBinding(LinearLayout rootView,
        AppCompatTextView btnGoToSurvey, AppCompatTextView contentText,
        AppCompatTextView timeText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.btnGoToSurvey = btnGoToSurvey;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSurveyServiceNotificationBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view gets no layout parameters from a parent
        // and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentSurveyServiceNotificationBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_survey_service_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSurveyServiceNotificationBinding bind(View rootView) {
        int id;
        // Lookups run in the order btnGoToSurvey, tvContent, tvTime, tvTitle. The first null
        // breaks out with id left at that lookup, so only the earliest missing view is reported
        // even when several are absent.
        missingId: {
            id = R.id.btnGoToSurvey;
            AppCompatTextView btnGoToSurvey = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToSurvey == null) {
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

            return new FragmentSurveyServiceNotificationBinding((LinearLayout) rootView,
                btnGoToSurvey, contentText, timeText, titleText);
        }
        // The NullPointerException message carries the full resource name from getResourceName,
        // for example ending in id/btnGoToSurvey when the button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
