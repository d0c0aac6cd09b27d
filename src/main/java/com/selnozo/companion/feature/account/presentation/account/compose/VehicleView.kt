/*
 * Draws one vehicle as a tappable rounded card: the name with an optional green check, the VIN
 * under it, a chevron in the bottom-start corner and the vehicle picture loaded from a URL.
 * ConstraintLayout places each piece through the refs from createRefs, and isHighlighted decides
 * which edge the image is anchored to. A tap anywhere on the card calls onClicked.
 */
package com.selnozo.companion.feature.account.presentation.account.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.account.R
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

/**
 * imageSize sets both the width and height of the image box, and ContentScale.FillHeight scales
 * the picture to fill that height while keeping its aspect ratio.
 */
@Composable
fun VehicleView(
    modifier: Modifier = Modifier,
    imageSize: Dp,
    vehicle: Vehicle,
    showCheck: Boolean = false,
    isHighlighted: Boolean = false,
    onClicked: () -> Unit,
) {
    // Clipping comes before background and clickable, so the card colour and the touch feedback
    // both follow the 16dp rounded corners.
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(currentColorScheme.bgCard8Color)
            .clickable(onClick = onClicked),
    ) {
        val (
            nameRef, vinRef, imgRef, chevronRef,
        ) = createRefs()

        // The empty constrainAs block leaves this row at the parent's top-start corner, so it is
        // offset only by its own padding.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .constrainAs(nameRef) {},
        ) {
            Text(
                vehicle.name.toString(),
                style = currentTypography.body2Style,
            )

            if (showCheck) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_checked),
                    contentDescription = null,
                    tint = Color.Green,
                )
            }
        }

        Text(
            vehicle.vinCode,
            modifier = Modifier
                .constrainAs(vinRef) {
                    top.linkTo(nameRef.bottom, margin = 4.dp)
                    // The name row's bounds start at the card edge because its padding is inside
                    // them, so this 16dp margin lines the VIN up with the name text.
                    start.linkTo(nameRef.start, margin = 16.dp)
                },
            style = currentTypography.title3Style.copy(color = currentColorScheme.textSecondaryColor),
        )

        // The same drawable is used while loading and on failure, so the image slot is never left
        // blank.
        AsyncImage(
            model = vehicle.imageUrl,
            contentDescription = "vehicle",
            modifier = Modifier
                .size(imageSize)
                .constrainAs(imgRef) {
                    if (isHighlighted) {
                        // Highlighted vehicles let the image overflow past the card's end edge.
                        end.linkTo(parent.end, margin = (-56).dp)
                    } else {
                        // Otherwise the image starts 16dp after the chevron's end, so its position
                        // moves with the chevron's width and padding.
                        start.linkTo(chevronRef.end, margin = 16.dp)
                    }
                    // In both cases the image is aligned to the card's bottom edge.
                    bottom.linkTo(parent.bottom)
                },
            placeholder = painterResource(id = R.drawable.bg_car_not_button_add),
            error = painterResource(id = R.drawable.bg_car_not_button_add),
            contentScale = ContentScale.FillHeight,
        )

        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right_blue),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, bottom = 16.dp)
                .constrainAs(chevronRef) {
                    // With no horizontal constraint the chevron sits at the start edge, and its
                    // padding keeps it 16dp from the start and bottom.
                    bottom.linkTo(parent.bottom)
                },
        )
    }
}
