/*
 * Keeps selection listeners in a protected set that holds them in the order they were added.
 */
package com.eldarex.uikit.datepicker;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

/**
 * A fragment that reports its selection changes to listeners.
 */
public abstract class VsmPickerFragment<S> extends Fragment {

    protected final LinkedHashSet<VsmOnSelectionChangedListener<S>> onSelectionChangedListeners =
            new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(VsmOnSelectionChangedListener<S> listener) {
        // Returns false when the same listener is already present, and the set keeps only one
        // entry for it.
        return onSelectionChangedListeners.add(listener);
    }
}
