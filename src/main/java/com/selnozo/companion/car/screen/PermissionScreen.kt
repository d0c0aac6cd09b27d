/*
 * Message screen offering a grant action and a cancel action. Grant asks the car context for the
 * listed permissions, popping when all are granted and asking again otherwise. Cancel either ends
 * the car app or pops two screens, depending on finishApp.
 */
package com.selnozo.companion.car.screen

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import com.selnozo.companion.car.R
import com.selnozo.companion.core.managers.getLocalizedContext

/**
 * Shown if the user doesn't actually have all permissions. This screen helps
 * the user to proceed with the appropriate permissions; otherwise, the app
 * would quit.
 */
class PermissionScreen(
    ctx: CarContext,
    private val message: String,
    private val permissions: List<String>,
    private val finishApp: Boolean = true,
) : Screen(ctx) {

    override fun onGetTemplate(): Template {
        val builder = MessageTemplate.Builder(message)
            .setTitle("VoltCar")
            .setHeaderAction(Action.APP_ICON)
        // ParkedOnlyOnClickListener makes the grant action respond only while the car is parked.
        builder.addAction(
            Action.Builder()
                .setTitle(carContext.getLocalizedContext().getString(R.string.msg_aacp_grant_on_phone))
                .setBackgroundColor(CarColor.BLUE)
                .setFlags(Action.FLAG_PRIMARY)
                .setOnClickListener(ParkedOnlyOnClickListener.create(::onRequestClicked))
                .build(),
        )
        builder.addAction(
            Action.Builder()
                .setTitle(carContext.getLocalizedContext().getString(R.string.common_btn_cancel))
                .setOnClickListener(::onCancelClicked)
                .build(),
        )
        return builder.build()
    }

    private fun onRequestClicked() {
        requestPermissions()
    }

    /**
     * With finishApp false, the screen below this one is dropped as well.
     */
    private fun onCancelClicked() {
        if (finishApp) {
            carContext.finishCarApp()
        } else {
            // Pop this screen and the one below it.
            screenManager.pop()
            screenManager.pop()
        }
    }

    private fun requestPermissions() {
        carContext.requestPermissions(permissions) { granted, _ ->
            if (granted.containsAll(permissions)) {
                screenManager.pop()
            } else {
                requestPermissions()
            }
        }
    }
}
