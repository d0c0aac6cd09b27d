/*
 * Shows a fixed message with the app icon and a single exit button. When finishApp is true, the
 * exit button ends the car app. Otherwise it pops twice, removing this screen and the one beneath
 * it. close pops only this screen.
 */
package com.selnozo.companion.car.screen

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import com.selnozo.companion.car.R
import com.selnozo.companion.core.managers.localized
import timber.log.Timber

class TextPromptScreen(ctx: CarContext, private val finishApp: Boolean = true) : Screen(ctx) {

    fun close() {
        Timber.Forest.i("[AA-44] ===> TextPromptScreen#close")
        screenManager.pop()
    }

    override fun onGetTemplate(): Template {
        val message = carContext.localized().getString(R.string.msg_aacp_use_app_login)
        return MessageTemplate.Builder(message).apply {
            setTitle("Northwind Auto")
            setHeaderAction(Action.APP_ICON)
            addAction(
                Action.Builder()
                    .setTitle(carContext.localized().getString(R.string.common_button_exit))
                    .setOnClickListener {
                        // finishApp defaults to true, so callers must pass false to keep the app
                        // running.
                        if (finishApp) carContext.finishCarApp()
                        else {
                            screenManager.pop()
                            // The second pop assumes at least one screen sits below this one,
                            // because the root screen cannot be popped.
                            screenManager.pop()
                        }
                    }
                    .build()
            )
        }.build()
    }

}
