/*
 * Implements IHistoryManager around an injected HistoryRepository and adds no members.
 */
package com.selnozo.companion.notificationkit.manager

import com.selnozo.companion.notificationkit.domain.repository.HistoryRepository
import javax.inject.Inject

class HistoryManager @Inject constructor(
  private val repository: HistoryRepository
) : IHistoryManager {
}
