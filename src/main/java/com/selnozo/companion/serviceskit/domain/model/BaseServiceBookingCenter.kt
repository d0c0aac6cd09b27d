/*
 * Open base class whose only state is an immutable baseId shared with subclasses.
 */
package com.selnozo.companion.serviceskit.domain.model

open class BaseServiceBookingCenter(
    val baseId: String
)
