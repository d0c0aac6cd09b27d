/*
 * Renders one dashboard card for a car order: a vehicle image laid over the top of a rounded card
 * that holds the order title, a link line, a go button and then either a status label or a
 * four-step progress tracker. OrderItem takes its order from state.orders by index and reports
 * clicks upward as NoCarAction.OnOrderItemClicked. The item's orderFromDealer flag picks both the
 * link text and whether OrderStatusLabel or OrderProgress is shown. OrderProgress turns the
 * CarOrderStatus into a current step number, and StepStatus, StepProcessing and StepLabel each
 * compare their own step against it.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.nocar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard20Color
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.body3Style
import com.selnozo.companion.corecompose.ui.theme.caption2Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textPrimaryColor
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.corecompose.ui.theme.vfBlueColor
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarAction
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarState
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus

/**
 * Title block built with ConstraintLayout: the order title sits top-start, the link text sits
 * under it, and the icon button sits at the end; checkDetailsHere only chooses which link string
 * is shown.
 */
@Composable
private fun Information(onClicked: () -> Unit, vehicleName: String, checkDetailsHere: Boolean = false) {

    val linkString =
        if (checkDetailsHere)
            getString(R.string.CA10800_check_order_details_here)
        else
            getString(R.string.CA10800_please_check_and)
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (text, subtitle, button) = createRefs()
        // Joins the label and the vehicle name with one space; an empty name leaves just the label
        // followed by a trailing space.
        val orderText = String.format("%s %s",getString(R.string.CA10800_your_order_colon), vehicleName)
        Text(text = orderText, modifier = Modifier.constrainAs(text) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }, style = currentTypography().title3Style)
        Text(
            text = linkString,
            modifier = Modifier.constrainAs(subtitle) {
                top.linkTo(text.bottom)
                start.linkTo(text.start)
                // The end is tied to the button's start with a 16dp gap, and fillToConstraints
                // makes the text wrap inside that width instead of running under the button.
                end.linkTo(button.start, 16.dp)
                width = Dimension.fillToConstraints
            },
            style = currentTypography().body3Style
                .copy(color = currentColorScheme().textSecondaryColor)
        )
        IconButton(
            onClick = onClicked, modifier = Modifier.constrainAs(button) {
                end.linkTo(parent.end)
                // Linking top to the title's top and bottom to the subtitle's bottom centres the
                // button vertically across both lines of text.
                top.linkTo(text.top)
                bottom.linkTo(subtitle.bottom)
            }
        ) {
            Icon(
                painterResource(R.drawable.ic_nocar_go),
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
                contentDescription = "go"
            )
        }
    }
}

/**
 * index must be a valid position in state.orders, because the item is read directly by index.
 */
