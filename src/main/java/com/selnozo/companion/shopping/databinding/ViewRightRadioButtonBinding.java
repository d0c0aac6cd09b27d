/*
 * Binds a card layout whose MaterialCardView root also serves as the cardView field. It exposes a
 * radio button, two text views and an inner LinearLayout. inflate loads the layout and hands it to
 * bind, which casts the root first and then finds the four children by ID. Any missing child stops
 * binding with a NullPointerException naming its resource ID.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selnozo.companion.shopping.R;

public final class ViewRightRadioButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The same instance as rootView, not a separate child view.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final LinearLayout viewRoot;

    private ViewRightRadioButtonBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
            @NonNull RadioButton radioButton, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
            @NonNull LinearLayout viewRoot) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.radioButton = radioButton;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRightRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false and attached by hand only on request, so parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.view_right_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRightRadioButtonBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a card throws
        // ClassCastException even when every child exists.
        MaterialCardView cardView = (MaterialCardView) rootView;

        int id;
        // A break leaves this block with id set to the missing view's ID. For example, without
        // tvTitle, id is R.id.tvTitle and viewRoot is never searched.
        missingId: {
            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewRoot;
            // viewRoot is a child LinearLayout, distinct from the card root returned by getRoot.
            LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }

            return new ViewRightRadioButtonBinding((MaterialCardView) rootView, cardView, radioButton, tvContent,
                    tvTitle, viewRoot);
        }
        // Builds the exception message from the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
