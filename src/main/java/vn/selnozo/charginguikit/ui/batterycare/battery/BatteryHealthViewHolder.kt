/*
 * Renders one battery health row in a RecyclerView: battery temperature with a colour-coded status
 * text, the last update time with a consent warning icon, and an optional outside temperature
 * card. The create factory inflates the binding and stores two click callbacks. bind then runs the
 * display helpers and wires the icon listeners, and these helpers read only the item passed in.
 * Info icons report a fixed IconInfoType through onClickInfo, while the warning icon calls
 * onClickIconWarning. Colours are looked up from the item view's context each time they are
 * needed.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.extensions.onClick
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showIf
import com.selnozo.companion.core.model.VehicleDataConsent
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatWithUnit
import com.selnozo.companion.unitconverter.models.Temperature

import vn.selnozo.chargingkitapi.models.battery.BatteryLastTime
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryHealthBinding
import vn.selnozo.charginguikit.models.battery.BatteryHealthItem

class BatteryHealthViewHolder(
  private val binding: ItemBatteryHealthBinding,
  private val onClickInfo: (type: IconInfoType) -> Unit,
  private val onClickIconWarning: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    /**
     * Builds the binding from the parent and keeps both lambdas, so every click on this holder
     * reaches the caller's callbacks.
     */
    fun create(
      parent: ViewGroup,
      onClickInfo: (type: IconInfoType) -> Unit,
      onClickIconWarning: () -> Unit
    ): BatteryHealthViewHolder {
      val binding = parent.inflateBindingDetached(ItemBatteryHealthBinding::inflate)
      return BatteryHealthViewHolder(
          binding = binding,
          onClickInfo = onClickInfo,
          onClickIconWarning = onClickIconWarning
      )
    }
  }


  /**
   * Display battery temperature and status
   */
  private fun bindTemperature(batteryTemperature: Float?) {
    // A null temperature shows the fixed placeholder text instead of a formatted Celsius value.
    val formattedMethod =
      batteryTemperature?.formatWithUnit(UnitFormatConfig.IncludeSymbol(Temperature.Celsius))
        ?: "--°C"
    binding.tvBatteryTemperature.text = formattedMethod

    val context = itemView.context

    // Branches are tried in order. A reading above 44 but below 45, such as 44.5, matches none of
    // the first three, so it takes the else branch and is shown white with the same text as the 15
    // to 44 range. A null reading also lands in else.
    when {
      //45°C and above
      batteryTemperature != null && batteryTemperature >= 45f -> {
        binding.tvBatteryTemperatureDes.text =
          context.getString(R.string.feature_battery_health_006)
        binding.tvBatteryTemperature.setTextColor(getRedColor())
        binding.tvBatteryTemperatureDes.setTextColor(getRedColor())
      }

      //15°C - 44°C
      batteryTemperature != null && batteryTemperature >= 15f && batteryTemperature <= 44f -> {
        binding.tvBatteryTemperatureDes.text =
          context.getString(R.string.feature_battery_health_008)
        binding.tvBatteryTemperature.setTextColor(getWhiteColor())
        binding.tvBatteryTemperatureDes.setTextColor(getWhiteColor())
      }

      //Duoi 15°C
      batteryTemperature != null && batteryTemperature < 15f -> {
        binding.tvBatteryTemperatureDes.text =
          context.getString(R.string.feature_battery_health_020)
        binding.tvBatteryTemperature.setTextColor(getBlueLightTextColor())
        binding.tvBatteryTemperatureDes.setTextColor(getBlueLightTextColor())
      }

      else -> {
        binding.tvBatteryTemperatureDes.text =
          context.getString(R.string.feature_battery_health_008)
        binding.tvBatteryTemperature.setTextColor(getWhiteColor())
        binding.tvBatteryTemperatureDes.setTextColor(getWhiteColor())
      }
    }
  }

  /**
   * Display last updated time and warning icon
   */
  private fun bindLastUpdated(batteryLastTime: BatteryLastTime?, vehicleDataConsent: VehicleDataConsent?) {
    val context = itemView.context

    // Format last updated time
    val timeString = batteryLastTime?.lastUpdateTime?.let {
      CAppUnitConverter.formatDateTime(TimeUtils.toDateTime(it))
    } ?: context.getString(R.string.common_dot_default_2)

    val lastUpdatedText = context.getString(R.string.CA30201_data_updated, timeString)
    binding.tvLastTime.text = lastUpdatedText
    // Check if data consent is given
    val isDataConsentGiven = vehicleDataConsent?.consentGeneralDataSharingStatus
    binding.ivWarning.showIf(isDataConsentGiven == null || !isDataConsentGiven)
  }

  /**
   * Display outdoor temperature if supported
   */
  private fun bindOutdoorTemperature(outdoorTemperature: Float?, isSupportOutsideTemperature: Boolean?) {
    // Check if outside temperature feature is supported
    val supOut = isSupportOutsideTemperature == true
    if (supOut == true) {
      binding.cvOutsideTemperature.show()
      // Format outside temperature text
      val formattedMethod =
        outdoorTemperature?.formatWithUnit(
            UnitFormatConfig.IncludeSymbol(
                Temperature.Celsius
            )
        )
          ?: "--°C"
      binding.tvTemperatureOutside.text = formattedMethod
    } else {
      binding.cvOutsideTemperature.hide()
    }
  }


  /**
   * Setup click listeners for info icons
   */
  private fun setupInfoClickListeners() {
    // Each icon's touch area is enlarged before its listener is set. Listeners are set again on
    // every bind, but they call only the constructor callbacks, so they behave the same for any
    // item.
    binding.ivInfoSoh.expandTouchArea()
    binding.ivInfoSoh.onClick {
      onSohInfoClick(it)
    }

    binding.ivInfoCapacity.expandTouchArea()
    binding.ivInfoCapacity.onClick {
      onCapacityInfoClick(it)
    }

    binding.ivInfoBatteryTemperature.expandTouchArea()
    binding.ivInfoBatteryTemperature.onClick {
      onBatteryTemperatureInfoClick(it)
    }

    binding.ivInfoOutsideTemperature.expandTouchArea()
    binding.ivInfoOutsideTemperature.onClick {
      onOutsideTemperatureInfoClick(it)
    }

    binding.ivWarning.expandTouchArea()
    binding.ivWarning.onClick {
      onWarningIconClick(it)
    }
  }

  /**
   * Handle SOH info icon click
   */
  private fun onSohInfoClick(view: View) {
    onClickInfo.invoke(IconInfoType.Soh)
  }

  /**
   * Handle capacity info icon click
   */
  private fun onCapacityInfoClick(view: View) {
    onClickInfo.invoke(IconInfoType.Capacity)
  }

  /**
   * Handle battery temperature info icon click
   */
  private fun onBatteryTemperatureInfoClick(view: View) {
    onClickInfo.invoke(IconInfoType.BatteryTemperature)
  }

  /**
   * Handle outside temperature info icon click
   */
  private fun onOutsideTemperatureInfoClick(view: View) {
    onClickInfo.invoke(IconInfoType.OutsideTemperature)
  }

  /**
   * Handle warning icon click
   */
  private fun onWarningIconClick(view: View) {
    onClickIconWarning.invoke()
  }

  /**
   * Main binding method - orchestrates all binding operations
   */
  fun bind(item: BatteryHealthItem?) {
    val status = item?.batteryInfoStatus
    bindLastUpdated(item?.batteryLastTime, item?.vehicleDataConsent)
    bindTemperature(status?.batteryTemperature)
    bindOutdoorTemperature(status?.outdoorTemperature, item?.isSupportOutsideTemperature)
    setupInfoClickListeners()
  }

  /**
   * Looks up the colour resource through ContextCompat on the item view's context on every call;
   * the two helpers below work the same way.
   */
  fun getRedColor(): Int {
    return ContextCompat.getColor(itemView.context, R.color.color_red_common)
  }

  fun getBlueLightTextColor(): Int {
    return ContextCompat.getColor(itemView.context, R.color.colorTextBlueLight)
  }

  fun getWhiteColor(): Int {
    return ContextCompat.getColor(itemView.context, R.color.white)
  }
}
