/*
 * Renders a centred two-line block with a vehicle name above its odometer reading, both in the
 * secondary text colour. The name goes through formatPhoneText with an unknown-value string
 * resource. The odometer is formatted with one fraction digit and a unit symbol, or replaced by a
 * placeholder when it has no value. Both strings are remembered, so each is rebuilt only when its
 * own input changes.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatDoubleUnit
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.header02Style
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.domain.model.Distance

@Composable
fun VehicleInfo(
    modifier: Modifier = Modifier,
    vehicleName: String,
    odo: Distance,
) {
    val context = LocalContext.current
    val formattedVehicleName =
        remember(vehicleName) {
            context.formatPhoneText(
                vehicleName,
                R.string.common_value_unknown,
            )
        }
    // Keyed on the odo object. When odo.value is null the safe call skips formatting and the elvis
    // fallback supplies the text, so formattedOdo is never null.
    val formattedOdo =
        remember(odo) {
            // The value is declared as kilometres through inputUnit, and formatDoubleUnit is asked
            // for one fraction digit with the unit symbol attached.
            odo.value?.formatDoubleUnit(
                context = context,
                config =
                    UnitFormatConfig.IncludeSymbol(
                        inputUnit = com.selnozo.companion.unitconverter.models.Distance.Kilometre,
                        fractionDigits = 1,
                    ),
            )
                // No odometer value: placeholder followed by the distance unit symbol
                ?: "%s %s".format(
                    context.getString(R.string.common_dot_default),
                    CAppUnitConverter.getDistanceSymbol(true),
                )
        }
    // spacedBy(4.dp) puts a fixed 4 dp gap between the name line and the odometer line.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = formattedVehicleName,
            style = currentTypography().header02Style.copy(color = currentColorScheme().textSecondaryColor),
        )
        Text(
            text = formattedOdo,
            style = currentTypography().body2Style.copy(color = currentColorScheme().textSecondaryColor),
        )
    }
}
