/*
 * Holds the three row kinds of the charger history list. Item fills a history row from a
 * ChargerHistory: the day and month of the start time, the duration, energy and current, a status
 * label, and a background chosen by the row's place in a run. Every Item setter writes its view in
 * each branch, so a recycled row keeps nothing from an earlier bind. Header shows a title and
 * applies a top margin, and Loading binds nothing.
 */
package vn.selnozo.charginguikit.ui.homecharger.history

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toTitleCase
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistoryState
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemChargerBinding
import vn.selnozo.charginguikit.databinding.ItemChargerHeaderBinding

open class ChargerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Item(itemView: View) : ChargerViewHolder(itemView) {
        private var binding = ItemChargerBinding.bind(itemView)
        private val context = itemView.context

        init {
            binding.layoutTime.setBackgroundResource(R.drawable.background_date_charger_history)
        }

        fun bind(item: ChargerHistory, isFirstItem: Boolean, isLastItem: Boolean) {
            setDuration(item.status, item.startTime, item.endTime)
            setDateTime(item.startTime)
            setEnergy(item.energy)
            setAmpere(item.ampere)
            setFinalState(item.status)
            applyBackground(isFirstItem, isLastItem)
        }

        /**
         * Picks the grouped background by the row's place in a run. A lone row gets the full
         * shape, the first row gets the top shape, the last row gets the bottom shape, and all
         * others get the middle shape. The divider is hidden under the last row of each run.
         */
        private fun applyBackground(isFirstItem: Boolean, isLastItem: Boolean) {
            when {
                isFirstItem && isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemFullBackground)
                    binding.viewDivider.visibility = View.GONE
                }

                isFirstItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemTopBackground)
                    binding.viewDivider.visibility = View.VISIBLE
                }

                isLastItem -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemBottomBackground)
                    binding.viewDivider.visibility = View.GONE
                }

                else -> {
                    binding.root.setBackgroundFromAttr(R.attr.defaultCustomItemMiddleBackground)
                    binding.viewDivider.visibility = View.VISIBLE
                }
            }
        }

        private fun setDateTime(timeCharger: Long?) {
            // Clearing both fields on null stops a recycled row from showing another session's
            // date.
            if (timeCharger == null) {
                binding.tvDate.text = ""
                binding.tvMonth.text = ""
                return
            }
            // The start time is read as epoch milliseconds in the default time zone. "dd" gives
            // the two-digit day and "MMMM" gives the full month name in the locale from getLocale.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeCharger
            val dateFormat = SimpleDateFormat("dd", context.getLocale())
            binding.tvDate.text = dateFormat.format(calendar.time)
            val monthFormat = SimpleDateFormat("MMMM", context.getLocale())
            binding.tvMonth.text = monthFormat.format(calendar.time)
        }

        private fun setDuration(status: ChargerHistoryState?, startTime: Long?, endTime: Long?) {
            // A duration is shown only for Stopped or PendingStop sessions that have both
            // timestamps. Every other case shows the unknown-duration string.
            when (status) {
                ChargerHistoryState.Stopped, ChargerHistoryState.PendingStop -> {
                    if (startTime != null && endTime != null) {
                        // Both times are milliseconds. For example, start 1_000_000 and end
                        // 4_600_000 give 3_600_000 ms, one hour, which is passed to formatDuration
                        // together with the unknown-duration string.
                        val timeDuration = endTime - startTime
                        Timber.d("timeDuration: $timeDuration")
                        binding.tvDuration.text =
                            TimeUtils.formatDuration(timeDuration, context.getString(R.string.common_hour_minute_second_unknown))
                    } else {
                        binding.tvDuration.setText(R.string.common_hour_minute_second_unknown)
                    }
                }

                else -> {
                    binding.tvDuration.setText(R.string.common_hour_minute_second_unknown)
                }
            }
        }

        private fun setEnergy(energy: Double?) {
            // The format takes one argument: "-" when energy is null, otherwise the value run
            // through formatDoubleFraction(3).
            val energyFormat = context.getString(R.string.common_kmh_value)
            binding.tvEnergy.text = if (energy == null) {
                String.format(energyFormat, "-")
            } else {
                String.format(energyFormat, energy.formatDoubleFraction(3))
            }
        }


        private fun setFinalState(status: ChargerHistoryState?) {
            // Ongoing and PendingStart get the charging label and colour, and Stopped and
            // PendingStop get the completed label and colour. Any other state, or null, hides the
            // label. show() runs in both visible branches because a recycled row may have been
            // hidden by an earlier bind.
            when (status) {
                ChargerHistoryState.Ongoing, ChargerHistoryState.PendingStart -> {
                    binding.tvFinalState.text = context.getString(R.string.CA20101_charging)
                    binding.tvFinalState.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_charger_charging
                        )
                    )
                    binding.tvFinalState.show()
                }

                ChargerHistoryState.Stopped, ChargerHistoryState.PendingStop -> {
                    binding.tvFinalState.text = context.getString(R.string.CA70108_completed)
                    binding.tvFinalState.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_charger_completed
                        )
                    )
                    binding.tvFinalState.show()
                }

                else -> {
                    binding.tvFinalState.gone()
                }
            }
        }

        private fun setAmpere(ampere: Double?) {
            // Works the same way as setEnergy, with "-" for null and formatDoubleFraction(1)
            // otherwise.
            val ampereFormat = context.getString(R.string.common_ampere_value)
            binding.tvAmpere.text = if (ampere == null) {
                String.format(ampereFormat, "-")
            } else {
                String.format(ampereFormat, ampere.formatDoubleFraction(1))
            }
        }
    }

    class Header(itemView: View) : ChargerViewHolder(itemView) {
        private val context: Context = itemView.context
        private var binding: ItemChargerHeaderBinding = ItemChargerHeaderBinding.bind(itemView)

        fun bind(item: ChargerHeader) {
            setTitle(item.title)
            applyMarginTop(item.marginTop)
        }

        /**
         * Int and String titles go straight to the header view. Date and Long titles are formatted
         * as "MMMM yyyy" and then title-cased, and a Long is taken as epoch milliseconds. A title
         * of any other type leaves the previous text in place.
         */
        private fun setTitle(title: Any) {
            when (title) {
                is Int -> binding.headerView.setTitleText(title)
                is String -> binding.headerView.setTitleText(title)
                is Date -> {
                    val monthYearFormat = "MMMM yyyy"
                    val chargerTxt =
                        TimeUtils.getCachedFormat(monthYearFormat, context.getLocale())
                            .format(title)
                    binding.headerView.setTitleText(chargerTxt.toTitleCase())
                }

                is Long -> {
                    val monthYearFormat = "MMMM yyyy"
                    val chargerTxt =
                        TimeUtils.getCachedFormat(monthYearFormat, context.getLocale())
                            .format(Date(title))
                    binding.headerView.setTitleText(chargerTxt.toTitleCase())
                }
            }
        }

        /**
         * Converts the dimension resource to pixels and writes it back as the top margin;
         * reassigning layoutParams makes the view lay out again. The cast succeeds only when
         * headerView carries RecyclerView.LayoutParams and throws otherwise.
         */
        private fun applyMarginTop(marginTop: Int) {
            val headerView = binding.headerView
            val params = headerView.layoutParams as RecyclerView.LayoutParams
            params.topMargin = headerView.context.resources.getDimensionPixelSize(marginTop)
            headerView.layoutParams = params
        }
    }

    class Loading(itemView: View) : ChargerViewHolder(itemView)
}
