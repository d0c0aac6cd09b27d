/*
 * Keeps a top-level composable lambda, run inside an AnimatedVisibilityScope, that draws an
 * OverdueBill at full width. Padding comes before height in the chain, so the bill takes 72 dp: a
 * 16 dp gap above 56 dp of content.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selnozo.companion.feature.home.presentation.dashboard.compose.OverdueBill

val homeScreenLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
   OverdueBill(
       modifier = Modifier.fillMaxWidth()
           .padding(top = 16.dp)
           .height(56.dp)
   )
}
