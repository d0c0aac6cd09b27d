/*
 * View binding for the vf_search_view_internal layout: a click target, a left ImageButton, an
 * input EditText, a right ImageButton and a second EditText. inflateInto inflates into a required
 * parent and then binds that parent. The parent is therefore the root, and all five views are
 * looked up among its descendants.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class VfSearchViewInternalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as a plain View, so any view carrying click_view satisfies the lookup.
     */
    @NonNull
    public final View clickView;

    @NonNull
    public final ImageButton icSearchLeft;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final ImageButton rightButton;

    @NonNull
    public final EditText tvMatchedNo;

    private VfSearchViewInternalBinding(@NonNull View rootView, @NonNull View clickView,
            @NonNull ImageButton icSearchLeft, @NonNull EditText inputText,
            @NonNull ImageButton rightButton, @NonNull EditText tvMatchedNo) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.icSearchLeft = icSearchLeft;
        this.inputText = inputText;
        this.rightButton = rightButton;
        this.tvMatchedNo = tvMatchedNo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VfSearchViewInternalBinding bind(@NonNull View rootView) {
        int id;
        // There are five lookups, in the order click_view, icSearchLeft, inputText, rightButton,
        // tvMatchedNo. If inputText and rightButton are both absent, the exception names inputText
        // alone.
        missingId: {
            id = R.id.click_view;
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.icSearchLeft;
            ImageButton icSearchLeft = ViewBindings.findChildViewById(rootView, id);
            if (icSearchLeft == null) {
                break missingId;
            }

            id = R.id.inputText;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.rightButton;
            ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.tvMatchedNo;
            EditText tvMatchedNo = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchedNo == null) {
                break missingId;
            }

            // rootView is passed uncast, so bind accepts a root of any type.
            return new VfSearchViewInternalBinding(rootView, clickView, icSearchLeft, inputText,
                    rightButton, tvMatchedNo);
        }
        // Builds the message from the failing ID's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VfSearchViewInternalBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            // This check runs even though parent is annotated @NonNull, giving a named exception
            // before inflation.
            throw new NullPointerException("parent");
        }

        // Inflating with a parent and no attach flag attaches the views to parent and returns
        // parent.
        inflater.inflate(R.layout.vf_search_view_internal, parent);
        // Binding parent rather than the inflated result makes parent the value that getRoot
        // returns.
        return bind(parent);
    }
}
