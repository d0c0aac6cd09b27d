/*
 * Hosts the account screen's Compose content in a Hilt-injected fragment whose navigator,
 * sharedPreference and logger overrides return injected fields. While composed, renderContent
 * listens to configuration emissions and toggles a boolean state it provides through
 * LocalUnitSettingChanged, so content reading that local recomposes on each change.
 */
package com.selnozo.companion.feature.account.presentation.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.corecompose.provider.LocalUnitSettingChanged
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    @Inject
    lateinit var iNavigator: INavigator

    @Inject
    lateinit var preference: AppSharedPreference

    @Inject
    lateinit var fLog: FLog

    /**
     * Reading these overrides before Hilt has set the lateinit fields throws.
     */
    override val navigator: INavigator
        get() = iNavigator

    override val sharedPreference: AppSharedPreference
        get() = preference

    override val logger: FLog
        get() = fLog

    @Inject
    lateinit var configurationManager: IConfigurationManager

    @Composable
    override fun renderContent() {
        // Only the flips matter to readers; remember keeps one state object across recompositions.
        val unitSettingChangedTrigger = remember { mutableStateOf(true) }

        // Keyed on Unit, one subscription is made each time the content enters composition, and
        // onDispose ends it so the relay stops writing into state no longer shown.
        DisposableEffect(Unit) {
            // Flip the trigger on every configuration change so that readers recompose.
            val disposable = configurationManager.configurationRelay
                .doOnNext {
                    unitSettingChangedTrigger.value = !unitSettingChangedTrigger.value
                }
                .subscribe()

            onDispose {
                disposable.dispose()
            }
        }

        CompositionLocalProvider(LocalUnitSettingChanged provides unitSettingChangedTrigger) {
            AccountFragmentContent()
        }
    }
}
