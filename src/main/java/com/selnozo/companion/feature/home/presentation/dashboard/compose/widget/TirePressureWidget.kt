/*
 * Draws a square, clickable dashboard card that shows four tire pressures around a vehicle image,
 * with the left tires in the left column and the right tires in the right column. Each tire's
 * value goes through convertFloatToDouble with Pressure.Kilopascal and is formatted to one
 * decimal. The result is cached with remember, keyed on that tire's state and the state's unit
 * symbol. TirePressureCell draws one reading, or a warning icon when the tire is invalid. Tapping
 * the card reports the tire-pressure feature through onAction.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.convertFloatToDouble
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.textPrimaryColor
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.yellowColor
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.caption2Style
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.presentation.dashboard.TirePressureState
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature
import com.selnozo.companion.unitconverter.models.Pressure

@Composable
fun TirePressureWidget(
    modifier: Modifier = Modifier,
    state: TirePressureState,
    onAction: (HomeAction) -> Unit = {}
) {
    val fl = state.frontLeft
    val fr = state.frontRight
    val rl = state.rearLeft
    val rr = state.rearRight

    val label = state.unitSymbol

    // The unit symbol is a key, so a unit change reformats the number even when the tire state is
    // equal. The converted Double is narrowed to Float and widened again, so the formatted text
    // carries Float precision before rounding to one decimal.
    val firstNumber = remember(fl, label) {
        TextUtils.formatNumber(
            state.frontLeft.value?.toFloat().convertFloatToDouble(Pressure.Kilopascal).toFloat().toDouble(),
            1
        )
    }
    val secondNumber = remember(fr, label) {
        TextUtils.formatNumber(
            state.frontRight.value?.toFloat().convertFloatToDouble(Pressure.Kilopascal).toFloat().toDouble(),
            1
        )
    }
    val thirdNumber = remember(rl, label) {
        TextUtils.formatNumber(
            state.rearLeft.value?.toFloat().convertFloatToDouble(Pressure.Kilopascal).toFloat().toDouble(),
            1
        )
    }
    val fourthNumber = remember(rr, label) {
        TextUtils.formatNumber(
            state.rearRight.value?.toFloat().convertFloatToDouble(Pressure.Kilopascal).toFloat().toDouble(),
            1
        )
    }
    // The symbol comes from CAppUnitConverter rather than the state. The state's unitSymbol serves
    // only as the key that makes this value be read again.
    val unitSymbol = remember(label) {
        CAppUnitConverter.pressureSymbol
    }

    // The 4dp padding comes before the background, so it leaves a gap outside the card. The 16dp
    // vertical padding comes after the click handler, so the tap area still covers the whole card
    // face. aspectRatio(1f) keeps the card square.
    Row(
        modifier = modifier
            .padding(4.dp)
            .aspectRatio(1f)
            .roundedCorner(16.dp)
            .background(bgCard8Color(currentColorScheme()))
            .debouncedClickable {
                onAction(
                    HomeAction.CategoryCardAction(HomeFeature.Control.TirePressure)
                )
            }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two columns and the image each have weight 1f, so each takes a third of the row's
        // width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Front sits above rear, and left sits on the left, matching each tire's place beside
            // the vehicle image.
            TirePressureCell(firstNumber, fl.isInvalid, fl.hasWarning, unitSymbol)
            TirePressureCell(thirdNumber, rl.isInvalid, rl.hasWarning, unitSymbol)
        }
        // Crop fills the middle third and trims the image's edges when its shape differs from the
        // slot.
        Image(
            painter = painterResource(R.drawable.sample_vehicle),
            contentDescription = "vehicle",
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TirePressureCell(secondNumber, fr.isInvalid, fr.hasWarning, unitSymbol)
            TirePressureCell(fourthNumber, rr.isInvalid, rr.hasWarning, unitSymbol)
        }
    }
}

@Composable
private fun TirePressureCell(
    value: String,
    isInvalid: Boolean,
    hasWarning: Boolean,
    unitSymbol: String
) {
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    // A warning tints both the number and the unit yellow. Otherwise the number uses the primary
    // text color and the unit the secondary one.
    val (destColor, unitColor) = if (hasWarning) {
        yellowColor(colorScheme) to yellowColor(colorScheme)
    } else {
        textPrimaryColor(MaterialTheme.colorScheme) to textSecondaryColor(MaterialTheme.colorScheme)
    }

    // isInvalid wins over hasWarning: an invalid tire shows only the icon, so neither its value
    // nor its unit symbol appears.
    if (isInvalid) {
        // A null contentDescription leaves the icon unlabeled for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_tire_preesure_warning),
            modifier = Modifier.size(40.dp),
            contentDescription = null
        )
    } else {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                value,
                style = typography.caption1Style.copy(
                    color = destColor
                )
            )
            Text(
                unitSymbol,
                style = typography.caption2Style.copy(color = unitColor)
            )
        }
    }
}
