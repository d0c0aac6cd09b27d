/*
 * Renders one upcoming test drive from NoCarState as a tappable card. On the left is a square
 * badge with the day and month; on the right are the vehicle and showroom name above a time and
 * date line. The booking timestamp is formatted once per bookingTime into three strings in the
 * app's current locale, and a ConstraintLayout places them. A tap passes the appointment to the
 * caller's action callback, so the composable holds no state beyond those remembered strings.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.nocar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.selnozo.companion.core.utils.localehelper.getCurrentAppLocale
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.ui.theme.bgCard12Color
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.caption2Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.headline2Style
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarAction
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarState
import java.text.SimpleDateFormat
import java.util.Calendar

@Composable
fun AppointmentCard(
    modifier: Modifier = Modifier,
    index: Int,
    state: NoCarState,
    action: (NoCarAction) -> Unit,
) {
    val context = LocalContext.current
    // The index must be valid for upcomingTestDrives; the list is read directly, so an index
    // outside its range throws during composition.
    val appointment = state.upcomingTestDrives[index]

    // Only bookingTime is the key, so the three strings are rebuilt only when it changes or when
    // this card re-enters composition; other recompositions reuse them.
    val (day, month, time) = remember(appointment.bookingTime) {
        val calendar = Calendar.getInstance().apply {
            // A missing time falls back to epoch 0, shown in the device time zone; in UTC that
            // gives "01", "January" and "00:00 - 01/01/1970".
            timeInMillis = appointment.bookingTime ?: 0
        }
        // "dd" always gives two digits, so the 5th of a month shows as "05".
        val day = SimpleDateFormat("dd", context.getCurrentAppLocale()).format(calendar.time)

        // "MMMM" gives the full month name in the app locale, for example "March" in English
        // rather than "Mar".
        val month = SimpleDateFormat("MMMM", context.getCurrentAppLocale()).format(calendar.time)
        // HH is the 24-hour clock, so morning and afternoon times stay distinct.
        val time = SimpleDateFormat("HH:mm - dd/MM/yyyy", context.getCurrentAppLocale()).format(calendar.time)
        // A Triple lets the remember block return all three strings at once, and the declaration
        // above destructures them.
        Triple(day, month, time)
    }

    // Padding comes after background and clickable in the chain, so the colored surface and the
    // tap area cover the whole card, including its 8 dp inset.
    ConstraintLayout(
        modifier = modifier
            .background(
                color = currentColorScheme.bgCard8Color,
                shape = RoundedCornerShape(12.dp),
            )
            .roundedCorner(dp = 12.dp)
            .clickable(
                onClick = {
                    // Gọi action khi click
                    action(NoCarAction.OnUpcomingItemClicked(appointment))
                },
            )
            .padding(8.dp),
    ) {
        // The three references tie the date badge, title and time text to the constraints below.
        val (dateRef, titleRef, timeRef) = createRefs()

        // Title and time are stacked as a chain centered vertically in the card
        val chain = createVerticalChain(titleRef, timeRef, chainStyle = ChainStyle.Packed)
        // Packed keeps title and time together, with only the title's 4 dp bottom padding between
        // them. Linking the chain to both parent edges splits the spare height above and below.
        constrain(chain) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        // Date Column (Left side)
        Column(
            modifier =
                Modifier
                    .constrainAs(dateRef) {
                        // Linking to both top and bottom centers the fixed 80 dp badge vertically,
                        // whatever the height of the text column.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(80.dp)
                    .background(
                        color = currentColorScheme.bgCard12Color,
                        shape = RoundedCornerShape(12.dp),
                    ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = day,
                style = currentTypography.headline2Style.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = month,
                style = currentTypography.caption2Style,
            )
        }

        // Content (Right side)
        Text(
            text = "${appointment.vehicleName} - ${appointment.showroomName}",
            modifier =
                Modifier
                    .constrainAs(titleRef) {
                        // With fillToConstraints, the title spans from 16 dp past the badge to 16
                        // dp before the card's end. Long names wrap to two lines and then end in
                        // an ellipsis.
                        start.linkTo(dateRef.end, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        width = Dimension.fillToConstraints
                    }
                    .padding(bottom = 4.dp),
            style = currentTypography.title3Style,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start,
        )

        Text(
            text = time,
            modifier =
                Modifier.constrainAs(timeRef) {
                    // Starting at the title's start edge keeps the time line left-aligned with the
                    // title, and it takes the same width bounds.
                    start.linkTo(titleRef.start)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            style = currentTypography.caption1Style.copy(color = currentColorScheme.textSecondaryColor),
        )
    }
}
