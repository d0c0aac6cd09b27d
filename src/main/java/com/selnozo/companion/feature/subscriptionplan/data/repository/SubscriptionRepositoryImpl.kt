/*
 * Wraps SubscriptionApi calls in cold flows. Each API-backed flow makes its request only when
 * collected, then emits the response data once (a null list becomes empty) or emits Unit after the
 * call returns. getGroupRegistered also picks a current group and an upcoming group from the
 * registered groups and stores them in two fields of this singleton. getCurrentGroup and
 * getNextGroup only read those fields when collected, so they emit null until a getGroupRegistered
 * flow has been collected.
 */
package com.selnozo.companion.feature.subscriptionplan.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import com.selnozo.companion.feature.subscriptionplan.data.model.AutoRenewRequest
import com.selnozo.companion.feature.subscriptionplan.data.model.RegisterRequest
import com.selnozo.companion.feature.subscriptionplan.data.model.UnRegisterRequest
import com.selnozo.companion.feature.subscriptionplan.data.remote.SubscriptionApi
import com.selnozo.companion.feature.subscriptionplan.domain.model.GroupPlan
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class SubscriptionRepositoryImpl @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
) : SubscriptionRepository {

    private var currentGroup: GroupPlan? = null
    private var nextGroup: GroupPlan? = null

    override fun getSubscriptionRegistered(): Flow<List<GroupPlan>> = flow {
        val response = subscriptionApi.getRegisteredPlans()
        emit(response.data.orEmpty())
    }

    override fun register(subscriptionId: String): Flow<Unit> = flow {
        subscriptionApi.register(RegisterRequest(subscriptionIds = listOf(subscriptionId)))
        emit(Unit)
    }

    override fun autoRenew(packageId: String?, subscriptionId: String?, isAutoRenew: Boolean): Flow<Unit> = flow {
        subscriptionApi.setAutoRenew(
            AutoRenewRequest(
                autoRenew = isAutoRenew,
                packageId = packageId,
                subscriptionId = subscriptionId
            )
        )
        emit(Unit)
    }

    override fun getSubscriptionAvailable(): Flow<List<GroupPlan>> = flow {
        val response = subscriptionApi.getAvailablePlans()
        emit(response.data.orEmpty())
    }

    fun getCurrentGroup(): Flow<GroupPlan?> = flow {
        emit(currentGroup)
    }

    fun getNextGroup(): Flow<GroupPlan?> = flow {
        emit(nextGroup)
    }

    fun getGroupAvailable(): Flow<List<GroupPlan>> = flow {
        val response = subscriptionApi.getAvailableGroups()
        emit(response.data.orEmpty())
    }

    fun getGroupRegistered(): Flow<List<GroupPlan>> = flow {
        val response = subscriptionApi.getRegisteredGroups()
        val registeredList = response.data.orEmpty()
        // Cleared first so a response without an active or upcoming group leaves both fields null
        // instead of keeping values from an earlier collection.
        currentGroup = null
        nextGroup = null
        // A single registered group becomes current whatever its flags are, is emitted unchanged,
        // and leaves nextGroup null.
        if (registeredList.size == 1) {
            currentGroup = registeredList[0]
            emit(registeredList)
            return@flow
        } else {
            // An empty response also reaches this branch and emits an empty list. find keeps only
            // the first match per flag, so with [active A, next B] currentGroup is A, nextGroup is
            // B, and [B, A] is emitted.
            val next = registeredList.find { it.isNext == true }
            val pending = registeredList.find { it.isPending == true }
            val active = registeredList.find { it.isActive == true }
            val returnList: MutableList<GroupPlan> = mutableListOf()
            if (active != null) {
                currentGroup = active
                returnList.add(active)
            }
            // A pending group takes precedence over a next group as the upcoming one
            if (pending != null) {
                nextGroup = pending
                // Index 0 puts the upcoming group ahead of the active one in the emitted list.
                returnList.add(0, pending)
            } else if (next != null) {
                nextGroup = next
                returnList.add(0, next)
            }
            emit(returnList)
        }
    }

    fun register(plan: GroupPlan): Flow<Unit> = flow {
        // Registers by the group's id rather than by subscription ids.
        subscriptionApi.register(RegisterRequest(subscriptionGroupId = plan.id))
        emit(Unit)
    }

    fun register(groups: List<String>, autoRenew: Boolean): Flow<Unit> = flow {
        // The autoRenew argument is sent as switchPlan.
        subscriptionApi.register(RegisterRequest(subscriptionIds = groups, switchPlan = autoRenew))
        emit(Unit)
    }

    fun unregister(plan: GroupPlan): Flow<Unit> = flow {
        // Only the plan's packageId is sent.
        subscriptionApi.unregister(UnRegisterRequest(packageId = plan.packageId))
        emit(Unit)
    }
}
