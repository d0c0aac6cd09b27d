/*
 * Extension functions that fill car views: a VIN label with a fallback value, a car image loaded
 * with a placeholder drawable, and a vehicle name built from a string resource.
 */
package com.selnozo.companion.settings.adapter

import android.widget.ImageView
import android.widget.TextView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.utils.imageUtis.ImageUtils

fun TextView.setVinNumber(vinCode: String?) {
    // The resource is a format pattern. A null VIN is replaced by the common_dot_default string,
    // so the label keeps its surrounding text either way.
    val content = resources.getString(R.string.common_vin_number_value)
    text = if (vinCode == null) {
        String.format(
            content, resources.getString(R.string.common_dot_default)
        )
    } else {
        String.format(content, vinCode)
    }

}

fun ImageView.loadCarImage(url: String?) {
    ImageUtils.loadImageWithPlaceholder(this, url, R.drawable.bg_car_not_button_add)
}

fun TextView.setVehicleName(displayVehicleName: String?) {
    this.text = context.formatPhoneText(displayVehicleName, R.string.CA20101_selnozo_car)
}
