package com.selnozo.companion.notificationkit.domain.repository

/**
 * Marker interface; it declares no members.
 */
interface HistoryRepository
