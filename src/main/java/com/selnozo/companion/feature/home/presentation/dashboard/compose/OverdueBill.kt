/*
 * Shows a tappable rounded banner telling the user about bills, with a dot icon and a message,
 * that opens the billing list through the navigator from LocalNavigator. Modifier order sets the
 * layout: the first padding is an outer margin, the clip rounds the border, background and tap
 * area, and the last padding only insets the icon and text.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.extensions.bottomBorder
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.button2Style
import com.selnozo.companion.feature.home.R

@Composable
fun OverdueBill(modifier: Modifier = Modifier) {
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val style = MaterialTheme.typography
    // The 0x14 alpha makes the background a faint translucent white over whatever sits behind the
    // banner.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .bottomBorder(
                strokeWidth = 1.dp,
                color = Color.DarkGray,
                radius = 16.dp
            )
            .background(color = Color(0x14FFFFFF))
            .clickable { navigator.navigateToBillingList(context) }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_bill_dot),
            contentDescription = "arrow_right",
        )
        Text(
            text = getString(R.string.CA20811_you_have_some),
            style = button2Style(style)
        )
    }
}
