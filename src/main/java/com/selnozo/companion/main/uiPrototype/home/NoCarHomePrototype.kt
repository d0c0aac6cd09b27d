/*
 * Builds the item list for a home screen with no car. Four items are always present, the test
 * drive pair is added when its flag is on, and GSM is added under the rule noted below. The result
 * is sorted by enum ordinal, so the order of adding does not matter.
 */
package com.selnozo.companion.main.uiPrototype.home

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.uiPrototype.home.components.NoCarItem

class NoCarHomePrototype(
    private val userManager: IUserManager,
    private val remoteConfig: IRemoteConfigManager
) : HomePrototype() {
    override val items: List<NoCarItem>
        get() {
            val list = mutableListOf(
                NoCarItem.Order, NoCarItem.Banner, NoCarItem.AddCar, NoCarItem.DiscoverSelnozo
            )
            if (remoteConfig.featureFlags.isTestDriveEnabled()) {
                list.add(NoCarItem.UpcomingTestDrive)
                list.add(NoCarItem.BookDrive)
            }
            // GSM needs both a country code and the flag. Either one alone leaves it out.
            if (userManager.hasCountryCode() && remoteConfig.featureFlags.isGsmEnabled()) {
                list.add(NoCarItem.GSM)
            }
            // Sorting uses ordinal, which is declaration order in NoCarItem, not the value field.
            // With every item present the result is Order, UpcomingTestDrive, GSM, BookDrive,
            // Banner, AddCar, DiscoverSelnozo, so the added items land between Order and Banner.
            return list.sortedBy {
                it.ordinal
            }
        }
}
