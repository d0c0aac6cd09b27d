/*
 * Hosts the shopping Compose screen in a fragment and passes its injected navigator, preference
 * store and logger to the base class through overridden properties.
 */
package com.selnozo.companion.feature.shopping.presentation

import androidx.compose.runtime.Composable
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.logger.firebase.FLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShoppingFragment : Hilt_ShoppingFragment() {
    @Inject
    lateinit var iNavigator: INavigator

    @Inject
    lateinit var preference: AppSharedPreference

    @Inject
    lateinit var fLog: FLog

    @Composable
    override fun renderContent() {
        ShoppingScreen()
    }

    /**
     * Reading these getters before injection runs throws, since the lateinit fields are still
     * unset.
     */
    override val navigator: INavigator
        get() = iNavigator

    override val sharedPreference: AppSharedPreference
        get() = preference

    override val logger: FLog
        get() = fLog
}
