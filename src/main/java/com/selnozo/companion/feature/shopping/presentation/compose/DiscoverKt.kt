/*
 * Adds a vehicle discovery section to a lazy list: a header, a horizontal pager of vehicle cards,
 * and a bottom gap. buildDiscover adds three items to the caller's LazyListScope, and the private
 * Discover composable draws one card from a DiscoverVehicle. Vehicles are split two per page, so
 * the page count and card width are derived from the list size and the screen width. Tapping a
 * card passes OnVehicleButtonClicked with that vehicle to the caller's action callback. An empty
 * list adds no items at all.
 */
package com.selnozo.companion.feature.shopping.presentation.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.selnozo.companion.corecompose.compose.JumpingDotIndicator
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.body3Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.corecompose.ui.theme.title4Style
import com.selnozo.companion.corecompose.util.StableHolder
import com.selnozo.companion.feature.shopping.R
import com.selnozo.companion.feature.shopping.presentation.ShoppingViewModel
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Draws one vehicle card inside the bounds the caller's modifier gives it, including the size,
 * rounded background and click handling, plus 16dp inner padding.
 */
@Composable
private fun Discover(
    modifier: Modifier,
    discover: DiscoverVehicle
) {
    ConstraintLayout(
        modifier = modifier.padding(16.dp)
    ) {
        // The title and the label below it stack at the top left, the arrow icon sits at the
        // bottom left, and the image is placed to the icon's right along the bottom edge.
        val (title, name, welcome, imageCar) = createRefs()

        Text(
            text = discover.title.orEmpty(),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            style = currentTypography().title3Style(),
        )

        Text(
            text = getString(R.string.common_selnozo),
            modifier = Modifier.constrainAs(name) {
                top.linkTo(title.bottom, margin = 4.dp)
                start.linkTo(title.start)
            },
            style = currentTypography().body3Style()
                .copy(color = currentColorScheme().textSecondaryColor)
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_next),
            contentDescription = null,
            modifier = Modifier.constrainAs(welcome) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
        )

        // The image is 96dp tall and cropped. The placeholder and the error painter use the same
        // drawable, so a failed load looks the same as one still loading.
        AsyncImage(
            model = discover.imageUrl,
            contentDescription = "vehicle",
            modifier = Modifier
                .height(96.dp)
                .constrainAs(imageCar) {
                    start.linkTo(welcome.end, margin = 16.dp)
                    bottom.linkTo(parent.bottom)
                },
            placeholder = painterResource(id = R.drawable.bg_car_not_button_add),
            error = painterResource(id = R.drawable.bg_car_not_button_add),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Adds the header, the pager and the trailing spacer as three separate items, in that order, to
 * the caller's lazy list. Card clicks go to action.
 */
fun LazyListScope.buildDiscover(
    stableHolder: StableHolder<List<DiscoverVehicle>>,
    action: (ShoppingViewModel.ShoppingAction) -> Unit
) {
    val discoverList = stableHolder.item
    val horizontalPadding = 16.dp
    val paddingItem = 8.dp
    // Vehicles shown per page. The card width, the page count and the number of slots per page all
    // come from this value.
    val numCarInOncePager = 2
    // No items without vehicles: an empty item would push the sections that come later above the
    // screen (see buildCarOrder).
    if (discoverList.isEmpty()) return
    // Header item showing the section title in upper case.
    item {
        if (discoverList.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                text = getString(R.string.CA10001_discover_selnozo).uppercase(),
                style = currentTypography().title4Style().copy(color = currentColorScheme().textSecondaryColor),
            )
        }
    }
    item {
        val density = LocalDensity.current
        val context = LocalContext.current
        // Uses the full display width, converted from pixels to dp, rather than the width the list
        // actually gives this item. For example, a 360dp display gives (360 - 32 - 8) / 2 = 160dp
        // per card.
        val screenWidth = with(density) {
            context.resources.displayMetrics.widthPixels.toDp()
        }

        // Width of one card so that numCarInOncePager cards fit on a page.
        val vehicleItemWidth =
            (screenWidth - horizontalPadding * 2 - paddingItem * (numCarInOncePager - 1)) /
                    numCarInOncePager

        // Rounds up so that a leftover vehicle gets its own page. For example, 5 vehicles give
        // ceil(2.5) = 3 pages, and 4 give exactly 2.
        val numPages = ceil(discoverList.size / numCarInOncePager.toFloat()).roundToInt()
        // The pageCount lambda returns numPages, which is computed again on each recomposition of
        // this item.
        val pagerState = rememberPagerState(pageCount = { numPages })
        AnimatedVisibility(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            visible = discoverList.isNotEmpty()
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a 0.3 positional threshold, a slow drag settles on the neighbouring page
                // once it has moved past 30% of a page. A shorter drag snaps back.
                HorizontalPager(
                    state = pagerState,
                    pageSpacing = paddingItem,
                    flingBehavior = PagerDefaults.flingBehavior(
                        state = pagerState,
                        snapPositionalThreshold = 0.3f
                    )
                ) { page ->
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each page always has numCarInOncePager slots. Slot index on a given page
                        // maps to list position page * numCarInOncePager + index, so 5 vehicles on
                        // page 2 use position 4, and slot 1 there (position 5) is past the end.
                        items(numCarInOncePager) { index ->
                            // Pad the last page with empty space when it has fewer vehicles.
                            if (page * numCarInOncePager + index >= discoverList.size) {
                                // The spacer takes a card's width, so a lone last card keeps its
                                // left position and size.
                                Spacer(Modifier.width(vehicleItemWidth))
                            } else {
                                val vehicle = discoverList[page * numCarInOncePager + index]
                                Discover(
                                    modifier = Modifier
                                        .size(vehicleItemWidth)
                                        .roundedCorner(16.dp)
                                        .background(
                                            color = currentColorScheme().bgCard8Color,
                                            shape = RoundedCornerShape(16.dp)
                                        )
                                        .debouncedClickable {
                                            // Captures the vehicle for this slot, so the action
                                            // carries the vehicle that was tapped.
                                            action(ShoppingViewModel.ShoppingAction.OnVehicleButtonClicked(vehicle))
                                        },
                                    discover = vehicle
                                )
                            }
                        }
                    }
                }
                // Equals numPages, because the pager state was created with that count.
                val size = pagerState.pageCount
                // With one or two vehicles there is only one page, so no dot indicator is drawn.
                if (size > 1) {
                    JumpingDotIndicator(size, pagerState)
                }
            }
        }
    }
    // Adds 24dp of space below the section, before the list's later items.
    item {
        if (discoverList.isNotEmpty()) {
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}
