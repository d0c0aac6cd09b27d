package com.selnozo.companion.notificationkit.manager

import com.selnozo.companion.notificationkit.domain.repository.HistoryRepository

/**
 * Keeps the repository but implements nothing, since IHistoryManager declares no members.
 */
class HistoryManager(
  private val repository: HistoryRepository
) : IHistoryManager {
}
