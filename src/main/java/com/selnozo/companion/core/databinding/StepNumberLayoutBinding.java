/*
 * View binding with decrement and increment ImageButtons around an EditText display. Instead of
 * the usual inflate, inflateInto inflates straight into a required parent and then binds that
 * parent. The parent therefore becomes the binding's root, and the three controls are found among
 * its descendants.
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

public final class StepNumberLayoutBinding implements ViewBinding {
    /**
     * Holds whatever view bind was given, which is the parent when called through inflateInto.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton decrement;

    @NonNull
    public final EditText display;

    @NonNull
    public final ImageButton increment;

    private StepNumberLayoutBinding(@NonNull View rootView, @NonNull ImageButton decrement,
            @NonNull EditText display, @NonNull ImageButton increment) {
        this.rootView = rootView;
        this.decrement = decrement;
        this.display = display;
        this.increment = increment;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StepNumberLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go decrement, display, increment, and the exception names the first absent one.
        missingId: {
            id = R.id.decrement;
            ImageButton decrement = ViewBindings.findChildViewById(rootView, id);
            if (decrement == null) {
                break missingId;
            }

            id = R.id.display;
            EditText display = ViewBindings.findChildViewById(rootView, id);
            if (display == null) {
                break missingId;
            }

            id = R.id.increment;
            ImageButton increment = ViewBindings.findChildViewById(rootView, id);
            if (increment == null) {
                break missingId;
            }

            // The root is kept as a plain View, so no cast can fail on its type.
            return new StepNumberLayoutBinding(rootView, decrement, display, increment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StepNumberLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This check runs even though parent is annotated @NonNull, so a null parent gets a named
        // exception before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated content to parent, so its views become
        // parent's descendants.
        inflater.inflate(R.layout.step_number_layout, parent);
        // Binding parent rather than the inflated result makes parent the value that getRoot
        // returns.
        return bind(parent);
    }
}
