/*
 * Holds one subscription plan parsed from JSON by its serialized field names, and is parcelable so
 * it can be passed between Android components. Derived getters turn the expiration timestamp and
 * plan fields into display and eligibility values, each read against the current clock at call
 * time. The companion supplies a DiffUtil callback so list adapters match plans by id and redraw
 * when any constructor field changes.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.selnozo.companion.feature.subscriptionplan.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subscription(
    @SerializedName("code")
    val code: String?,
    @SerializedName("cpo")
    val cpo: Int?,
    @SerializedName("cpoName")
    val cpoName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discountPrice")
    val discountPrice: Double?,
    @SerializedName("expirationDate")
    val expirationDate: Long?,
    @SerializedName("enrollFee")
    val enrollFee: Double?,
    @SerializedName("expireDate")
    val expireDate: Int?,
    @SerializedName("frequencyPolicy")
    val frequencyPolicy: FrequencyPolicy?,
    @SerializedName("id")
    val id: String,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isDefault")
    val isDefault: Boolean?,
    @SerializedName("isPending")
    val isPending: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("originalPrice")
    val originalPrice: Double?,
    @SerializedName("packageId")
    val packageId: String?,
    @SerializedName("registerDate")
    val registerDate: Long?,
    @SerializedName("startDate")
    val startDate: Long?,
    @SerializedName("subscriptionCPO")
    val subscriptionCPO: String?,
    @SerializedName("supportedCPOs")
    val supportedCPOs: List<String>?,
    @SerializedName("isRegistered")
    val isRegistered: Boolean,
) : Parcelable {
    /**
     * Counts whole days from now to expiration, truncating toward zero: expiry 36 hours ahead
     * gives 1, and 12 hours past gives 0; a missing expiration date yields Long.MAX_VALUE, placing
     * such plans furthest from expiring.
     */
    val daysUntilExpiration: Long
        get() = expirationTimeMillis?.let {
            TimeUnit.MILLISECONDS.toDays(it - Calendar.getInstance().timeInMillis)
        } ?: Long.MAX_VALUE

    /**
     * Only this exact name gets the first icon; a null or any other name falls back to the second.
     */
    val cpoIcon: Int
        get() = if (cpoName == "ElectrifyAmerica") R.drawable.ic_electrify else R.drawable.ic_chargehub

    val expirationDateMillis: Long?
        get() = expirationDate?.let {
            val expirationCalendar =
                Calendar.getInstance().apply {
                    timeInMillis = it
                }
            expirationCalendar.timeInMillis
        }

    val expirationTimeMillis: Long?
        get() = expirationDate?.let {
            Calendar.getInstance().apply {
                timeInMillis = it
            }.timeInMillis
        }

    /**
     * A missing start date counts as epoch zero, so it is never in the future.
     */
    fun isStartInFuture(): Boolean = (startDate ?: 0L) > Calendar.getInstance().timeInMillis

    /**
     * Two nulls compare equal and give false, while a null on only one side gives true.
     */
    fun hasDiscount(): Boolean = originalPrice != discountPrice

    /**
     * A null frequency policy or a null noLifeTime makes this false.
     */
    fun isRenewable(): Boolean = isActive == true &&
            frequencyPolicy?.noLifeTime == false &&
            !isRestricted()

    // True when the plan code is one of the restricted codes
    fun isRestricted(): Boolean = code in restrictedCpoCodes

    companion object {
        private val restrictedCpoCodes = listOf("68", "69", "185", "186", "CH3")
        val diffCallback = object : DiffUtil.ItemCallback<Subscription>() {
            override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
                return oldItem.id == newItem.id
            }

            // Data class equality compares every constructor property, not the derived getters.
            override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
                return oldItem == newItem
            }
        }
    }
}
