/*
 * Loads the driving-score history for the selected vehicle over a chosen time range and turns it
 * into screen state: dated history rows plus a bar chart of rounded average scores. loadHistory
 * runs once at construction with the default range and again on each call, and every call starts a
 * new flow collected in viewModelScope. The chosen range is written to state when collection
 * starts. The mapped response then replaces the chart, scores, rows and period bounds in one
 * update, while a failure only clears isShimming.
 */
package com.selnozo.companion.feature.safetydriving.ui

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.requireValid
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.feature.safetydriving.data.model.HistoryItem
import com.selnozo.companion.feature.safetydriving.data.model.Ranking
import com.selnozo.companion.feature.safetydriving.data.model.ScoreData
import com.selnozo.companion.feature.safetydriving.data.model.TimeRange
import com.selnozo.companion.feature.safetydriving.data.repository.SafetyDrivingRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class ReportHistoryViewModel @Inject constructor(
    private val repository: SafetyDrivingRepository,
    private val iVehicleManager: IVehicleManager,
) : BaseViewModel() {

    /**
     * All writes go through update, so each change produces a new State copied from the previous
     * one.
     */
    private val stateFlow: MutableStateFlow<State> = MutableStateFlow(State())

    val state: StateFlow<State> get() = stateFlow
    /**
     * This snapshot is read when loadHistory's default argument is evaluated, so it reflects the
     * range selected at call time.
     */
    val currentState: State get() = state.value

    private var historyJob: Job? = null


    init {
        // Runs with NoProgress and the State default range, LAST_MONTH.
        loadHistory()
    }

    /**
     * When timeRange is omitted, the range already selected is reloaded, which lets a plain
     * refresh keep the user's choice.
     */
    fun loadHistory(progress: ProgressType = ProgressType.NoProgress, timeRange: TimeRange = currentState.timeRangeSelected) {
        requireValid(iVehicleManager.vehicleListRelay).let { vehicle ->
            historyJob?.cancel()
            historyJob = trackFlow(repository.getDrivingScoreHistory(vehicle, timeRange.name)
                .onStart {
                    // The range is stored before any data arrives, so the selection changes even
                    // if the request later fails.
                    stateFlow.update { it.copy(timeRangeSelected = timeRange) }
                }
                .onEach { history ->
                    val histories = history.histories.map { current ->
                        val startedAt = Calendar.getInstance().also {
                            // A null timestamp becomes 0L, so it is formatted as the epoch date
                            // rather than a placeholder.
                            it.timeInMillis = current.startedAt ?: 0L
                        }
                        val startedAtString = CAppUnitConverter.formatDate(startedAt.time)

                        val endedAt = Calendar.getInstance().also {
                            it.timeInMillis = current.endedAt ?: 0L
                        }
                        val endedAtString = CAppUnitConverter.formatDate(endedAt.time)
                        // A null score becomes 0.0, and the rank is derived from the level.
                        HistoryItem(
                            id = current.period,
                            time = "${startedAtString} - ${endedAtString}",
                            score = current.score ?: 0.0,
                            ranking = Ranking.fromLevel(current.level),
                        )
                    }

                    // Each score adds exactly one value and one label, so data and labels stay
                    // aligned by index.
                    val data = mutableListOf<Float>()
                    val labels = mutableListOf<String>()
                    history.scores.forEachIndexed { index, pair ->
                        data.add(pair.average?.roundToInt()?.toFloat() ?: 0.0f)
                        // For LAST_MONTH the labels are 1-based positions ("1", "2", …). Other
                        // ranges treat the label as epoch millis and format it as a day and month.
                        // Averages are rounded first, for example 72.6 becomes 73.0f and null
                        // becomes 0f.
                        if (timeRange == TimeRange.LAST_MONTH) {
                            labels.add((index + 1).toString())
                        } else {
                            val calendar = Calendar.getInstance().also { it.timeInMillis = pair.label ?: 0L }
                            labels.add(CAppUnitConverter.formatDayMonth(calendar.time))
                        }
                    }

                    // A single update keeps the chart, the rows and the bounds from one response
                    // together for collectors.
                    stateFlow.update { state ->
                        state.copy(
                            barChartData = GroupBarChartData.Success(
                                timeRange = timeRange,
                                values = data,
                                xAxisValues = labels,
                            ),
                            scores = history.scores,
                            histories = histories,
                            startedAt = history.startedAt,
                            endedAt = history.endedAt,
                            isShimming = false,
                        )
                    }
                }, progress)
                .catch {
                    // On error only the shimmer flag is cleared, and the previous chart and lists
                    // stay as they were.
                    stateFlow.update { state -> state.copy(isShimming = false) }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * By default the chart is Empty, both lists are empty, every TimeRange entry is offered and
     * LAST_MONTH is selected.
     */
    data class State(
        val barChartData: GroupBarChartData = GroupBarChartData.Empty,
        val scores: List<ScoreData> = listOf(),
        val histories: List<HistoryItem> = listOf(),
        val timeRanges: List<TimeRange> = TimeRange.entries,
        val timeRangeSelected: TimeRange = TimeRange.LAST_MONTH,
        val startedAt: Long? = null,
        val endedAt: Long? = null,
        val isShimming: Boolean = true
    ) {
        /**
         * If either bound is missing, the whole placeholder is shown. Otherwise both bounds are
         * formatted with formatDate and joined by " - ".
         */
        fun formatTimeRange(): String {
            return if (startedAt == null || endedAt == null) {
                "--/--/---- - --/--/----"
            } else {
                val startedCalendar = Calendar.getInstance().also { it.timeInMillis = startedAt }
                val startedDate = CAppUnitConverter.formatDate(startedCalendar.time)

                val endedCalendar = Calendar.getInstance().also { it.timeInMillis = endedAt }
                val endedDate = CAppUnitConverter.formatDate(endedCalendar.time)

                "$startedDate - $endedDate"
            }
        }
    }
}
