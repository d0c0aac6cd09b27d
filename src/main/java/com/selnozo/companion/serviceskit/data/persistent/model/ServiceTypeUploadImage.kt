/*
 * A closed set of upload service types, each singleton carrying its fixed code string in code.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

sealed class ServiceTypeUploadImage(val code: String) {
    object Rsa : ServiceTypeUploadImage("RSA")
    object Booking : ServiceTypeUploadImage("BOOKING")
    object TestDrive : ServiceTypeUploadImage("TEST_DRIVE")
    object SupportRequest : ServiceTypeUploadImage("SUPPORT_REQUEST")
}
