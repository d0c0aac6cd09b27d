/*
 * Hosts the remote control screen. renderContent builds a remote event handler from the context,
 * this activity, the app navigator and the result launcher, then provides it through a composition
 * local to RemoteControlScreen. Activities started through that launcher report back to
 * handleResult, which shows a vehicle dialog naming three unsupported prototypes only when the
 * result code is 168.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.feature.home.core.provider.LocalRemoteEventHandlerProvider
import com.selnozo.companion.feature.home.core.provider.createRemoteEventHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoteControlActivity : Hilt_RemoteControlActivity() {

    /**
     * The launcher is registered when the activity is constructed because the activity result API
     * requires registration before the activity reaches the started state.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RemoteControlActivity::class.java)
            return context.startActivity(intent)
        }
    }

    @Composable
    override fun renderContent() {
        val remoteEventHandler = createRemoteEventHandler(LocalContext.current, this, this, appNavigator, resultLauncher)
        CompositionLocalProvider(
            LocalRemoteEventHandlerProvider provides remoteEventHandler
        ) {
            RemoteControlScreen()
        }
    }

    private fun handleResult(result: ActivityResult) {
        // Any other result code, including a cancelled result, is ignored and no dialog is shown.
        if (result.resultCode == 168) {
            this.showVehicleDialog(
                setOf(
                    UnsupportedVehicle(
                        PrototypeName.Vfe34
                    ),
                    UnsupportedVehicle(
                        PrototypeName.Vf5
                    ),
                    UnsupportedVehicle(
                        PrototypeName.Vf3
                    ),
                )
            )
        }
    }
}
