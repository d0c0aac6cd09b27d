/*
 * Renders the vehicle-order section of a shopping screen's lazy list from a list of CarOrderModel
 * held in a StableHolder. buildCarOrder adds a header row, a horizontal pager of order cards and a
 * bottom gap to the enclosing LazyListScope. Each pager page calls CarOrderItem, which hands off
 * to CarOrderItemContent to draw the vehicle image, name, order date and status. User input never
 * changes state here: the "view all" link and each card only forward a
 * ShoppingViewModel.ShoppingAction to the caller's action callback.
 */
package com.selnozo.companion.feature.shopping.presentation.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.corecompose.compose.JumpingDotIndicator
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.body3Style
import com.selnozo.companion.corecompose.ui.theme.button2Style
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title4Style
import com.selnozo.companion.corecompose.ui.theme.vfBlueColor
import com.selnozo.companion.corecompose.util.StableHolder
import com.selnozo.companion.feature.shopping.R
import com.selnozo.companion.feature.shopping.presentation.ShoppingViewModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel

/**
 * Adds three lazy items: a header with a "view all" link, a horizontal pager of order cards, and a
 * bottom spacer; none without orders (an empty item at the top of the list would stay its first
 * visible item, and the orders that come later would be placed above the screen).
 */
fun LazyListScope.buildCarOrder(
    stableHolder: StableHolder<List<CarOrderModel>>, action: (ShoppingViewModel.ShoppingAction) -> Unit
) {
    // The list is unwrapped once, and all three item lambdas capture this same instance, so the
    // header, the pager and the spacer agree on whether orders exist and how many there are.
    val listOrder = stableHolder.value
    if (listOrder.isEmpty()) return
    item {
        if (listOrder.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Kotlin's uppercase() ignores the device locale, so the header is uppercased the
                // same way in every language.
                Text(
                    text = getString(R.string.CA80100_vehicle_order).uppercase(),
                    style = currentTypography.title4Style.copy(color = currentColorScheme.textSecondaryColor)
                )

                // The padding comes after the click modifier, so the 4dp inset lies inside the
                // clickable area and makes the touch target larger than the text.
                Text(
                    text = getString(R.string.CA80000_view_all),
                    modifier = Modifier
                        .roundedCorner(12.dp)
                        .debouncedClickable { action(ShoppingViewModel.ShoppingAction.NavigateToCarOrderList) }
                        .padding(4.dp),
                    style = currentTypography.button2Style.copy(color = currentColorScheme.vfBlueColor)
                )
            }
        }
    }

    item {
        // The card width comes from the physical display width, not from the list's layout
        // constraints.
        val context = LocalContext.current
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = with(LocalDensity.current) { displayMetrics.widthPixels.toDp() }
        // This 32dp matches the pager's 16dp contentPadding on each side, so one card fills the
        // width between those paddings. For example, on a 411dp-wide screen each card is 379dp.
        val itemPadding = 16.dp * 2
        val w = screenWidth - itemPadding

        // The pageCount lambda reads the captured list, so the pager has exactly one page per
        // order.
        val pagerState = androidx.compose.foundation.pager.rememberPagerState(pageCount = { listOrder.size })
        androidx.compose.animation.AnimatedVisibility(listOrder.isNotEmpty()) {
            // Items in the column are spaced 12dp apart and centred horizontally, which places the
            // dot indicator centred below the pager.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A slow drag that moves more than 30% of a page width settles on the neighbouring
                // page. A shorter drag snaps back to the current page.
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    pageSpacing = 8.dp,
                    flingBehavior = androidx.compose.foundation.pager.PagerDefaults.flingBehavior(
                        state = pagerState,
                        snapPositionalThreshold = 0.3f
                    )
                ) { page ->
                    val item = listOrder[page]
                    CarOrderItem(
                        model = item,
                        modifier = Modifier
                            .width(w)
                            .roundedCorner(16.dp)
                            .background(currentColorScheme.bgCard8Color, RoundedCornerShape(16.dp))
                            .debouncedClickable {
                                // The clicked page's own model is passed in the action, so the
                                // handler receives the exact order that was tapped.
                                action(ShoppingViewModel.ShoppingAction.OnOrderItemClicked(item))
                            }
                    )
                }

                // With a single order no dots are drawn, because there is nothing to page between.
                if (pagerState.pageCount > 1) {
                    JumpingDotIndicator(pagerState.pageCount, pagerState)
                }
            }
        }
    }


    // Bottom gap below the orders.
    item {
        if (listOrder.isNotEmpty()) {
            Spacer(Modifier.size(24.dp))
        }
    }
}


/**
 * This is the public entry for one card. The caller's modifier goes on the root Row, so the caller
 * sets the card's width, shape, background and click handling.
 */
@Composable
fun CarOrderItem(
    modifier: Modifier, model: CarOrderModel
) {

    CarOrderItemContent(modifier, model)
}

@Composable
private fun CarOrderItemContent(
    modifier: Modifier, model: CarOrderModel
) {
    // The same drawable serves as both the loading placeholder and the error image, so a failed
    // load looks the same as one still in progress.
    val placeHolder = R.drawable.ic_vehicle_place_holder


    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically

    ) {

        // The image tile has a fixed 84dp width. The gradient is painted behind the image and
        // cropped to fill the tile, and the 4dp padding keeps the car image inside that gradient
        // frame.
        Box(
            modifier = Modifier
                .width(84.dp)
                .paint(
                    painter = painterResource(id = R.drawable.bg_gradient_vehicle),
                    contentScale = ContentScale.Crop
                )
                .padding(4.dp), contentAlignment = Alignment.Center
        ) {
            AsyncImage(

                model = model.vehicleDetailUrl,
                contentDescription = "car",
                placeholder = painterResource(placeHolder),
                error = painterResource(placeHolder)
            )


        }

        // weight(1f) gives the text column all the width left over by the 84dp image and the 32dp
        // arrow, so long names wrap instead of pushing the arrow off the card.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .padding(vertical = 12.dp)
                .weight(1f)

        ) {

            // A missing vehicle name shows the shared "unknown" string rather than an empty label.
            val vehicleName = model.vehicleName ?: getString(R.string.common_value_unknown)
            // The timeOrder value goes through TimeUtils.toDate and then formatDate. If timeOrder
            // is null, the date shows the same "unknown" text as a missing name.
            val dateOrder =
                model.timeOrder?.let { TimeUtils.toDate(it).formatDate() } ?: getString(R.string.common_value_unknown)

            Text(text = vehicleName.uppercase(), style = currentTypography.caption1Style)


            Spacer(modifier = Modifier.size(2.dp))

            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = getString(R.string.CA80101_date_order),
                    style = currentTypography.body3Style.copy(color = currentColorScheme.textSecondaryColor),
                    modifier = Modifier.padding(end = 4.dp)
                )

                Text(text = dateOrder, style = currentTypography.body3Style)
            }


            Spacer(modifier = Modifier.size(2.dp))
            // The status supplies both its label resource and its colour resource, so every status
            // value needs a matching entry for each.
            Text(
                text = getString(model.status.textResId), style = currentTypography.body3Style.copy(color = colorResource(model.status.color))
            )


        }

        // The clip and background both use CircleShape, which makes the 32dp box a round button.
        // The end padding is applied first, so it sits outside the circle.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(currentColorScheme.bgCard8Color, CircleShape), contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right_white), contentDescription = "detail", modifier = Modifier.size(20.dp)
            )
        }
    }
}
