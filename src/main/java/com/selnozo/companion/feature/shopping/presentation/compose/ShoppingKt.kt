/*
 * Adds an optional shopping section to a lazy list, driven by three flags in
 * ShoppingViewModel.ShoppingState. addShoppingItems emits a header, one card per enabled flag in a
 * fixed order, then a trailing spacer. Each card is drawn by drawShoppingItem, and a click passes
 * a fixed ShoppingAction to the caller's action callback, so handling the action is left to that
 * caller.
 */
package com.selnozo.companion.feature.shopping.presentation.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.corecompose.ui.theme.title4Style
import com.selnozo.companion.feature.shopping.R
import com.selnozo.companion.feature.shopping.presentation.ShoppingViewModel

@Composable
private fun drawShoppingItem(@StringRes title: Int, @DrawableRes preview: Int, action: () -> Unit) {
    // Padding comes first, so the background and the painted preview stay inside the 16dp side
    // margins and the 8dp bottom margin. The aspect ratio sets height from width: a card 343dp
    // wide is 343 / 2.6796875 = 128dp tall. The background uses the same 16dp rounded shape that
    // roundedCorner is given.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(bottom = 8.dp)
        .fillMaxWidth()
        .aspectRatio(2.6796875F)
        .roundedCorner(16.dp)
        .background(currentColorScheme.bgCard8Color, shape = RoundedCornerShape(16.dp))
        .paint(painterResource(preview))
    // The click handler is added after the shared chain, so the padded margins around the card do
    // not respond to taps.
    Box(
        modifier = modifier.debouncedClickable { action.invoke() },
        contentAlignment = Alignment.TopStart,
    ) {
        // The title is anchored at the top-left and the arrow at the bottom-left, both inset 16dp
        // from the card edges.
        Text(
            text = getString(title),
            style = currentTypography.title3Style,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 16.dp)
        )
        // No content description is given, so the arrow is treated as decorative next to the title
        // text.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_next),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = 16.dp)
        )
    }
}

fun LazyListScope.addShoppingItems(
    state: ShoppingViewModel.ShoppingState,
    action: (ShoppingViewModel.ShoppingAction) -> Unit
) {
    // This guard keeps the header and spacer from appearing alone. If all three flags are false,
    // the section adds no list items at all.
    if (state.isAccessoryEnabled || state.isSOTAEnabled || state.isHomeChargerEnabled) {
        item {
            // The label is read from resources and upper-cased on each composition of this item.
            val shopping = getString(R.string.feature_name_shopping).uppercase()

            Text(
                text = shopping,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                style = currentTypography.title4Style.copy(
                    color = currentColorScheme.textSecondaryColor
                )
            )
        }
        // Cards appear in a fixed order of accessories, driving package, then home charger. Each
        // card is skipped independently when its flag is off.
        if (state.isAccessoryEnabled) {
            item {
                drawShoppingItem(
                    R.string.CA80000_vehicle_accessories,
                    R.drawable.ic_vf_accessories
                ) {
                    action(
                        ShoppingViewModel.ShoppingAction.NavigateToVehicleAccessories
                    )
                }
            }
        }
        // The SOTA flag controls the card that sends NavigateToSmartDrivingPackage.
        if (state.isSOTAEnabled) {
            item {
                drawShoppingItem(
                    R.string.CA80000_driving_package,
                    R.drawable.ic_driving_package
                ) {
                    action(
                        ShoppingViewModel.ShoppingAction.NavigateToSmartDrivingPackage
                    )
                }
            }
        }
        if (state.isHomeChargerEnabled) {
            item {
                drawShoppingItem(
                    R.string.CA80000_home_charger,
                    R.drawable.ic_home_charger
                ) {
                    action(
                        ShoppingViewModel.ShoppingAction.NavigateToHomeCharger
                    )
                }
            }
        }
        // Adds 16dp after the last card, on top of the 8dp bottom padding that every card already
        // has.
        item {
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
