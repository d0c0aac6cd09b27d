/*
 * Constructor-injected implementation of IGlServiceBookingManager, holding a Context and a
 * GlServiceBookingRepository; it declares no members.
 */
package com.selnozo.companion.serviceskit.manager.global

import javax.inject.Inject

import android.content.Context

import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository

class GlServiceBookingManager @Inject constructor(
    private val context: Context,
    private val serviceRepo: GlServiceBookingRepository,
) : IGlServiceBookingManager {

}
