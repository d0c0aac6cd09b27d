/*
 * Hosts a three-level date picker: a horizontally paged grid of days per month, a paged month
 * selector and a paged year-group selector, with only one of the three frames visible at a time.
 * onCreate restores the configuration from the saved state or arguments, and onCreateView builds
 * the three RecyclerViews with their adapters and snap helpers, then wires the header buttons
 * through bindViews. The fields currentMonth and currentSelector are shared by the scroll
 * listeners, the next and previous handlers, the item callbacks and setCurrentSelector. Scrolling
 * keeps currentMonth and the toggle title in step with the visible page. Picking a cell either
 * commits a selection or drills down one level, depending on openAtSelector.
 */
package com.eldarex.uikit.datepicker;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.eldarex.uikit.R;
import com.eldarex.uikit.internal.VsmViewUtils;

import java.util.Objects;

/**
 * Generic over the selection type S. The date selector and constraints arrive as parcelables, so
 * setting them through newInstance is what makes onCreate work.
 */
public final class VsmCalendar<S> extends VsmPickerFragment<S> {

    /**
     * Holds the selection and is shared with all three adapters. Each committed pick calls select
     * on it and then reports getSelection to the listeners.
     */
    private VsmDateSelector dateSelector;
    private VsmCalendarConstraints constraints;
    private int themeResId;
    private VsmCalendarStyle calendarStyle;
    /**
     * The month the user is viewing. Each scroll listener and setCurrentMonth overwrite it, and
     * setCurrentSelector and onSaveInstanceState read it, so switching levels keeps the same
     * period in view.
     */
    private VsmMonth currentMonth;

    private RecyclerView monthsView;
    private RecyclerView monthSelectorView;
    private View monthSelectorFrame;
    private RecyclerView yearSelectorView;
    private View yearSelectorFrame;
    private View daySelectorFrame;
    /**
     * Which of the DAY, MONTH or YEAR frames is shown. The next and previous handlers branch on
     * it.
     */
    private VsmCalendarSelector currentSelector;
    /**
     * The level the picker opened at. It decides whether a month or year tap commits a selection
     * or only navigates, and it limits where the toggle can go.
     */
    private VsmCalendarSelector openAtSelector = VsmCalendarSelector.DAY;

    private Button toggleButton;
    private ImageButton nextButton;
    private ImageButton previousButton;

    /**
     * Fixed tag objects set on the pagers and header buttons so each view can be identified by its
     * tag.
     */
    static final Object monthsViewGroupTag = "MONTHS_VIEW_GROUP_TAG";
    static final Object yearsViewGroupTag = "YEARS_VIEW_GROUP_TAG";
    static final Object yearGroupsViewGroupTag = "YEAR_GROUPS_VIEW_GROUP_TAG";
    static final Object previousNavigationTag = "NAVIGATION_PREV_TAG";
    static final Object nextNavigationTag = "NAVIGATION_NEXT_TAG";
    static final Object selectorToggleTag = "SELECTOR_TOGGLE_TAG";

    /**
     * Callback that receives the long identifier of a clicked item.
     */
    interface OnItemClickListener {
        void onItemClick(long itemId);
    }

