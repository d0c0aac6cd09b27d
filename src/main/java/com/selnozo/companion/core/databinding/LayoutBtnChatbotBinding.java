/*
 * View binding for the layout_btn_chatbot layout: a button, a badge, and a LinearLayout holding
 * title and message texts. inflate builds the root detached, optionally adds it to parent, and
 * passes it to bind. bind looks up the five children in a fixed order and either builds the holder
 * or throws, naming the first absent ID.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.SquareTextView;

public final class LayoutBtnChatbotBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SquareTextView badge;

    @NonNull
    public final ImageButton btnChatbot;

    @NonNull
    public final LinearLayout bubbleChat;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutBtnChatbotBinding(@NonNull RelativeLayout rootView,
            @NonNull SquareTextView badge, @NonNull ImageButton btnChatbot,
            @NonNull LinearLayout bubbleChat, @NonNull AppCompatTextView tvMessage,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.badge = badge;
        this.btnChatbot = btnChatbot;
        this.bubbleChat = bubbleChat;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBtnChatbotBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run badge, btnChatbot, bubbleChat, tvMessage, tvTitle and stop at the first
        // null. If bubbleChat and tvTitle are both absent, the exception names only bubbleChat.
        missingId: {
            id = R.id.badge;
            // findChildViewById searches below the root and skips the root itself, so the root can
            // never satisfy one of these IDs.
            SquareTextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.btnChatbot;
            ImageButton btnChatbot = ViewBindings.findChildViewById(rootView, id);
            if (btnChatbot == null) {
                break missingId;
            }

            id = R.id.bubbleChat;
            LinearLayout bubbleChat = ViewBindings.findChildViewById(rootView, id);
            if (bubbleChat == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException instead
            // of the missing-view error.
            return new LayoutBtnChatbotBinding((RelativeLayout) rootView, badge, btnChatbot,
                    bubbleChat, tvMessage, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBtnChatbotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that the call returns the inflated root rather than parent.
        View root = inflater.inflate(R.layout.layout_btn_chatbot, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
