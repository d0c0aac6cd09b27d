/*
 * The Builder turns a Calendar or a Pair of Calendars into a VsmDateSelector of UTC-midnight days,
 * settles the constraints, and stores selector, constraints and format pattern in the fragment
 * arguments under three keys. onCreate reads those keys from the saved state when there is one,
 * otherwise from the arguments, and onSaveInstanceState writes the same keys. onCreateView builds
 * the header, an empty scroll frame and the buttons. onViewCreated then puts a VsmCalendar child
 * fragment into the frame and listens to it, so each selection change refreshes the header and the
 * OK button. OK turns the long days back into UTC Calendars, calls each listener and dismisses.
 */
package com.eldarex.uikit.datepicker;

import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.eldarex.uikit.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A dialog holding the calendar, the chosen date (or range) above it, and Cancel / OK below. OK
 * is enabled once the selection is complete and hands it to the positive-button listeners: a
 * Calendar for a date picker, a Pair of Calendars for a range picker, each at UTC midnight of the
 * chosen day.
 */
public final class VsmDatePicker<S> extends DialogFragment {

    /**
     * Receives the result built in onOkClicked, before the dialog dismisses.
     */
    public interface OnPositiveButtonClickListener<S> {
        void onPositiveButtonClick(S selection);
    }

    private VsmDateSelector<?> dateSelector;
    private VsmCalendarConstraints constraints;
    private String dateFormatPattern;
    /**
     * Filled by Builder.build(); the listeners are called in the order they were added.
     */
    private final List<OnPositiveButtonClickListener<S>> positiveListeners = new ArrayList<>();
    private TextView header;
    /**
     * The last selection seen: a Long day, a long[] of {start, end}, or null while incomplete.
     */
    private Object selection;
    private Button okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved state holds the selector as it was last saved, not the
        // initial one from the arguments.
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        dateSelector = state.getParcelable("DATE_SELECTOR_KEY");
        constraints = state.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        dateFormatPattern = state.getString("DATE_FORMAT_KEY");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        outState.putString("DATE_FORMAT_KEY", dateFormatPattern);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF1A2636);
        // 16 dp in pixels; at density 3.0 that is 48.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        header = new TextView(requireContext());
        header.setTextColor(0xFFFFFFFF);
        header.setTextSize(20);
        root.addView(header);

        // On a short screen the calendar scrolls in the room the header and buttons leave it.
        NestedScrollView frame = new NestedScrollView(requireContext());
        // This id is the container the calendar fragment goes into, and lets onViewCreated find
        // that fragment again in the child FragmentManager.
        frame.setId(R.id.vsm_picker_calendar);
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setGravity(Gravity.END);
        Button cancelButton = new Button(requireContext());
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> dismiss());
        okButton = new Button(requireContext());
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> onOkClicked());
        buttons.addView(cancelButton);
        buttons.addView(okButton);
        root.addView(buttons);
        return root;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child FragmentManager restores the calendar itself, so a new one is
        // created only when none is found.
        Fragment calendar = getChildFragmentManager().findFragmentById(R.id.vsm_picker_calendar);
        if (calendar == null) {
            calendar = VsmCalendar.newInstance(dateSelector, 0, constraints, VsmCalendarSelector.DAY);
            // commitNow runs the transaction at once instead of queuing it.
            getChildFragmentManager().beginTransaction().replace(R.id.vsm_picker_calendar, calendar).commitNow();
        }
        // Seeds the header and OK button from the selector's current state before any change is
        // reported.
        selection = dateSelector.getSelection();
        ((VsmCalendar<Object>) calendar).addOnSelectionChangedListener(this::updateSelection);
        updateSelection(selection);
    }

    private void updateSelection(Object selection) {
        this.selection = selection;
        // OK stays disabled until the selection is complete; a range with only a start reads as
        // null.
        okButton.setEnabled(selection != null);
        header.setText(selection == null ? "—" : format(selection));
    }

    private String format(Object selection) {
        SimpleDateFormat format = new SimpleDateFormat(
                dateFormatPattern != null ? dateFormatPattern : "dd/MM/yyyy", Locale.getDefault());
        // Days are UTC midnights, so formatting in UTC shows the chosen day; in the device zone a
        // place west of UTC would show the day before.
        format.setTimeZone(VsmDates.UTC);
        if (selection instanceof long[]) {
            long[] range = (long[]) selection;
            // A range prints as two dates joined by a dash, e.g. 03/05/2024 – 10/05/2024 with the
            // default pattern.
            return format.format(range[0]) + " – " + format.format(range[1]);
        }
        return format.format((Long) selection);
    }

    @SuppressWarnings("unchecked")
    private void onOkClicked() {
        // Guards against a click that arrives while the selection is incomplete.
        if (selection == null) return;
        S result;
        if (selection instanceof long[]) {
            long[] range = (long[]) selection;
            // Each long becomes a UTC Calendar at that day's midnight. The unchecked cast depends
            // on the Builder pairing a range selector with S = Pair<Calendar, Calendar>.
            result = (S) new Pair<>(VsmDates.toCalendar(range[0]), VsmDates.toCalendar(range[1]));
        } else {
            result = (S) VsmDates.toCalendar((Long) selection);
        }
        for (OnPositiveButtonClickListener<S> listener : positiveListeners) {
            listener.onPositiveButtonClick(result);
        }
        dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        // Shows under a fixed fragment tag.
        show(fragmentManager, "VsmDatePicker");
    }

    /** The picker day (UTC midnight) of the calendar day that the given Calendar holds. */
    static long dayOf(Calendar calendar) {
        // getCalendar starts cleared, so only the date set here counts and the time is UTC
        // midnight: a Calendar at 23:00 on 5 May in any zone gives 5 May 00:00 UTC.
        Calendar day = VsmDates.getCalendar();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    public static final class Builder<S> {
        private final boolean range;
        /**
         * A Calendar or a Pair of Calendars, matching S; null means nothing is preselected.
         */
        private S selection;
        private VsmCalendarConstraints constraints;
        private String dateFormatPattern;
        private final List<OnPositiveButtonClickListener<S>> positiveListeners = new ArrayList<>();

        private Builder(boolean range) {
            this.range = range;
        }

        public static Builder<Calendar> datePicker() {
            return new Builder<>(false);
        }

        public static Builder<Pair<Calendar, Calendar>> dateRangePicker() {
            return new Builder<>(true);
        }

        public Builder<S> setSelection(S selection) {
            this.selection = selection;
            return this;
        }

        public Builder<S> setCalendarConstraints(VsmCalendarConstraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder<S> setDateFormatPattern(String pattern) {
            this.dateFormatPattern = pattern;
            return this;
        }

        public Builder<S> addOnPositiveButtonClickListener(OnPositiveButtonClickListener<S> listener) {
            positiveListeners.add(listener);
            return this;
        }

        /** The names some screens use for {@link #addOnPositiveButtonClickListener} and {@link #setDateFormatPattern}. */
        public Builder<S> setOnSelectedListener(OnPositiveButtonClickListener<S> listener) {
            return addOnPositiveButtonClickListener(listener);
        }

        public Builder<S> setOnDateRangeSelectedListener(OnPositiveButtonClickListener<S> listener) {
            return addOnPositiveButtonClickListener(listener);
        }

        public Builder<S> setDatePattern(String pattern) {
            return setDateFormatPattern(pattern);
        }

        public VsmDatePicker<S> build() {
            VsmDateSelector<?> selector;
            if (range) {
                Pair<?, ?> pair = (Pair<?, ?>) selection;
                // A null Pair starts an empty range; otherwise both members are read as Calendars.
                selector = pair == null
                        ? new VsmDateSelector.Range(null, null)
                        : new VsmDateSelector.Range(dayOf((Calendar) pair.first), dayOf((Calendar) pair.second));
            } else {
                selector = new VsmDateSelector.Single(selection == null ? null : dayOf((Calendar) selection));
            }
            VsmCalendarConstraints.Builder constraintsBuilder = new VsmCalendarConstraints.Builder();
            VsmCalendarConstraints calendarConstraints = constraints != null ? constraints : constraintsBuilder.build();
            // With no constraints from the caller, a preselection makes the default constraints
            // open at the first selected day, which is the range start for a range picker.
            // Constraints given by the caller are used as they are.
            if (selection != null && constraints == null) {
                calendarConstraints = constraintsBuilder.setOpenAt(selector.getSelectedDays().iterator().next()).build();
            }
            Bundle args = new Bundle();
            args.putParcelable("DATE_SELECTOR_KEY", selector);
            args.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
            args.putString("DATE_FORMAT_KEY", dateFormatPattern);
            VsmDatePicker<S> picker = new VsmDatePicker<>();
            picker.setArguments(args);
            // Listeners go straight into the fragment's field, not into the Bundle.
            picker.positiveListeners.addAll(positiveListeners);
            return picker;
        }
    }
}
