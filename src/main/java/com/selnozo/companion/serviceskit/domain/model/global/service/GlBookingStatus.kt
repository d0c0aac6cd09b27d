package com.selnozo.companion.serviceskit.domain.model.global.service

/**
 * Status of a GL service booking
 */
enum class GlBookingStatus {
    /** The booking is waiting to be confirmed */
    WaitToConfirm,
    
    /** The booking is currently being processed */
    Processing,
    
    /** The booking has been cancelled */
    Cancelled,
    
    /** The booking has been completed */
    Completed
}
