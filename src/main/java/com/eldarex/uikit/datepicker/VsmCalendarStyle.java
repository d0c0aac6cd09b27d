/*
 * Builds four ItemStyle instances that share one corner radius of 20 dp, and gives each to its
 * day, month and year field, so all three kinds of cell look alike. ItemStyle.apply paints a cell
 * with a new rounded background and sets its text colour. The month pager passes the same TextView
 * as both cell and text.
 */
package com.eldarex.uikit.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * The looks of the calendar's cells: a default, a selected, a today and a disabled style for days,
 * months and years.
 */
final class VsmCalendarStyle {

    private static final int TEXT = Color.WHITE;
    /**
     * ACCENT fills a selected cell and colours today's text; DISABLED colours the text of cells
     * that can't be picked.
     */
    private static final int ACCENT = 0xFF1464F4;
    private static final int DISABLED = 0x66FFFFFF;

    final ItemStyle defaultDay;
    final ItemStyle selectedDay;
    final ItemStyle todayDay;
    final ItemStyle disabledDay;
    final ItemStyle defaultMonth;
    final ItemStyle selectedMonth;
    final ItemStyle currentMonth;
    final ItemStyle disabledMonth;
    final ItemStyle defaultYear;
    final ItemStyle selectedYear;
    final ItemStyle currentYear;
    final ItemStyle disabledYear;

    VsmCalendarStyle(Context context) {
        // Converts 20 dp to pixels: at density 2.0 the radius is 40 px.
        float radius = 20 * context.getResources().getDisplayMetrics().density;
        ItemStyle normal = new ItemStyle(Color.TRANSPARENT, TEXT, radius);
        ItemStyle selected = new ItemStyle(ACCENT, TEXT, radius);
        ItemStyle today = new ItemStyle(Color.TRANSPARENT, ACCENT, radius);
        ItemStyle disabled = new ItemStyle(Color.TRANSPARENT, DISABLED, radius);
        // The chained assignments make the day, month and year fields point to the same instance.
        defaultDay = defaultMonth = defaultYear = normal;
        selectedDay = selectedMonth = selectedYear = selected;
        todayDay = currentMonth = currentYear = today;
        disabledDay = disabledMonth = disabledYear = disabled;
    }

    static final class ItemStyle {
        private final int background;
        private final int textColor;
        private final float radius;

        ItemStyle(int background, int textColor, float radius) {
            this.background = background;
            this.textColor = textColor;
            this.radius = radius;
        }

        /** Paints the cell; a non-null textColorOverride wins over the style's text colour. */
        void apply(View cell, TextView text, ColorStateList textColorOverride) {
            // A new drawable on every call, so no two cells share one background object.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(background);
            shape.setCornerRadius(radius);
            cell.setBackground(shape);
            // The month pager always passes null here, so its cells take the style's own text
            // colour.
            if (textColorOverride != null) {
                text.setTextColor(textColorOverride);
            } else {
                text.setTextColor(textColor);
            }
        }
    }
}
