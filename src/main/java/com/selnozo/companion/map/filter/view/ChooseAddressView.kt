/*
 * Shows a two-row picker for province/city and district. Tapping either row only forwards to the
 * matching callback, and the caller then writes the chosen value back through the city or district
 * property. A non-null city shows the district row, and null restores the prompt text and hides
 * that row. District only changes its own text and color, so clearing city leaves the district
 * value as it was.
 */
package com.selnozo.companion.map.filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ViewChooseAddressBinding

class ChooseAddressView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    // view binding
    private val binding : ViewChooseAddressBinding = customViewInflate(ViewChooseAddressBinding::inflate)

    /*
    * callbacks for city and district taps
    * */
    var onCityTapped : (() -> Unit)? = null
    var onDistrictTapped : (() -> Unit)? = null

    /*
    * setter and getter for province/city
    * */
    var city : String? = null
        set(value) {
            field = value
            // The check reads field after the assignment, so both branches restyle the row. The
            // null initializer bypasses this setter, so until the first assignment the row shows
            // whatever the layout defines.
            if (field != null) {
                binding.tvCity.text = field
                binding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.white))
                // District is reachable only once a city is set: city = "X" shows the row, and a
                // later city = null hides it again.
                binding.viewChooseDistrict.show()
            } else {
                binding.tvCity.text = context.getString(R.string.CA71101_select_province_city)
                binding.tvCity.setTextColor(ContextCompat.getColor(context, R.color.secondary_blue))
                binding.viewChooseDistrict.gone()
            }
        }
    /*
    * setter and getter for district
    * */
    var district : String? = null
        set(value) {
            field = value
            if (field != null) {
                binding.tvDistrict.text = field
                binding.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.tvDistrict.text = context.getString(R.string.CA40316_select_district_town)
                binding.tvDistrict.setTextColor(ContextCompat.getColor(context, R.color.secondary_blue))
            }
        }

    /**
     * Listeners are attached here, before any callback is assigned, so taps in between reach a
     * null callback and do nothing.
     */
    init {
        orientation = VERTICAL
        setupListeners()
    }

    private fun setupListeners() {
        binding.viewCity.setOnClickListener(this::handleCityClick)
        binding.viewDistrict.setOnClickListener(this::handleDistrictClick)
    }

    private fun handleCityClick(view : View) {
        onCityTapped?.invoke()
    }

    private fun handleDistrictClick(view : View) {
        onDistrictTapped?.invoke()
    }
}
