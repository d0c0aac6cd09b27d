/*
 * Shows the no-car dashboard's row of vehicle cards that scrolls sideways and snaps, with a
 * caption above it and page dots below it. Discover takes the vehicle list from NoCarState, sizes
 * each card from the screen width and hands the list to carAdd, which builds one MyCard per
 * vehicle. Tapping a card sends OnVehicleButtonClicked back through onAction. The LazyRow and the
 * dot row share one LazyListState, and currentPage reads that state to pick which dot is lit.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.nocar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard20Color
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.body3Style
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textPrimaryColor
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarAction
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarState
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle

/**
 * With an empty vehicle list, the caption still shows, but the LazyRow and the dot row are both
 * empty.
 */
@Composable
fun Discover(
    modifier: Modifier = Modifier,
    state: NoCarState,
    onAction: (NoCarAction) -> Unit = {},
) {
    val cars = state.listCarModel

    // Screen width comes from the current Configuration, so the card width is recomputed when that
    // configuration changes.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    val listState = rememberLazyListState()
    // Built from the same listState as the LazyRow, so a fling comes to rest on an item boundary
    // instead of stopping mid-card.
    val snapFling = rememberSnapFlingBehavior(listState)

    val horizontalPadding = 16.dp
    val spaceBetween = 8.dp
    // Removes three horizontal paddings from the screen width and halves the rest; on a 360dp
    // screen this gives (360 - 48) / 2 = 156dp per card.
    val itemWidth = (screenWidth - horizontalPadding * 3) / 2
    // derivedStateOf makes the dots recompose only when the first visible index changes, not on
    // every scroll pixel.
    val currentPage by remember { derivedStateOf { listState.currentPage() } }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = getString(R.string.CA10001_discover_selnozo).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            style = currentTypography.caption1Style.copy(color = currentColorScheme.textSecondaryColor),
            textAlign = TextAlign.Center
        )
        // Content padding keeps 16dp on each end of the row, and items sit 8dp apart.
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(space = spaceBetween),
            flingBehavior = snapFling,
        ) {
            carAdd(cars, itemWidth, onAction)
        }
        // The Row itself is 8dp tall, matching the 8dp dots, which are centred vertically within
        // it.
        Row(
            modifier = Modifier.height(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // There is one dot per card. The highlighted dot follows the first visible card
            // index.
            repeat(cars.size) { index ->
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .background(
                            color = if (index == currentPage) {
                                currentColorScheme.textPrimaryColor
                            } else {
                                currentColorScheme.bgCard20Color
                            },
                            shape = CircleShape
                        )
                )
            }
        }
    }
}

/**
 * A card that is partly scrolled off the start still counts as the current page until it is fully
 * out of view.
 */
private fun LazyListState.currentPage(): Int {
    return firstVisibleItemIndex
}

/**
 * Adds the cards as LazyRow items; the list is read by index, so cars must not change size while
 * it is in use.
 */
private fun LazyListScope.carAdd(
    cars: List<DiscoverVehicle>,
    itemWidth: Dp,
    onAction: (NoCarAction) -> Unit
) {
    // Keys must be unique in a lazy list. A vehicle with a null or empty id falls back to its
    // index, so ids ["a", "", null] become the keys "a", 1 and 2.
    items(
        count = cars.size,
        key = { index -> cars[index].id.takeUnless { it.isNullOrEmpty() } ?: index },
        contentType = { null }
    ) { index ->
        val vehicle = cars[index]
        // size(itemWidth) sets both width and height, so each card is square. The click lambda
        // captures the vehicle at this index.
        MyCard(
            modifier = Modifier
                .size(itemWidth)
                .roundedCorner(12.dp)
                .background(currentColorScheme.bgCard8Color)
                .clickable {
                    onAction(NoCarAction.OnVehicleButtonClicked(vehicle))
                },
            text = vehicle.title.orEmpty(),
            imageUrl = vehicle.imageUrl.orEmpty()
        )
    }
}

@Composable
private fun MyCard(
    modifier: Modifier = Modifier,
    text: String,
    imageUrl: String,
) {
    // Padding is applied after the caller's size, so the content area is the card width minus 32dp
    // on each axis.
    ConstraintLayout(
        modifier = modifier.padding(16.dp)
    ) {
        // Subtitle text is a fixed string resource and does not depend on the vehicle.
        val (title, subtitle, next_icon, image_car) = createRefs()
        Text(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = text,
            style = currentTypography.title3Style
        )
        Text(
            modifier = Modifier.constrainAs(subtitle) {
                // Subtitle sits 4dp below the title and lines up with its start edge.
                top.linkTo(title.bottom, 4.dp)
                start.linkTo(title.start)
            },
            text = getString(R.string.common_selnozo),
            style = currentTypography.body3Style.copy(color = currentColorScheme.textSecondaryColor)
        )
        // Pinned to the bottom-start corner, where it is the anchor for the car image.
        Icon(
            modifier = Modifier.constrainAs(next_icon) {
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            },
            painter = painterResource(R.drawable.ic_arrow_right_next),
            contentDescription = null
        )
        // The image is 96dp tall, starts 16dp after the arrow and shares its bottom edge. It has
        // no end constraint, so its width is not tied to the card.
        AsyncImage(
            modifier = Modifier
                .height(96.dp)
                .constrainAs(image_car) {
                    start.linkTo(next_icon.end, 16.dp)
                    bottom.linkTo(parent.bottom)
                },
            model = imageUrl,
            error = painterResource(R.drawable.bg_car_not_button_add),
            placeholder = painterResource(R.drawable.bg_car_not_button_add),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            contentDescription = "vehicle"
        )
    }
}
