// Stand-in for MPAndroidChart's LineData (fork of MPAndroidChart, not served here).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    /**
     * Copies the given list, unlike MPAndroidChart, which keeps and uses the caller's list itself.
     */
    public LineData(List<? extends ILineDataSet> dataSets) {
        super(new ArrayList<>(dataSets));
    }
}
