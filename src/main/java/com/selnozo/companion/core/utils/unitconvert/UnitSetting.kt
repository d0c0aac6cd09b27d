/*
 * Holds one user choice per measurement kind, from temperature and tire pressure through date,
 * time and currency symbol position to the thousand separator. Every field is a nullable var, so a
 * choice can be left unset or changed in place after construction, and data class equality
 * compares all ten fields.
 */
package com.selnozo.companion.core.utils.unitconvert

import com.selnozo.companion.unitconverter.models.Area
import com.selnozo.companion.unitconverter.models.CurrencySymbolPosition
import com.selnozo.companion.unitconverter.models.Date
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.PowerConsumption
import com.selnozo.companion.unitconverter.models.Pressure
import com.selnozo.companion.unitconverter.models.Speed
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.unitconverter.models.ThousandSeparator
import com.selnozo.companion.unitconverter.models.Time

data class UnitSetting(
    var temperature: Temperature?,
    var tirePressure: Pressure?,
    var speed: Speed?,
    var crossSectionArea: Area?,
    var distance: Distance?,
    var dateFormat: Date?,
    var timeFormat: Time?,
    var powerConsumption: PowerConsumption?,
    var currencySymbolPosition: CurrencySymbolPosition?,
    var thousandSeparator: ThousandSeparator?,
)
