/*
 * Shares, through a composition local, a Boolean state that says whether the current plan allows
 * the virtual assistant feature. Content that reads sotaAccessLocal must sit inside
 * ProvideSotaAccess. The state starts false and is recomputed on every plan flow emission.
 */
package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.selnozo.companion.core.managers.FeatureAccess
import com.selnozo.companion.core.managers.SOTAFeature

/**
 * Reading this outside ProvideSotaAccess runs the default factory, which throws.
 */
val sotaAccessLocal = staticCompositionLocalOf { defaultAccessState() }

private fun defaultAccessState(): MutableState<Boolean> {
	error("No Locale provided.")
}

@Composable
fun ProvideSotaAccess(content: @Composable () -> Unit) {
	val state = remember {
		mutableStateOf(false)
	}
	// The emitted plan value is ignored; each emission triggers a fresh canUse query instead.
	// Keyed on Unit, collection starts once and stops when the provider leaves composition.
	LaunchedEffect(Unit) {
		FeatureAccess.getInstance().readOnlyPlanFlow.collect {
			state.value =
				FeatureAccess.getInstance().canUse(SOTAFeature.RemoteControlNSetting.VirtualAssistant)
		}
	}
	CompositionLocalProvider(sotaAccessLocal provides state) {
		content()
	}
}

/** The other name screens read [sotaAccessLocal] by. */
val LocalSotaAccess = sotaAccessLocal
