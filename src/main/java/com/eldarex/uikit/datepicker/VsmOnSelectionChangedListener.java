package com.eldarex.uikit.datepicker;

/**
 * Told each time the calendar's selection changes.
 */
public interface VsmOnSelectionChangedListener<S> {
    void onSelectionChanged(S selection);
}
