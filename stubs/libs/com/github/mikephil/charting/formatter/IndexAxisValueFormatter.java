// Stand-in for MPAndroidChart's IndexAxisValueFormatter (fork of MPAndroidChart, not served here):
// the label of value v is the v-th string (rounded), or "" outside the list.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter implements IAxisValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    public IndexAxisValueFormatter(String[] values) {
        this.values = java.util.Arrays.asList(values);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        return index >= 0 && index < values.size() && values.get(index) != null ? values.get(index) : "";
    }
}