@Composable
fun OrderItem(
    modifier: Modifier = Modifier,
    index: Int,
    state:NoCarState,
    onOrderItemClick: (event: NoCarAction) -> Unit = {},
) {
    val item = state.orders[index]
    // Children of the Box are stacked, so the image drawn after the Column lies on top of the
    // card. The card starts 100dp down, and the 148dp image overlaps it by 148 - 100 = 48dp, which
    // is exactly the card's top inner padding, so the card's content begins just below the image.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 100.dp)
                .background(currentColorScheme().bgCard8Color, RoundedCornerShape(12.dp))
                .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 24.dp),

            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Dealer orders get the "check order details here" text and a single status label;
            // other orders get the default text and the step tracker.
            Information(onClicked = { onOrderItemClick.invoke(NoCarAction.OnOrderItemClicked(item)) },
                vehicleName = item.vehicleName ?: "",
                checkDetailsHere = item.orderFromDealer
            )

            val isOrderFromDealer = item.orderFromDealer
            if (isOrderFromDealer) {
                OrderStatusLabel(status = item.status)
            } else {
                OrderProgress(status = item.status)
            }
        }

        // One painter is used both while the image loads and when loading fails.
        val placeholder = painterResource(id = R.drawable.bg_car_not_button_add)
        val detailVehicle = item.vehicleDetailUrl
        AsyncImage(
            model = detailVehicle,
            contentDescription = "vehicle",
            modifier = Modifier
                .fillMaxWidth()
                .height(148.dp),
            placeholder = placeholder,
            error = placeholder,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Runs in a RowScope so weight(1f) gives all labels equal width. Steps 1 to 3 have their own
 * strings, and any other step number falls back to the delivery text. The current step is drawn
 * bold in the primary colour and the others in the normal weight secondary colour.
 */
@Composable
private fun RowScope.StepLabel(step: Int, currentStep: Int) {
    val labelColor = if (step == currentStep) {
        currentColorScheme().textPrimaryColor
    } else {
        currentColorScheme().textSecondaryColor
    }
    Text(
        text = getString(
            when(step) {
            1 -> R.string.CA80104_update_information
            2 -> R.string.CA80104_complete_contract
            3 -> R.string.CA80104_complete_payment
            else -> R.string.CA80104_vehicle_delivery
        }),
        modifier = Modifier
            .weight(1f),
        style = currentTypography().caption2Style
            .copy(
                color = labelColor,
                fontWeight = if (step == currentStep) FontWeight.Bold else FontWeight.Normal
            ),
        textAlign = TextAlign.Center
    )
}

/**
 * Connector bar between two step markers; it takes an equal share of the row width, is blue once
 * completed and grey otherwise.
 */
@Composable
private fun RowScope.StepProcessing(isCompleted: Boolean) {
    val color = if (isCompleted) {
        currentColorScheme().vfBlueColor
    } else {
        currentColorScheme().bgCard20Color
    }
    Box(
        modifier = Modifier
            .weight(1f)
            .height(2.dp)
            .roundedCorner(10.dp)
            .background(color)
    )
}

/**
 * Draws one of three markers: a check icon for finished steps (currentStep greater than step), a
 * numbered circle for the current step, and a grey numbered circle for later steps.
 */
@Composable
private fun RowScope.StepStatus(step: Int, currentStep: Int) {
    if (currentStep > step) {
        Icon(
            painter = painterResource(id = R.drawable.ic_nocar_done_blue),
            contentDescription = null,
            tint = Color.Unspecified
        )
    } else {
        // For the current step the circle takes the primary text colour and the number is blue;
        // later steps use a grey circle with the primary colour for the number.
        val (circleColor, labelColor) = if (step == currentStep) {
            currentColorScheme().textPrimaryColor to currentColorScheme().vfBlueColor
        } else {
            currentColorScheme().bgCard20Color to currentColorScheme().textPrimaryColor
        }
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(circleColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = step.toString(),
                style = currentTypography().caption2Style
                    .copy(
                        color = labelColor,
                        fontWeight = FontWeight.Bold
                    )
            )
        }
    }
}

@Composable
private fun OrderProgress(
    modifier: Modifier = Modifier,
    steps: Int = 4,
    status: CarOrderStatus,
) {
    // Steps below the current one are shown as done; 5 means every step is done
    val currentStep  = when(status) {
        // For example PaymentPending gives 3, so steps 1 and 2 show check icons, step 3 is
        // highlighted and step 4 is grey.
        CarOrderStatus.PendingContract -> 2
        CarOrderStatus.ChangeRequestSubmitted -> 2
        CarOrderStatus.WaitingAssignVehicle -> 2
        CarOrderStatus.WaitContractDelivery -> 2
        CarOrderStatus.WaitToSignEContact -> 2
        CarOrderStatus.WaitingSignContract -> 2
        CarOrderStatus.PaymentPending -> 3
        CarOrderStatus.PaymentSuccessfully -> 3
        CarOrderStatus.ProcessingPayment -> 3
        CarOrderStatus.ScheduleDelivery -> 4
        CarOrderStatus.WaitVehicleDelivery -> 4
        // With 5 every step satisfies currentStep > step, so all four markers are check icons and
        // all three connectors are blue.
        CarOrderStatus.VehicleDelivered -> 5
        else -> 1
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Half-weight spacers at both ends, together with the full-weight connectors, place
            // each marker roughly above the centre of its equal-width label in the row below.
            Box(modifier = Modifier.weight(0.5f))
            for (index in 0 until steps) {
                val step = index + 1
                StepStatus(step, currentStep)
                // No connector follows the last step, so four steps give three connectors.
                if (index != steps - 1) {
                    // The connector after a step turns blue once that step is passed; with
                    // currentStep 3 the connectors after steps 1 and 2 are blue and the one after
                    // step 3 is grey.
                    StepProcessing(currentStep > step)
                }
            }
            Box(modifier = Modifier.weight(0.5f))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top
        ) {
            (1..steps).forEach { step ->
                StepLabel(step, currentStep)
            }
        }
    }
}

/**
 * Shows the icon, text and text colour that the status itself supplies as resource ids, centred in
 * one column.
 */
@Composable
private fun OrderStatusLabel(
    modifier: Modifier = Modifier,
    status: CarOrderStatus,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painter = painterResource(id = status.icon), contentDescription = null, tint = Color.Unspecified)
        Text(text = getString(status.textResId),
            modifier = Modifier,
            style = currentTypography().caption2Style
                .copy(
                    color = colorResource(status.color),
                    fontWeight = FontWeight.Bold
                ), textAlign = TextAlign.Center
        )
    }
}
