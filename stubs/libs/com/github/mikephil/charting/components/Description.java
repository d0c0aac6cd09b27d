// Stand-in for MPAndroidChart's Description (fork of MPAndroidChart, not served here): the chart's
// description text, drawn at the bottom right when enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
