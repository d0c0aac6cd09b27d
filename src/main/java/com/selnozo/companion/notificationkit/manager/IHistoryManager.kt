/*
 * Empty contract implemented by HistoryManager; it declares no members.
 */
package com.selnozo.companion.notificationkit.manager

interface IHistoryManager {
}
