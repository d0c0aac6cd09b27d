/*
 * Displays a vehicle's battery level, remaining range, status line and image in a vertical layout,
 * driven by setters that receive Validity-wrapped values. Each setter formats its value as styled
 * text and writes it into the inflated binding. Invalid inputs mostly keep what is already shown
 * and only fill an empty view with a placeholder, while the else branches reset to placeholders. A
 * tap on the energy area swaps between the percent and distance text. Taps on the image or the
 * status line run the single listener registered through setOnClickItemListener.
 */
package com.selnozo.companion.main.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.clearDrawables
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getFont
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.isVisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setDrawableEnd
import com.selnozo.companion.core.extensions.setSubstringStyle
import com.selnozo.companion.core.extensions.setSubstringTypeface
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatFloatFraction
import com.selnozo.companion.core.utils.unitconvert.formatIntegerUnit
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.LayoutVehicleInfoViewInternalBinding
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState
import timber.log.Timber

class VehicleInfoView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    // Inflated once at construction; every setter and click helper reaches its child views through
    // this binding.
    private val binding: LayoutVehicleInfoViewInternalBinding =
        customViewInflate(LayoutVehicleInfoViewInternalBinding::inflate)

    // Null until setOnClickItemListener is called, so image and status taps do nothing before
    // then; both taps share this one callback.
    private var clickItemListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // Top padding is the 64dp dimension plus the status bar height, so the first child sits
        // that far below the top edge.
        setPaddingRelative(
            0,
            context.getDimensionPixels(R.dimen.dimen64dp) + context.getStatusBarHeight(),
            0,
            0
        )
        // Khởi tạo view battery mặc định
        initBatteryView()

        // Gán event click
        binding.clEnergyBattery.setOnClickListener { toggleBatteryDisplay(this, it) }
        // Image and status taps are debounced and both route to clickItemListener; the energy-area
        // tap above uses a plain listener.
        binding.ivVehicle.setDebouncedClickListener { onImageClick(this, it) }
        binding.tvVehicleStatus.setDebouncedClickListener { onStatusClick(this, it) }
    }

    // Builds the number followed by the percent resource string, with the number in semi-bold at
    // the 18 size and the suffix in regular at the 12 size. For example, 75 yields "75" plus the
    // suffix, and null yields the dot placeholder plus the suffix.
    private fun buildBatteryText(battery: Int?): SpannableString {
        val batteryTextValue: String = battery?.toString()
            ?: context.getString(R.string.common_dot_default)
        val suffix = context.getString(R.string.common_percent)
        return SpannableString("$batteryTextValue$suffix")
            .setSubstringTypeface(
                batteryTextValue,
                typeface = context.getFont(R.font.mulish_semi_bold)!!
            )
            .setSubstringStyle(
                context,
                batteryTextValue,
                textSizeRes = R.dimen.text_size_18
            )
            .setSubstringTypeface(
                suffix,
                typeface = context.getFont(R.font.mulish_regular)!!
            )
            .setSubstringStyle(
                context,
                suffix,
                textSizeRes = R.dimen.text_size_12
            )
    }

    private fun buildDistanceText(remainingDistance: Int?): SpannableString {

        // The value is formatted with Kilometre as the input unit and no symbol, parsed back to a
        // Float, then reformatted with zero fraction digits. Any exception in that chain, such as
        // a formatted string that toFloat cannot parse, falls back to the dot placeholder, as does
        // a null distance.
        val remainingDistanceStr =
            remainingDistance?.let {
                return@let try {
                    it.formatIntegerUnit(context,
                            UnitFormatConfig.NotIncludeSymbol(
                                inputUnit = Distance.Kilometre
                            )
                        ).toFloat().formatFloatFraction(
                        0
                    )
                } catch (ex: Exception) {
                    context.getString(R.string.common_dot_default)
                }
            } ?: context.getString(R.string.common_dot_default)

        // The symbol is appended with no space, unlike the placeholder text that
        // setRemainingDistance writes directly, which puts a space before the symbol.
        val suffix = CAppUnitConverter.getDistanceSymbol(true)

        return SpannableString("$remainingDistanceStr$suffix")
            .setSubstringTypeface(
                remainingDistanceStr,
                typeface = context.getFont(R.font.mulish_semi_bold)!!
            )
            .setSubstringStyle(
                context,
                remainingDistanceStr,
                textSizeRes = R.dimen.text_size_18
            )
            .setSubstringTypeface(
                suffix,
                typeface = context.getFont(R.font.mulish_regular)!!
            )
            .setSubstringStyle(
                context,
                suffix,
                textSizeRes = R.dimen.text_size_12
            )
    }

    // Writes the status text, colour and optional end icon right away, then again once on the next
    // global layout pass. The listener removes itself on its first call, so it runs only once per
    // call of this method.
    private fun setVehicleStatusText(vehicleStatusText: VehicleStatusText) {
        val viewTreeObserver = binding.tvVehicleStatus.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A ViewTreeObserver that is no longer alive throws on use, so the else branch
                // removes the listener through the view's current observer instead of the captured
                // one.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.tvVehicleStatus.apply {
                        // Null arguments are passed as an empty string.
                        setLocalize(vehicleStatusText.text, vehicleStatusText.arguments ?: "")
                        setTextColor(resources.getColor(vehicleStatusText.colorResId, context.theme))

                        // neu co drawable
                        vehicleStatusText.iconRightResId?.let {
                            // With an end icon the padding is the 8dp dimension. Without one the
                            // padding goes to 0 and existing compound drawables are cleared, so a
                            // previous icon does not linger.
                            val px = context.resources.getDimension(R.dimen.dimen8dp).toInt()
                            compoundDrawablePadding = px
                            setDrawableEnd(it)
                        } ?: run {
                            compoundDrawablePadding = 0
                            clearDrawables()
                        }

                    }
                } else {
                    binding.tvVehicleStatus.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        binding.tvVehicleStatus.apply {
            setLocalize(vehicleStatusText.text, vehicleStatusText.arguments ?: "")
            setTextColor(resources.getColor(vehicleStatusText.colorResId, context.theme))

            // neu co drawable
            vehicleStatusText.iconRightResId?.let {
                val px = context.resources.getDimension(R.dimen.dimen8dp).toInt()
                compoundDrawablePadding = px
                setDrawableEnd(it)
            } ?: run {
                compoundDrawablePadding = 0
                clearDrawables()
            }

        }
    }

    // Valid updates both the text and the bar progress. Invalid leaves the last text and progress
    // untouched, except that an empty text gets the unknown-percent string. The else branch shows
    // the placeholder and sets the bar to 0.
    fun setBatteryValue(batteryValue: Validity<Int>) {
        when (batteryValue) {
            is Validity.Invalid -> {
                // pin hong
                if (binding.tvBatteryPercent.text.isNullOrEmpty()) {
                    binding.tvBatteryPercent.text =
                        context.getString(R.string.common_percent_unknown_value)
                }
            }

            is Validity.Valid -> {
                val battery = batteryValue.value
                binding.tvBatteryPercent.text = buildBatteryText(battery)

                binding.batteryView.apply {
                    // The percent is passed on unchanged as the progress, e.g. 42 becomes 42f.
                    setProgress(battery.toFloat())
                }
            }

            else -> {
                binding.tvBatteryPercent.text = buildBatteryText(null)

                binding.batteryView.apply {
                    setProgress(0f)
                }
            }
        }
    }

    // Only a Valid Charging value turns the charging indicator on. Other Valid values and the else
    // branch turn it off, while Invalid keeps the indicator state already shown.
    fun setChargingState(chargingState: Validity<ChargingState>) {
        when (chargingState) {
            is Validity.Valid -> {
                if (chargingState.value == ChargingState.Charging) {
                    binding.batteryView.setChargingStatus(true)
                } else {
                    binding.batteryView.setChargingStatus(false)
                }
            }

            Validity.Invalid -> {
                // don't allow
            }

            else -> {
                binding.batteryView.setChargingStatus(false)
            }
        }
    }

    // Called from init, and public, so a second call resets the label, shows the energy area and
    // reinitialises the battery view.
    fun initBatteryView() {
        binding.bgEnergyWidget.setText(R.string.common_battery)
        binding.clEnergyBattery.visibility = View.VISIBLE
        binding.batteryView.initView()
    }

    // Same policy as setBatteryValue. Invalid keeps the last distance and only fills an empty
    // view; Valid formats through buildDistanceText; the else branch shows the placeholder, a
    // space and the distance symbol.
    fun setRemainingDistance(remainingDistance: Validity<Int>) {

        when (remainingDistance) {
            is Validity.Invalid -> {
                // hien thi so cu
                if (binding.tvRemainingDistance.text.isNullOrEmpty()) {
                    binding.tvRemainingDistance.text =
                        context.getString(R.string.common_dot_default) + " " + CAppUnitConverter.getDistanceSymbol(
                            true
                        )
                }
            }

            is Validity.Valid -> {
                val distance = remainingDistance.value
                binding.tvRemainingDistance.text = buildDistanceText(distance)

            }

            else -> {
                // default
                binding.tvRemainingDistance.text =
                    context.getString(R.string.common_dot_default) + " " + CAppUnitConverter.getDistanceSymbol(
                        true
                    )
            }


        }

    }

    // Passes the placeholder drawable to ImageUtils together with the URL, which may be null.
    fun loadVehicleImage(url: String?) {
        ImageUtils.loadImageWithPlaceholder(
            imageView = binding.ivVehicle,
            imgUrl = url,
            placeHolder = R.drawable.bg_car_not_button_add
        )
    }

    // For a Charging status whose text equals -111111, the previous status stays on screen, and
    // Unknown is shown only when the status view is still empty. Every other status is applied
    // directly.
    fun updateVehicleStatus(vehicleStatusText: VehicleStatusText) {
        if (vehicleStatusText is VehicleStatusText.Charging) {
            // -111111 đánh dấu trạng thái sạc không hợp lệ
            if (vehicleStatusText.text == -111111) {
                Timber.d("Nemo: charging invalid")
                if (binding.tvVehicleStatus.text.isNullOrEmpty()) {
                    setVehicleStatusText(VehicleStatusText.Unknown)
                }
            } else {
                setVehicleStatusText(vehicleStatusText)
            }
        } else {
            setVehicleStatusText(vehicleStatusText)
        }

    }

    // Replaces any earlier listener; the one callback serves both the image and the status taps.
    fun setOnClickItemListener(listener: () -> Unit) {
        clickItemListener = listener
    }

    /**
     * The layout shows no name text; the name labels the vehicle image for accessibility.
     */
    fun setVehicleName(vehicleName: String?) {
        binding.ivVehicle.contentDescription = vehicleName
    }

    companion object {
        /**
         * Uses the percent text's visibility as the toggle state: if it is visible it is hidden
         * and the distance is shown, otherwise the reverse. After each tap exactly one of the two
         * is visible.
         */
        private fun toggleBatteryDisplay(vehicleInfoView: VehicleInfoView, it: View) {
            if (vehicleInfoView.binding.tvBatteryPercent.isVisible()) {
                vehicleInfoView.binding.tvBatteryPercent.gone()
                vehicleInfoView.binding.tvRemainingDistance.show()
            } else {
                vehicleInfoView.binding.tvBatteryPercent.show()
                vehicleInfoView.binding.tvRemainingDistance.gone()
            }
        }

        private fun onImageClick(vehicleInfoView: VehicleInfoView, it: View) {
            vehicleInfoView.clickItemListener?.invoke()
        }

        private fun onStatusClick(vehicleInfoView: VehicleInfoView, it: View) {
            vehicleInfoView.clickItemListener?.invoke()
        }
    }
}
