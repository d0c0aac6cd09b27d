/*
 * Contract implemented by GlServiceBookingManager; it declares no members.
 */
package com.selnozo.companion.serviceskit.manager.global

interface IGlServiceBookingManager {
}
