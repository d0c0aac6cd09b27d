/*
 * Shows one charging-notification setting as three fixed options plus an "other" option with a
 * numeric input, and keeps at most one of the four checkboxes selected. setData stores the shared
 * ChargingNotificationSettingItem and the minute/percent mode, applies the enabled look, then
 * binds labels, checkbox states and any saved custom value. Every option click and every text
 * change writes straight into that same item object and then reports it through
 * onChargingSettingChanged, together with the result of isInputValid. Until setData runs, the
 * handlers still toggle the checkboxes but change no item data.
 */
package vn.selnozo.charginguikit.ui.notificationsetting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import vn.selnozo.chargingkitapi.models.ChargingNotificationSettingItem
import vn.selnozo.chargingkitapi.models.SettingItem
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.CommonLayoutChargingNotificationSettingBinding

class CommonChargingNotificationView : LinearLayout {
    /**
     * Both constructors assign this in initView, so it is ready once construction finishes.
     */
    lateinit var viewBinding: CommonLayoutChargingNotificationSettingBinding
    /**
     * The caller's object itself is kept, so every click and edit below changes the caller's data
     * directly.
     */
    private var settingItem: ChargingNotificationSettingItem? = null
    /**
     * A null value (before setData) is treated like false, which selects the percent strings.
     */
    private var minuteType: Boolean? = null
    /**
     * Receives the mutated item and a validity flag after each click, text change and
     * setSwitchOnOff call, but not after setData.
     */
    var onChargingSettingChanged: ((ChargingNotificationSettingItem?, Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }


    /**
     * Gives false only while the setting is enabled and either no checkbox is checked, or "other"
     * is enabled with a missing or out-of-range value. A missing min counts as 0 and a missing max
     * as Int.MAX_VALUE; for example, with min 10, max 60 and value 5, 5 < 10 makes it invalid.
     * When the setting is disabled it always gives true.
     */
    private fun isInputValid(): Boolean {
        // If enabled but no options are selected → invalid
        if (settingItem?.isEnable == true &&
            !viewBinding.checkBox1.isChecked &&
            !viewBinding.checkBox2.isChecked &&
            !viewBinding.checkBox3.isChecked &&
            !viewBinding.checkBox4.isChecked
        ) {
            return false
        }
        if (settingItem?.isEnable == true && settingItem?.otherItem?.isEnable == true &&
            (
                    settingItem?.otherItem?.value == null ||
                            (settingItem?.otherItem?.value
                                ?: 0) < (settingItem?.min ?: 0) || (settingItem?.otherItem?.value
                                ?: 0) > (settingItem?.max ?: Int.MAX_VALUE)
                    )
        ) {
            return false
        }
        return true
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflates the layout with this view as its parent, so its children live inside this
        // vertical LinearLayout.
        viewBinding = CommonLayoutChargingNotificationSettingBinding.inflate(
            LayoutInflater.from(context), this
        )
        this.orientation = VERTICAL
        bindListeners(attrs)
    }

    // region Listeners & Callbacks
    private fun bindListeners(attrs: AttributeSet?) {
        with(viewBinding) {
            // When the first option becomes checked, the other three checkboxes, their item flags
            // and the input are cleared, which keeps the options mutually exclusive. Unchecking
            // clears nothing else, so all four can end up unchecked, which isInputValid reports as
            // invalid while the setting is enabled. The indexed get calls expect listFixedItem,
            // when non-null, to hold at least three entries.
            view1.setDebouncedClickListener {
                checkBox1.isChecked = !checkBox1.isChecked
                if (checkBox1.isChecked) {
                    checkBox2.isChecked = false
                    (settingItem?.listFixedItem?.get(1) as? SettingItem)?.isEnable = false
                    checkBox3.isChecked = false
                    (settingItem?.listFixedItem?.get(2) as? SettingItem)?.isEnable = false
                    checkBox4.isChecked = false
                    settingItem?.otherItem?.isEnable = false
                    lnInput.gone()
                }
                (settingItem?.listFixedItem?.get(0) as? SettingItem)?.isEnable = checkBox1.isChecked
                onChargingSettingChanged?.invoke(
                    settingItem,
                    isInputValid()
                )
            }

            // Same exclusive toggle as the first option, applied to index 1.
            view2.setDebouncedClickListener {
                checkBox2.isChecked = !checkBox2.isChecked
                if (checkBox2.isChecked) {
                    checkBox1.isChecked = false
                    (settingItem?.listFixedItem?.get(0) as? SettingItem)?.isEnable = false
                    checkBox3.isChecked = false
                    (settingItem?.listFixedItem?.get(2) as? SettingItem)?.isEnable = false
                    checkBox4.isChecked = false
                    settingItem?.otherItem?.isEnable = false
                    lnInput.gone()
                }
                (settingItem?.listFixedItem?.get(1) as? SettingItem)?.isEnable = checkBox2.isChecked
                onChargingSettingChanged?.invoke(
                    settingItem,
                    isInputValid()
                )
            }

            // Same exclusive toggle, applied to index 2.
            view3.setDebouncedClickListener {
                checkBox3.isChecked = !checkBox3.isChecked
                if (checkBox3.isChecked) {
                    checkBox1.isChecked = false
                    (settingItem?.listFixedItem?.get(0) as? SettingItem)?.isEnable = false
                    checkBox2.isChecked = false
                    (settingItem?.listFixedItem?.get(1) as? SettingItem)?.isEnable = false
                    checkBox4.isChecked = false
                    settingItem?.otherItem?.isEnable = false
                    lnInput.gone()
                }
                (settingItem?.listFixedItem?.get(2) as? SettingItem)?.isEnable = checkBox3.isChecked
                onChargingSettingChanged?.invoke(
                    settingItem,
                    isInputValid()
                )
            }

            // The fourth option is the custom value: checking it shows the input row and
            // unchecking hides it. otherItem.value is kept while the row is hidden, so checking
            // the option again validates against the old number.
            view4.setDebouncedClickListener {
                checkBox4.isChecked = !checkBox4.isChecked
                if (checkBox4.isChecked) {
                    checkBox1.isChecked = false
                    (settingItem?.listFixedItem?.get(0) as? SettingItem)?.isEnable = false
                    checkBox2.isChecked = false
                    (settingItem?.listFixedItem?.get(1) as? SettingItem)?.isEnable = false
                    checkBox3.isChecked = false
                    (settingItem?.listFixedItem?.get(2) as? SettingItem)?.isEnable = false
                    lnInput.show()
                } else {
                    lnInput.gone()
                }
                settingItem?.otherItem?.isEnable = checkBox4.isChecked
                onChargingSettingChanged?.invoke(
                    settingItem,
                    isInputValid()
                )
            }

            // On each text change, a value inside [min, max] clears the error and mutes the hint
            // colour; an empty or out-of-range value sets an empty error message and the error
            // colour. toInt expects the text to be digits within Int range. For example, with min
            // 5 and max 120, "130" shows the error colour.
            inputText.getTextChanges().subscribeSafelyOnNext {
                if (it.isNotEmpty()) {
                    if (it.toInt() >= (settingItem?.min ?: 0) && it.toInt() <= (settingItem?.max ?: Int.MAX_VALUE)) {
                        inputText.clearError()
                        errorText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white_op_60
                            )
                        )
                    } else {
                        inputText.setMessageError("")
                        errorText.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorTextError
                            )
                        )
                    }
                } else {
                    inputText.setMessageError("")
                    errorText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorTextError
                        )
                    )
                }
                // The number is stored even when it is out of range, so the item can hold an
                // invalid value; only the validity flag passed to the callback marks it.
                settingItem?.otherItem?.value = if (it.isEmpty()) {
                        null
                    } else {
                        it.toInt()
                    }
                onChargingSettingChanged?.invoke(
                    settingItem,
                    isInputValid()
                )
            }
        }
    }

    /**
     * The labels use the minute or percent format and fall back to "---" when an entry or its
     * value is missing. The indexed get calls expect the filtered list to hold at least three
     * entries.
     */
    private fun bindSettings(
        listFixed: List<SettingItem?>?,
        otherItem: SettingItem?,
        min: Int?,
        max: Int?,
    ) {
        viewBinding.apply {
            label1.text = context.getString(
                if (minuteType == true) R.string.common_multi_mins_value else R.string.common_percent_string_value,
                listFixed?.get(0)?.value ?: "---"
            )

            label2.text = context.getString(
                if (minuteType == true) R.string.common_multi_mins_value else R.string.common_percent_string_value,
                listFixed?.get(1)?.value ?: "---"
            )

            label3.text = context.getString(
                if (minuteType == true) R.string.common_multi_mins_value else R.string.common_percent_string_value,
                listFixed?.get(2)?.value ?: "---"
            )

            label4.text =
                context.getString(if (minuteType == true) R.string.CA40601_other_mins else R.string.CA40601_other)

            // The range hint is only rewritten when both bounds exist; otherwise the earlier text
            // stays.
            if (min != null && max != null) {
                errorText.text = context.getString(
                    if (minuteType == true) R.string.CA40601_minimum_mins_maximum_mins else R.string.CA40601_minimum_and,
                    min.toString(), max.toString()
                )
            }

            // Checkbox state
            checkBox1.isChecked = listFixed?.get(0)?.isEnable ?: false
            checkBox2.isChecked = listFixed?.get(1)?.isEnable ?: false
            checkBox3.isChecked = listFixed?.get(2)?.isEnable ?: false
            checkBox4.isChecked = otherItem?.isEnable ?: false

            // Other input state
            otherItem?.value?.let {
                // A zero or null value leaves the input text and visibility as they were, so data
                // from an earlier binding can remain shown.
                if (it > 0) {
                    inputText.setText(it.toString())
                    lnInput.showOrGone(checkBox4.isChecked)
                }
            }
        }
    }

    /**
     * Disabled labels are dimmed to 0.36 alpha instead of being hidden.
     */
    private fun setLabelsAlpha(isEnabled: Boolean) {
        viewBinding.label1.alpha = if (isEnabled) 1f else 0.36f
        viewBinding.label2.alpha = if (isEnabled) 1f else 0.36f
        viewBinding.label3.alpha = if (isEnabled) 1f else 0.36f
        viewBinding.label4.alpha = if (isEnabled) 1f else 0.36f
    }

    private fun applyEnabledState(isEnabled: Boolean?) {
        // Only an explicit false disables the controls; a null state, such as having no item,
        // leaves everything enabled.
        if (isEnabled == false) {
            setLabelsAlpha(false)
            setControlsEnabled(false)
        } else {
            setLabelsAlpha(true)
            setControlsEnabled(true)
        }
    }

    private fun setControlsEnabled(enabled: Boolean) {
        viewBinding.apply {
            view1.isEnabled = enabled
            view2.isEnabled = enabled
            view3.isEnabled = enabled
            view4.isEnabled = enabled
            lnInput.isEnabled = enabled
            inputText.isEnabled = enabled
            checkBox1.isEnabled = enabled
            checkBox2.isEnabled = enabled
            checkBox3.isEnabled = enabled
            checkBox4.isEnabled = enabled
        }
    }

    /**
     * Binds the data without firing onChargingSettingChanged, so listeners only hear about user
     * changes and switch toggles.
     */
    fun setData(data: ChargingNotificationSettingItem?, isMinuteType: Boolean) {
        settingItem = data
        minuteType = isMinuteType
        applyEnabledState(settingItem?.isEnable)
        val listFixed = settingItem?.listFixedItem?.filterIsInstance<SettingItem>()
        val otherItem = settingItem?.otherItem
        bindSettings(listFixed, otherItem, settingItem?.min, settingItem?.max)
    }

    /**
     * If no item has been set, the flag write is skipped, but the controls still follow isEnable
     * and the callback fires with a null item and true.
     */
    fun setSwitchOnOff(isEnable: Boolean) {
        settingItem?.isEnable = isEnable
        applyEnabledState(isEnable)
        onChargingSettingChanged?.invoke(
            settingItem,
            isInputValid()
        )
    }
}
