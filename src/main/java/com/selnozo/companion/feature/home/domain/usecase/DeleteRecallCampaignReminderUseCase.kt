/*
 * Keeps a JSON list in shared preferences of dismissed recall campaign IDs, grouped by user email
 * and VIN. Each call decodes the list, adds the campaign to the matching entry or appends a new
 * one, then encodes and writes the whole list back.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.base.model.DeletedRecallCampaignInfo
import com.selnozo.companion.core.base.model.DeletedRecallCampaignReminder
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.validity.currentValidValue
import com.selnozo.companion.core.utils.defaultJson
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

class DeleteRecallCampaignReminderUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val prefs: AppSharedPreference,
) {
    fun markCampaignDeleted(campaignId: String) {
        val email = prefs.getString("current_user_email") ?: ""
        val vin = vehicleManager.vehicleListRelay.value.currentValidValue()?.vinCode.orEmpty()

        val prefsValue = prefs.getString("deleted_recall_campaign_reminder")
        // An absent value or one that fails to decode yields an empty list, so unreadable stored
        // entries are replaced on this write.
        var list = try {
            prefsValue?.let { defaultJson().decodeFromString(DeletedRecallCampaignReminder.Companion.serializer(), it) }
        } catch (e: Throwable) {
            // ignore and reset list
            null
        } ?: DeletedRecallCampaignReminder(items = emptyList())


        // Only one entry per email and VIN pair is created here, and campaignIds is a set, so
        // marking the same ID twice changes nothing.
        val exists = list.items.any { it.email == email && it.vinCode == vin }
        val newList = if (!exists) {
            list.items + DeletedRecallCampaignInfo(
                email = email,
                vinCode = vin,
                campaignIds = setOf(campaignId)
            )
        } else {
            list.items.map { item ->
                if (item.email == email && item.vinCode == vin) {
                    item.copy(
                        campaignIds = item.campaignIds + campaignId
                    )
                } else item
            }
        }
        list = list.copy(items = newList)

        prefs.put("deleted_recall_campaign_reminder", defaultJson().encodeToString(DeletedRecallCampaignReminder.Companion.serializer(), list))
    }
}
