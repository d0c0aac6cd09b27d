// Stand-in for MPAndroidChart's IAxisValueFormatter (fork of MPAndroidChart, not served here):
// turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