    /**
     * Wires the header controls and the scroll listeners. It needs monthsView, monthSelectorView
     * and yearSelectorView to have been assigned already, which onCreateView does before calling
     * it.
     */
    private void bindViews(View root,
                           VsmMonthsPagerAdapter monthGridAdapter,
                           VsmYearsPagerAdapter yearsPagerAdapter,
                           VsmYearGroupsPagerAdapter yearGroupsAdapter) {

        toggleButton = root.findViewById(R.id.month_navigation_fragment_toggle);
        toggleButton.setTag(selectorToggleTag);
        // The accessibility hint is worked out each time the node info is built. If the day frame
        // is visible, the hint offers year selection, otherwise day selection.
        toggleButton.setAccessibilityDelegate(
                new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host,
                                                                  AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setHintText(
                                daySelectorFrame.getVisibility() == View.VISIBLE
                                        ? getString(R.string.vsm_picker_toggle_to_year_selection)
                                        : getString(R.string.vsm_picker_toggle_to_day_selection));
                    }
                });

        previousButton = root.findViewById(R.id.month_navigation_previous);
        previousButton.setTag(previousNavigationTag);
        // Widens the tappable area of the small arrow by the same amount on all four sides.
        VsmViewUtils.expandTouchArea(previousButton, 12f, 12f, 12f, 12f);

        nextButton = root.findViewById(R.id.month_navigation_next);
        nextButton.setTag(nextNavigationTag);
        VsmViewUtils.expandTouchArea(nextButton, 12f, 12f, 12f, 12f);

        yearSelectorFrame = root.findViewById(R.id.vsm_calendar_year_selector_frame);
        monthSelectorFrame = root.findViewById(R.id.vsm_calendar_month_selector_frame);
        daySelectorFrame = root.findViewById(R.id.vsm_calendar_day_selector_frame);
        // Shows the frame for the level the picker opened at. This also scrolls that pager to
        // currentMonth and sets the toggle title.
        setCurrentSelector(openAtSelector);

        // Only the spoken announcement waits for the scroll to settle at SCROLL_STATE_IDLE, so the
        // page title is read once per page and not once per frame.
        monthsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(
                    @NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.announceForAccessibility(toggleButton.getText());
                }
            }

            @Override
            public void onScrolled(
                    @NonNull RecyclerView recyclerView,
                    int dx,
                    int dy) {
                // When scrolling backward (dx < 0), the page entering from the left is the first
                // visible one; otherwise the entering page is the last visible one. For example,
                // dragging from page 4 toward page 5 gives dx > 0, so the last visible position 5
                // becomes currentMonth before the snap completes.
                int position =
                        dx < 0
                                ? getLayoutManager().findFirstVisibleItemPosition()
                                : getLayoutManager().findLastVisibleItemPosition();
                currentMonth = monthGridAdapter.getPageMonth(position);
                toggleButton.setText(monthGridAdapter.getPageTitle(position));
            }
        });

        // Same tracking as the day pager, but positions are mapped through the years adapter, so
        // currentMonth follows the visible page of month cells.
        monthSelectorView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(
                    @NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.announceForAccessibility(toggleButton.getText());
                }
            }

            @Override
            public void onScrolled(
                    @NonNull RecyclerView recyclerView,
                    int dx,
                    int dy) {
                int position =
                        dx < 0
                                ? ((LinearLayoutManager) monthSelectorView.getLayoutManager()).findFirstVisibleItemPosition()
                                : ((LinearLayoutManager) monthSelectorView.getLayoutManager()).findLastVisibleItemPosition();
                currentMonth = yearsPagerAdapter.getPageMonth(position);
                toggleButton.setText(yearsPagerAdapter.getPageTitle(position));
            }
        });

        // Same tracking again, with positions mapped through the year-groups adapter.
        yearSelectorView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(
                    @NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.announceForAccessibility(toggleButton.getText());
                }
            }

            @Override
            public void onScrolled(
                    @NonNull RecyclerView recyclerView,
                    int dx,
                    int dy) {
                int position =
                        dx < 0
                                ? ((LinearLayoutManager) yearSelectorView.getLayoutManager()).findFirstVisibleItemPosition()
                                : ((LinearLayoutManager) yearSelectorView.getLayoutManager()).findLastVisibleItemPosition();
                currentMonth = yearGroupsAdapter.getPageMonth(position);
                toggleButton.setText(yearGroupsAdapter.getPageTitle(position));
            }
        });

        // The arrows receive all three adapters because the page they move depends on
        // currentSelector at click time.
        toggleButton.setOnClickListener(v -> onToggleClicked(v));
        nextButton.setOnClickListener(v -> onNextClicked(monthGridAdapter, yearsPagerAdapter, yearGroupsAdapter, v));
        previousButton.setOnClickListener(v -> onPreviousClicked(monthGridAdapter, yearsPagerAdapter, yearGroupsAdapter, v));
    }


    private void onToggleClicked(View v) {
        toggleVisibleSelector();
    }

    /**
     * Advances one page on whichever level is visible. The bounds check against the item count
     * makes the arrow do nothing on the last page.
     */
    private void onNextClicked(
            VsmMonthsPagerAdapter monthGridAdapter,
            VsmYearsPagerAdapter yearsPagerAdapter,
            VsmYearGroupsPagerAdapter yearGroupsAdapter,
            View v) {
        if (currentSelector == VsmCalendarSelector.DAY) {
            // Counts from the first visible page. During a snap, when two pages share the screen,
            // this moves to the one just after the left page.
            int position = getLayoutManager().findFirstVisibleItemPosition() + 1;
            if (position < monthsView.getAdapter().getItemCount()) {
                setCurrentMonth(monthGridAdapter.getPageMonth(position));
            }
        } else if (currentSelector == VsmCalendarSelector.MONTH) {
            int position = ((LinearLayoutManager) monthSelectorView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
            if (position < yearsPagerAdapter.getItemCount()) {
                // The month and year pagers scroll directly and set the title at once, while the
                // day pager goes through setCurrentMonth so currentMonth and the jump logic are
                // updated too.
                monthSelectorView.smoothScrollToPosition(position);
                toggleButton.setText(yearsPagerAdapter.getPageTitle(position));
            }
        } else if (currentSelector == VsmCalendarSelector.YEAR) {
            int position = ((LinearLayoutManager) yearSelectorView.getLayoutManager()).findFirstVisibleItemPosition() + 1;
            if (position < yearGroupsAdapter.getItemCount()) {
                yearSelectorView.smoothScrollToPosition(position);
                toggleButton.setText(yearGroupsAdapter.getPageTitle(position));
            }
        }
    }

    /**
     * Mirror of onNextClicked. It starts from the last visible page and subtracts one, and
     * position 0 is the lower bound.
     */
    private void onPreviousClicked(
            VsmMonthsPagerAdapter monthGridAdapter,
            VsmYearsPagerAdapter yearsPagerAdapter,
            VsmYearGroupsPagerAdapter yearGroupsAdapter,
            View v) {
        if (currentSelector == VsmCalendarSelector.DAY) {
            int position = getLayoutManager().findLastVisibleItemPosition() - 1;
            if (position >= 0) {
                setCurrentMonth(monthGridAdapter.getPageMonth(position));
            }
        } else if (currentSelector == VsmCalendarSelector.MONTH) {
            int position = ((LinearLayoutManager) monthSelectorView.getLayoutManager()).findLastVisibleItemPosition() - 1;
            if (position >= 0) {
                monthSelectorView.smoothScrollToPosition(position);
                toggleButton.setText(yearsPagerAdapter.getPageTitle(position));
            }
        } else if (currentSelector == VsmCalendarSelector.YEAR) {
            int position = ((LinearLayoutManager) yearSelectorView.getLayoutManager()).findLastVisibleItemPosition() - 1;
            if (position >= 0) {
                yearSelectorView.smoothScrollToPosition(position);
                toggleButton.setText(yearGroupsAdapter.getPageTitle(position));
            }
        }
    }

    /**
     * Days rejected by the constraints' validator are ignored with no feedback.
     */
    private void onDaySelected(long day) {
        if (constraints.getValidator().isValid(day)) {
            dateSelector.select(day);
            // Listeners are held as plain objects in the inherited collection and cast one by one.
            // Each receives the selection as it is after select.
            for (Object listener : onSelectionChangedListeners) {
                ((VsmOnSelectionChangedListener) listener).onSelectionChanged(dateSelector.getSelection());
            }
            // All three adapters are refreshed because the selection highlight may appear on the
            // month and year pages as well as the day grid.
            monthsView.getAdapter().notifyDataSetChanged();
            monthSelectorView.getAdapter().notifyDataSetChanged();
            yearSelectorView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * A month tap commits only when the picker was opened at MONTH level. Otherwise it drills
     * down: the day grid opens on that month.
     */
    private void onMonthSelected(long month) {
        if (constraints.getValidator().isMonthAvailable(month)) {
            if (openAtSelector == VsmCalendarSelector.MONTH) {
                dateSelector.select(month);
                for (Object listener : onSelectionChangedListeners) {
                    ((VsmOnSelectionChangedListener) listener).onSelectionChanged(dateSelector.getSelection());
                }
                monthSelectorView.getAdapter().notifyDataSetChanged();
                yearSelectorView.getAdapter().notifyDataSetChanged();
            } else {
                // Rebuilds currentMonth from the tapped value before switching to DAY, so
                // setCurrentSelector scrolls the day pager to that month.
                currentMonth = VsmMonth.create(month);
                monthSelectorView.getAdapter().notifyDataSetChanged();
                yearSelectorView.getAdapter().notifyDataSetChanged();
                setCurrentSelector(VsmCalendarSelector.DAY);
            }
        }
    }

    /**
     * Like onMonthSelected, one level up. A year commits only in a YEAR-level picker; otherwise
     * the month selector opens at that year.
     */
    private void onYearSelected(long year) {
        if (constraints.getValidator().isYearAvailable(year)) {
            if (openAtSelector == VsmCalendarSelector.YEAR) {
                dateSelector.select(year);
                for (Object listener : onSelectionChangedListeners) {
                    ((VsmOnSelectionChangedListener) listener).onSelectionChanged(dateSelector.getSelection());
                }
                yearSelectorView.getAdapter().notifyDataSetChanged();
            } else {
                currentMonth = VsmMonth.create(year);
                yearSelectorView.getAdapter().notifyDataSetChanged();
                setCurrentSelector(VsmCalendarSelector.MONTH);
            }
        }
    }

    /**
     * Posting defers the smooth scroll until after the current layout pass. That lets a preceding
     * scrollToPosition jump land first.
     */
    private void postSmoothRecyclerViewScroll(final int position) {
        monthsView.post(() -> scrollMonthsToPosition(position));
    }

    private void scrollMonthsToPosition(int position) {
        monthsView.smoothScrollToPosition(position);
    }

    /**
     * Packs the configuration into arguments under the same keys that onCreate and
     * onSaveInstanceState use. The selector enum is stored by its name.
     */
    public static VsmCalendar newInstance(
            VsmDateSelector dateSelector,
            int themeResId,
            VsmCalendarConstraints constraints,
            VsmCalendarSelector openAtSelector) {
        VsmCalendar supportSmoothCalendar = new VsmCalendar<>();
        Bundle args = new Bundle();
        args.putInt("THEME_RES_ID_KEY", themeResId);
        args.putParcelable("GRID_SELECTOR_KEY", dateSelector);
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        // The first visible month comes from the constraints' open-at month; later saves overwrite
        // this key with the month being viewed.
        args.putParcelable("CURRENT_MONTH_KEY", constraints.getOpenAtMonth());
        args.putString("OPEN_AT_CALENDAR_SELECTOR_KEY", openAtSelector.name());
        supportSmoothCalendar.setArguments(args);
        return supportSmoothCalendar;
    }

    /**
     * Only delegates to the superclass, which owns the listener collection iterated by the
     * selection handlers.
     */
    @Override
    public boolean addOnSelectionChangedListener(VsmOnSelectionChangedListener listener) {
        return super.addOnSelectionChangedListener(listener);
    }

    /**
     * requireNonNull throws if the day pager has no layout manager yet. The cast assumes a
     * LinearLayoutManager-based manager, as set in onCreateView.
     */
    LinearLayoutManager getLayoutManager() {
        RecyclerView.LayoutManager layoutManager = monthsView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        return (LinearLayoutManager) layoutManager;
    }

    VsmMonth getCurrentMonth() {
        return currentMonth;
    }

    /**
     * A non-null saved state takes precedence over the arguments, so after recreation the restored
     * currentMonth replaces the open-at month. If both are null, the first read throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        themeResId = savedInstanceState.getInt("THEME_RES_ID_KEY");
        dateSelector = savedInstanceState.getParcelable("GRID_SELECTOR_KEY");
        constraints = savedInstanceState.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        currentMonth = savedInstanceState.getParcelable("CURRENT_MONTH_KEY");
        // valueOf throws if the stored name matches no enum constant, so the key must always hold
        // a name written by newInstance or onSaveInstanceState.
        openAtSelector = VsmCalendarSelector.valueOf(savedInstanceState.getString("OPEN_AT_CALENDAR_SELECTOR_KEY"));
    }

    /**
     * Builds the three pagers in a fixed order: layout manager, tag, then adapter for each.
     * bindViews then wires the header, snap helpers turn each pager into one-page-at-a-time
     * paging, and the pagers jump to currentMonth.
     */
    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState) {

        // Every view inflated here and every adapter gets this wrapper, so themeResId styles the
        // whole calendar regardless of the host's theme.
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), themeResId);
        calendarStyle = new VsmCalendarStyle(contextThemeWrapper);

        LayoutInflater themedInflater = layoutInflater.cloneInContext(contextThemeWrapper);

        VsmMonth firstMonth = constraints.getStartMonth();

        View root = themedInflater.inflate(R.layout.vsm_calendar_horizontal, viewGroup, false);

        final GridView daysOfWeekGridView = root.findViewById(R.id.vsm_calendar_days_of_week);
        daysOfWeekGridView.setAccessibilityDelegate(
                new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(
                            View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Clearing the collection info stops accessibility services from
                        // presenting the weekday header as a navigable grid.
                        info.setCollectionInfo(null);
                    }
                });
        daysOfWeekGridView.setAdapter(new VsmDaysOfWeekAdapter());
        daysOfWeekGridView.setNumColumns(firstMonth.daysInWeek);
        // The header is display-only. Its column count comes from the start month's daysInWeek so
        // it lines up with the day grids.
        daysOfWeekGridView.setEnabled(false);

        monthsView = root.findViewById(R.id.vsm_calendar_months);
        // Each pager lays out one extra view-width on both sides, so neighbouring pages are
        // already measured and drawn when a smooth scroll or snap brings them in.
        monthsView.setLayoutManager(
                new VsmSmoothCalendarLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                    @Override
                    protected void calculateExtraLayoutSpace(
                            RecyclerView.State state, int[] extraLayoutSpace) {
                        extraLayoutSpace[0] = monthsView.getWidth();
                        extraLayoutSpace[1] = monthsView.getWidth();
                    }
                });
        monthsView.setTag(monthsViewGroupTag);

        // Day taps reach onDaySelected through this lambda. The month and year adapters below
        // route taps the same way to onMonthSelected and onYearSelected.
        VsmMonthsPagerAdapter adapter =
                new VsmMonthsPagerAdapter(
                        contextThemeWrapper,
                        dateSelector,
                        constraints,
                        day -> onDaySelected(day));
        monthsView.setAdapter(adapter);

        // Looked up with the same id as monthSelectorFrame, so the month pager and its frame are
        // the same view. The year pager below is the same way.
        monthSelectorView = root.findViewById(R.id.vsm_calendar_month_selector_frame);
        monthSelectorView.setLayoutManager(
                new VsmSmoothCalendarLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                    @Override
                    protected void calculateExtraLayoutSpace(
                            RecyclerView.State state, int[] extraLayoutSpace) {
                        extraLayoutSpace[0] = monthSelectorView.getWidth();
                        extraLayoutSpace[1] = monthSelectorView.getWidth();
                    }
                });
        monthSelectorView.setTag(yearsViewGroupTag);

        VsmYearsPagerAdapter yearsPagerAdapter =
                new VsmYearsPagerAdapter(
                        contextThemeWrapper,
                        dateSelector,
                        constraints,
                        month -> onMonthSelected(month));
        monthSelectorView.setAdapter(yearsPagerAdapter);

        yearSelectorView = root.findViewById(R.id.vsm_calendar_year_selector_frame);
        yearSelectorView.setLayoutManager(
                new VsmSmoothCalendarLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                    @Override
                    protected void calculateExtraLayoutSpace(
                            RecyclerView.State state, int[] extraLayoutSpace) {
                        extraLayoutSpace[0] = yearSelectorView.getWidth();
                        extraLayoutSpace[1] = yearSelectorView.getWidth();
                    }
                });
        yearSelectorView.setTag(yearGroupsViewGroupTag);

        VsmYearGroupsPagerAdapter yearGroupsAdapter =
                new VsmYearGroupsPagerAdapter(
                        contextThemeWrapper,
                        dateSelector,
                        constraints,
                        year -> onYearSelected(year));
        yearSelectorView.setAdapter(yearGroupsAdapter);

        // The header is wired only when the inflated layout contains the toggle. Without it, the
        // buttons, frames and scroll listeners stay unset.
        if (root.findViewById(R.id.month_navigation_fragment_toggle) != null) {
            bindViews(root, adapter, yearsPagerAdapter, yearGroupsAdapter);
        }

        // A separate snap helper per pager, since one helper attaches to a single RecyclerView.
        new PagerSnapHelper().attachToRecyclerView(monthsView);
        new PagerSnapHelper().attachToRecyclerView(monthSelectorView);
        new PagerSnapHelper().attachToRecyclerView(yearSelectorView);

        // Uses instant scrolls, not smooth ones, so the calendar first appears already on the
        // right page of every level.
        if (currentMonth != null) {
            monthsView.scrollToPosition(adapter.getPositionForMonth(currentMonth));
            monthSelectorView.scrollToPosition(yearsPagerAdapter.getPositionForMonth(currentMonth));
            yearSelectorView.scrollToPosition(yearGroupsAdapter.getPositionForMonth(currentMonth));
        }

        return root;
    }

    /**
     * Writes the same five keys onCreate reads. currentMonth is saved instead of the original
     * open-at month, so recreation returns to the page being viewed.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("THEME_RES_ID_KEY", themeResId);
        outState.putParcelable("GRID_SELECTOR_KEY", dateSelector);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        outState.putParcelable("CURRENT_MONTH_KEY", currentMonth);
        outState.putString("OPEN_AT_CALENDAR_SELECTOR_KEY", openAtSelector.name());
    }

    /**
     * Moves the day pager to a month by its adapter position. currentMonth is updated before any
     * scrolling, so the scroll listeners and later reads already see the target.
     */
    void setCurrentMonth(VsmMonth month) {
        VsmMonthsPagerAdapter adapter = (VsmMonthsPagerAdapter) monthsView.getAdapter();
        int monthPosition = adapter.getPositionForMonth(month);
        int offset = monthPosition - adapter.getPositionForMonth(currentMonth);
        // True when the target is more than three pages away. For example, from position 10 to 20
        // the offset is 10, so the pager jumps instantly to 17 and then smooth-scrolls the last
        // three pages. Going from 20 to 10, it jumps to 13 and scrolls back.
        boolean withinJumpPositionsRange = Math.abs(offset) > 3;
        boolean jumpForward = offset > 0;
        currentMonth = month;
        // For far jumps, first jump close to the target so the smooth scroll stays short.
        if (withinJumpPositionsRange && jumpForward) {
            monthsView.scrollToPosition(monthPosition - 3);
            postSmoothRecyclerViewScroll(monthPosition);
        } else if (withinJumpPositionsRange) {
            monthsView.scrollToPosition(monthPosition + 3);
            postSmoothRecyclerViewScroll(monthPosition);
        } else {
            // Within three pages, the whole move is a posted smooth scroll from where the pager is
            // now.
            postSmoothRecyclerViewScroll(monthPosition);
        }
    }

    /**
     * From DAY the toggle goes to MONTH, and after that it alternates between MONTH and YEAR; DAY
     * is reached again only by tapping a month. In a YEAR-level picker the toggle does nothing.
     */
    void toggleVisibleSelector() {
        if (openAtSelector != VsmCalendarSelector.YEAR) {
            if (openAtSelector == VsmCalendarSelector.MONTH) {
                if (currentSelector == VsmCalendarSelector.YEAR) {
                    setCurrentSelector(VsmCalendarSelector.MONTH);
                } else if (currentSelector == VsmCalendarSelector.MONTH) {
                    setCurrentSelector(VsmCalendarSelector.YEAR);
                }
            } else if (openAtSelector == VsmCalendarSelector.DAY) {
                if (currentSelector == VsmCalendarSelector.YEAR) {
                    setCurrentSelector(VsmCalendarSelector.MONTH);
                } else if (currentSelector == VsmCalendarSelector.MONTH) {
                    setCurrentSelector(VsmCalendarSelector.YEAR);
                } else if (currentSelector == VsmCalendarSelector.DAY) {
                    setCurrentSelector(VsmCalendarSelector.MONTH);
                }
            }
        }
    }

    /**
     * Sets the field first, then shows exactly one of the three frames. It scrolls the newly shown
     * pager to currentMonth and sets the toggle title from that pager's adapter.
     */
    void setCurrentSelector(VsmCalendarSelector currentSelector) {
        this.currentSelector = currentSelector;
        if (currentSelector == VsmCalendarSelector.YEAR) {
            yearSelectorFrame.setVisibility(View.VISIBLE);
            monthSelectorFrame.setVisibility(View.GONE);
            daySelectorFrame.setVisibility(View.GONE);

            VsmYearGroupsPagerAdapter adapter = (VsmYearGroupsPagerAdapter) yearSelectorView.getAdapter();
            // Each adapter maps currentMonth to its own position, because a page means a different
            // span of time at each level.
            yearSelectorView.scrollToPosition(adapter.getPositionForMonth(currentMonth));
            toggleButton.setText(adapter.getPageTitle(adapter.getPositionForMonth(currentMonth)));
        } else if (currentSelector == VsmCalendarSelector.MONTH) {
            yearSelectorFrame.setVisibility(View.GONE);
            monthSelectorFrame.setVisibility(View.VISIBLE);
            daySelectorFrame.setVisibility(View.GONE);

            VsmYearsPagerAdapter adapter = (VsmYearsPagerAdapter) monthSelectorView.getAdapter();
            monthSelectorView.scrollToPosition(adapter.getPositionForMonth(currentMonth));
            toggleButton.setText(adapter.getPageTitle(adapter.getPositionForMonth(currentMonth)));
        } else if (currentSelector == VsmCalendarSelector.DAY) {
            yearSelectorFrame.setVisibility(View.GONE);
            monthSelectorFrame.setVisibility(View.GONE);
            daySelectorFrame.setVisibility(View.VISIBLE);

            VsmMonthsPagerAdapter adapter = (VsmMonthsPagerAdapter) monthsView.getAdapter();
            monthsView.scrollToPosition(adapter.getPositionForMonth(currentMonth));
            toggleButton.setText(adapter.getPageTitle(adapter.getPositionForMonth(currentMonth)));
        }
    }
}
