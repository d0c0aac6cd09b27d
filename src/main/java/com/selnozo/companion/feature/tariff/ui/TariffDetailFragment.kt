/*
 * Shows tariff details for the evseId read from the host activity's intent, asking the view model
 * to retrieve them once the content view exists. The day picker bottom sheet reports back through
 * onDaySelected, which forwards the chosen day to the view model as an action. Two collectors then
 * watch the view model state. One rebuilds the day label when dayOfWeek changes. The other submits
 * the filtered items to the list adapter.
 */
package com.selnozo.companion.feature.tariff.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.distinctUntilChangedBy
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.feature.tariff.R
import com.selnozo.companion.feature.tariff.databinding.FragmentTariffDetailBinding
import com.selnozo.companion.feature.tariff.ui.TariffDetailViewModel.UiAction
import com.selnozo.companion.feature.tariff.ui.TariffDetailViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TariffDetailFragment :
    Hilt_TariffDetailFragment<FragmentTariffDetailBinding>(FragmentTariffDetailBinding::inflate),
    TariffDetailDelegate {

    private val viewModel: TariffDetailViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setTitleRes(R.string.CA50304_tariff_detail)
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setShowMenu(false)
            .build()
    }

    override fun onDaySelected(dayOfWeek: Int) {
        viewModel.accept(UiAction.DaySelectedAction(dayOfWeek))
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The shimmer progress type points at the layout's shimmer view; when the activity or
        // extra is absent, retrieval is sent with an empty evseId.
        viewModel.accept(
            UiAction.Retrieve(
                evseId = evseId,
                progressType = ProgressType.ShimmerView(R.id.shimmer_view)
            )
        )

        setupViews()
        bindState()
    }

    private fun setupViews() {
        viewBinding.expandButton.apply {
            expandTouchArea()
            setOnClickListener {
                // The sheet opens on the day held in state at click time, not the day shown when
                // the view was created.
                DaySelectorBottomSheetFragment.show(
                    childFragmentManager,
                    viewModel.state.value.dayOfWeek
                )
            }
        }

        viewBinding.tariffList.apply {
            adapter = TariffDetailAdapter()

            val paddingDefault = context.getDimensionPixels(R.dimen.dimen12dp)
            addItemDecoration(
                InsetDividerDecoration(paddingDefault, 0)
            )
        }

        viewBinding.closeButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun bindState() {
        // The label is rebuilt only when dayOfWeek changes, and collection is scoped to the view
        // lifecycle so it stops when the view is destroyed.
        viewModel.state.distinctUntilChangedBy(UiState::dayOfWeek).map { dayOfWeek ->
            dayLabel(dayOfWeek)
        }.onEach(viewBinding.dayLabel::setText)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The adapter receives a new list only when itemsFiltered changes, not on every state
        // emission.
        viewModel.state.distinctUntilChangedBy(UiState::itemsFiltered)
            .onEach(tariffAdapter::submitList)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private val evseId
        get() = activity?.intent?.getStringExtra(EXTRA_EVSE_ID) ?: ""

    /**
     * The cast relies on setupViews having installed a TariffDetailAdapter, so reading this before
     * setupViews runs would fail.
     */
    private val tariffAdapter: TariffDetailAdapter
        get() = viewBinding.tariffList.adapter as TariffDetailAdapter

    private fun dayLabel(dayOfWeek: Int): String {
        // Values are Calendar day constants; anything other than Monday to Saturday, including
        // out-of-range numbers, falls to Sunday.
        val dayOfWeekResId = when (dayOfWeek) {
            Calendar.MONDAY -> R.string.CA30203_monday
            Calendar.TUESDAY -> R.string.CA30203_tuesday
            Calendar.WEDNESDAY -> R.string.CA30203_wednesday
            Calendar.THURSDAY -> R.string.CA30203_thursday
            Calendar.FRIDAY -> R.string.CA30203_friday
            Calendar.SATURDAY -> R.string.CA30203_saturday
            else -> R.string.CA30203_sunday
        }
        val today = Calendar.getInstance()
        // Today is read from the default Calendar on each call, so if today is Wednesday and
        // dayOfWeek is Calendar.WEDNESDAY, the label becomes the Wednesday string followed by " -
        // Today".
        return if (dayOfWeek == today.get(Calendar.DAY_OF_WEEK)) {
            "${getString(dayOfWeekResId)} - Today"
        } else {
            getString(dayOfWeekResId)
        }
    }
}
