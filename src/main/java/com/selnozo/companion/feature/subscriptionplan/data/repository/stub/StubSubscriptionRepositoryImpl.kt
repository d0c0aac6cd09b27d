/*
 * Stands in for a subscription backend by serving fixed plan groups from JSON text held in the
 * class. Single plan records are kept as JSON strings and embedded into two group lists, one for
 * available plans and one for registered plans. Each read method returns a cold flow that parses
 * its group list with the injected Gson every time it is collected and emits the result once. The
 * register and auto-renew calls change no state; they only wait and then report completion.
 */
package com.selnozo.companion.feature.subscriptionplan.data.repository.stub

import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.feature.subscriptionplan.domain.model.GroupPlan
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Serves fixed subscription plans parsed from embedded JSON instead of calling a backend.
 */
class StubSubscriptionRepositoryImpl @Inject constructor(private val gson: Gson) : SubscriptionRepository {
    /**
     * One plan record in the same field layout that Gson maps onto the plan objects inside
     * GroupPlan; nullable fields such as subscriptionCPO are written as explicit nulls.
     */
    private val chargeUpJson =
        """    {
  "id" : "6318583ab73914be582f0e1d",
  "packageId" : "6412136ea54f3645702579d1",
  "code" : "185",
  "name" : "ChargeUp",
  "subscriptionCPO" : null,
  "description" : "The customers will have access to DC Fast and Level 2 Charging with a limited-time promotional rate",
  "originalPrice" : 0.0,
  "discountPrice" : 0.0,
  "isDefault" : false,
  "registerDate" : 1678906222765,
  "expirationDate" : 1681010916000,
  "startDate" : 1678838400000,
  "isActive" : true,
  "isPending" : false,
  "supportedCPOs" : [ ],
  "frequencyPolicy" : {
    "autoRenew" : false,
    "intervalType" : 3,
    "intervalValue" : 1,
    "noLifeTime" : false,
    "intervalTypeName" : "Years"
  },
  "enrollFee" : 0.0,
  "order" : 0
}"""

    /**
     * Plan embedded in the registered list; its discountPrice of 47.0 is below its originalPrice
     * of 58.0.
     */
    private val accessPlusJson =
        """    {
  "id" : "6318583ab73914be582f0e2d",
  "packageId" : "6412136ea54f3645702579d1",
  "code" : "184",
  "name" : "Access+",
  "subscriptionCPO" : null,
  "description" : "The customers will have access to DC Fast and Level 2 Charging with a limited-time promotional rate",
  "originalPrice" : 58.0,
  "discountPrice" : 47.0,
  "isDefault" : false,
  "registerDate" : 1678906222765,
  "expirationDate" : 1681010916000,
  "startDate" : 1683320910000,
  "isActive" : true,
  "isPending" : false,
  "supportedCPOs" : [ ],
  "frequencyPolicy" : {
    "autoRenew" : false,
    "intervalType" : 3,
    "intervalValue" : 1,
    "noLifeTime" : false,
    "intervalTypeName" : "Years"
  },
  "enrollFee" : 47.0,
  "order" : 0
}"""

    /**
     * Plan with null start and expiration dates, isDefault true and a frequency policy marked
     * noLifeTime; it is embedded in the available list.
     */
    private val accessJson =
        """    {
  "id" : "6318581db73914be582f0e1c",
  "packageId" : "642a93a41d1c8242eb0b81f8",
  "code" : "183",
  "name" : "Access",
  "subscriptionCPO" : null,
  "description" : "The customers will have access to EA’s DC Fast and Level 2 Charging with $0.43/KWH",
  "originalPrice" : 0.0,
  "discountPrice" : 0.0,
  "isDefault" : true,
  "registerDate" : 1680511908270,
  "expirationDate" : null,
  "startDate" : null,
  "isActive" : true,
  "isPending" : false,
  "supportedCPOs" : [ ],
  "frequencyPolicy" : {
    "autoRenew" : false,
    "intervalType" : 0,
    "intervalValue" : 0,
    "noLifeTime" : true,
    "intervalTypeName" : "Undefined"
  },
  "enrollFee" : 0.0,
  "order" : 0
} """

    /**
     * Plan embedded in the available list; it is the one record here with autoRenew true and
     * isActive false.
     */
    private val passportTravelJson =
        """     {
  "id" : "6371fa74063f5ffc17f063aa",
  "packageId" : "6412dd34d00ce9ada71e15af",
  "code" : "PTP",
  "name" : "Passport Travel Plan",
  "subscriptionCPO" : null,
  "description" : "The customers will have access to EA’s DC Fast and Level 2 Charging with $0.43/KWH",
  "originalPrice" : 25.0,
  "discountPrice" : 25.0,
  "isDefault" : false,
  "registerDate" : 1678957876885,
  "expirationDate" : 1710547200000,
  "startDate" : 1678924800000,
  "isActive" : false,
  "isPending" : false,
  "supportedCPOs" : [ ],
  "frequencyPolicy" : {
    "autoRenew" : true,
    "intervalType" : 3,
    "intervalValue" : 1,
    "noLifeTime" : false,
    "intervalTypeName" : "Years"
  },
  "enrollFee" : 25.0,
  "order" : 0
}"""

    /**
     * Must stay declared after the plan strings it interpolates, because property initializers run
     * in declaration order; trimIndent strips the shared leading indentation from the assembled
     * text.
     */
    private val availableGroupsJson =
        """
        [
    {
      "cpoName": "ElectrifyAmerica",
      "cpo": 1,
      "subscriptions": [
            $accessJson
      ]
    },
        {
            "cpoName": "ChargeHub",
            "cpo": 2,
            "subscriptions": [
            $passportTravelJson
            ]
        }
  ]
    """.trimIndent()

    /**
     * Gives the ChargeHub group an empty subscriptions array, so a parsed group can hold an empty
     * plan list.
     */
    private val registeredGroupsJson =
        """
        [
    {
            "cpoName": "ElectrifyAmerica",
            "cpo": 1,
            "subscriptions": [
            $accessPlusJson 
            ]
        },
        {
            "cpoName": "ChargeHub",
            "cpo": 2,
            "subscriptions": [
            ]
        }
  ]
    """.trimIndent()

    override fun getSubscriptionRegistered(): Flow<List<GroupPlan>> = flow {
        // The anonymous TypeToken subclass keeps the List<GroupPlan> type argument at runtime, so
        // Gson builds GroupPlan elements instead of generic maps.
        val type = object : TypeToken<List<GroupPlan>>() {}.type
        // Malformed JSON would make fromJson throw inside the flow, so the error reaches the
        // collector.
        emit(gson.fromJson(registeredGroupsJson, type))
    }

    /**
     * Ignores subscriptionId and changes no state, so a later getSubscriptionRegistered still
     * returns the same list.
     */
    override fun register(subscriptionId: String): Flow<Unit> = flow {
        // Delay suspends and can be cancelled, so a collector cancelled within the second never
        // receives Unit.
        delay(1000)
        emit(Unit)
    }

    /**
     * Ignores all three arguments and completes like register after the same one-second wait.
     */
    override fun autoRenew(packageId: String?, subscriptionId: String?, isAutoRenew: Boolean): Flow<Unit> = flow {
        delay(1000)
        emit(Unit)
    }

    /**
     * Re-parses availableGroupsJson on every collection, so each collector gets newly built
     * objects.
     */
    override fun getSubscriptionAvailable(): Flow<List<GroupPlan>> = flow {
        val type = object : TypeToken<List<GroupPlan>>() {}.type
        emit(gson.fromJson(availableGroupsJson, type))
    }
}
