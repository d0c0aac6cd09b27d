// Stand-in for MPAndroidChart's Legend (fork of MPAndroidChart, not served here): whether the
// legend of data set labels is shown.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
