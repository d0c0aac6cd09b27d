/*
 * Streams recall campaigns for each valid vehicle the vehicle manager emits, dropping those the
 * signed-in user dismissed for that VIN; the dismissal list is read from preferences once per
 * vehicle emission, then applied to every campaign list the repository emits.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.base.model.DeletedRecallCampaignReminder
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.core.utils.json
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

class ListenRecallCampaignUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val prefs: AppSharedPreference,
    private val repository: BookingServiceRepository,
) {
    /**
     * flatMapLatest cancels the earlier vehicle's campaign stream when a new vehicle arrives, so
     * only lists for the current VIN are emitted.
     */
    fun execute(): Flow<List<RecallCampaign>> =
        vehicleManager.vehicleListRelay.filterValid()
            .asFlow()
            .flatMapLatest { vehicle ->
                val userEmail =
                    prefs.getString("current_user_email").orEmpty()
                // A missing key or JSON that fails to decode both yield null, so no campaigns are
                // hidden rather than the stream failing.
                val deletedCampaignReminder = prefs.getString(
                    "deleted_recall_campaign_reminder",
                )?.let {
                    runCatching {
                        json.decodeFromString<DeletedRecallCampaignReminder>(it)
                    }.getOrNull()
                }
                // Campaigns the current user dismissed for this vehicle
                val recallIgnore = deletedCampaignReminder
                    ?.items
                    ?.firstOrNull { it.email == userEmail && it.vinCode == vehicle.vinCode }
                    ?.campaignIds
                    .orEmpty()

                // Dismissals saved after this point are not seen until the vehicle stream emits
                // again.
                repository.getRecallCampaigns(vehicle.vinCode)
                    .map { list -> list.filter { !recallIgnore.contains(it.id) } }
            }
            .catchAndEmit(emptyList())
}
