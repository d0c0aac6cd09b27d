/*
 * Base screen for tire pressure, with the layout and the time view supplied by each subclass. It
 * observes a fragment-scoped view model and passes each of the four wheel readings to an abstract
 * update method. Observers start in onContentViewCreated and are bound to the view lifecycle, so
 * updates stop when the view is destroyed. bindTirePressure is one routine that fills a wheel's
 * views from a TirePressure. It shows either a warning or failure message or the readings, and
 * also sets the colours, unit, value, temperature, secondary warning and wheel image.
 */
package com.selnozo.companion.main.ui.tirepressure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.localeOf
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.remotecontrols.R

abstract class BaseTirePressureFragment<VB : ViewBinding>(
    bindingFactory: (LayoutInflater) -> VB,
) : BaseFragment<VB>(bindingFactory) {

    /**
     * viewModels() scopes this view model to the fragment, and getViewModel gives the same
     * instance to the base class.
     */
    private val tirePressureViewModel: BaseTirePressureViewModel by viewModels()

    /**
     * Must be ready before onContentViewCreated, because the lastUpdateTime and staleFlag
     * observers both act on this view.
     */
    abstract val updatedTimeView: TextView

    override fun getViewModel(): BaseViewModel = tirePressureViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_tire_pressure)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
    }

    private fun observeViewModel() {
        with(tirePressureViewModel) {
            lastUpdateTime.observe(viewLifecycleOwner) { showUpdatedTime(it) }
            staleFlag.observe(viewLifecycleOwner) { updatedTimeView.showOrGone(it) }
            frontLeftPressure.observe(viewLifecycleOwner) { updateFirstTire(it) }
            frontRightPressure.observe(viewLifecycleOwner) { updateSecondTire(it) }
            rearLeftPressure.observe(viewLifecycleOwner) { updateThirdTire(it) }
            rearRightPressure.observe(viewLifecycleOwner) { updateFourthTire(it) }
        }
    }

    /**
     * A timestamp is formatted as relative time in the context's locale and placed into the update
     * string. A null timestamp falls back to a fixed default text.
     */
    private fun showUpdatedTime(lastUpdateTime: Long?) {
        updatedTimeView.text = if (lastUpdateTime != null) {
            String.format(
                requireContext().getString(R.string.CA30201_data_updated),
                TimeUtils.formatRelativeTime(
                    context = requireContext(),
                    time = lastUpdateTime,
                    locale = requireContext().localeOf()
                )
            )
        } else {
            requireContext().getString(R.string.CA30201_data_updated_default)
        }
    }

    /**
     * These four receive the front left, front right, rear left and rear right readings, in that
     * order.
     */
    abstract fun updateFirstTire(state: TirePressure)
    abstract fun updateSecondTire(state: TirePressure)
    abstract fun updateThirdTire(state: TirePressure)
    abstract fun updateFourthTire(state: TirePressure)

    /**
     * Needs an attached context, because every colour and string here comes from requireContext.
     */
    fun TirePressure.bindTirePressure(
        tvWarningFailure: AppCompatTextView,
        tvTire: AppCompatTextView,
        tvUnit: AppCompatTextView,
        tvTemp: AppCompatTextView,
        tvWarning: AppCompatTextView,
        groupInfoTire: Group,
        ivWheel: ImageView,
    ) {
        val tirePressure = this
        val dashDefault = requireContext().getString(R.string.common_dot_default)
        val state = tirePressure.state

        // Warning or Failure Layout
        tvWarningFailure.isVisible = state.isVisibleWarningFailure
        tvWarningFailure.setText(state.textWarningFailureResId)

        // The reading group and the warning-or-failure text never show together: exactly one of
        // them is visible.
        groupInfoTire.isVisible = !state.isVisibleWarningFailure
        tvTire.setTextColor(ContextCompat.getColor(requireContext(), state.colorTextTireResId))
        tvUnit.setTextColor(ContextCompat.getColor(requireContext(), state.colorTextTireResId))
        // The unit symbol comes from the global unit setting. If no setting is present, null is
        // set and the unit text shows empty.
        tvUnit.text = CAppUnitConverter.unitSetting?.tirePressure?.symbolValue
        // The value is formatted with one decimal place, and a null value shows the dash default
        // text.
        tvTire.text = tirePressure.value?.let {
            TextUtils.formatNumber(it.toDouble(), 1)
        } ?: dashDefault
        tvTemp.text = tirePressure.temp ?: dashDefault

        // Warning Layout
        tvWarning.setText(state.textWarningResId)
        // This warning is separate from the warning-or-failure line and can show next to the
        // readings. Its text is set even when it is hidden.
        tvWarning.isGone = state.isVisibleWarning.not()

        ImageUtils.loadImageResource(ivWheel, tirePressure.wheelResId)
    }
}
