/*
 * Models a quotation with an amount, a price, an approval state and a currency locale. It can be
 * passed through a Parcel and built from a QuotationDto. The nested State type maps integer codes
 * to three approval states, and toLocale maps currency codes to locales. Both mappings throw
 * IllegalArgumentException on any unknown code, so fromDto and the Parcel constructor can fail on
 * bad input.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.QuotationDto

import java.util.Date
import java.util.Locale

/**
 * The information for quotation.
 */
class Quotation() : Parcelable {
    var id: String? = null
    var code: String? = null
    /**
     * createdAt stays null when the DTO has no createdTime.
     */
    var createdAt: Date? = null
    var amount: Double? = null
    var validUntil: Long? = null
    var price: Double? = null
    var state: State? = null
    var locale: Locale? = null

    /**
     * These three flags compare state with singleton objects, so all three are false while state
     * is null.
     */
    val isApproving: Boolean
        get() = state == State.Approving

    val isApproved: Boolean
        get() = state == State.Approved

    val isRejected: Boolean
        get() = state == State.Rejected

    /**
     * Reads in the same order writeToParcel writes; the state int goes through State.fromValue,
     * which throws if the code is not 0, 1 or 2.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        code = parcel.readString()
        createdAt = parcel.readSerializable() as? Date
        amount = parcel.readValue(Double::class.java.classLoader) as? Double
        validUntil = parcel.readValue(Long::class.java.classLoader) as? Long
        price = parcel.readValue(Double::class.java.classLoader) as? Double
        state = State.fromValue(parcel.readInt())
        // Locale and Date cross the parcel as Serializable objects, and a null written by
        // writeSerializable comes back as null.
        locale = parcel.readSerializable() as? Locale
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeSerializable(createdAt)
        parcel.writeValue(amount)
        parcel.writeValue(validUntil)
        parcel.writeValue(price)
        // state must be set before parceling, since the non-null assertion throws on a null state.
        parcel.writeInt(state!!.code)
        parcel.writeSerializable(locale)
    }

    override fun describeContents(): Int = 0

    /**
     * Compares field by field; State values are singleton objects, so equal states are the same
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Quotation) {
            if (id != other.id) return false
            if (code != other.code) return false
            if (createdAt != other.createdAt) return false
            if (amount != other.amount) return false
            if (validUntil != other.validUntil) return false
            if (price != other.price) return false
            if (state != other.state) return false
            if (locale != other.locale) return false
            return true
        }
        // A non-Quotation argument falls back to identity comparison, which is false for objects
        // of other types.
        return super.equals(other)
    }

    /**
     * Uses 0 for each null field and multiplies by 31 between fields, covering the same eight
     * fields as equals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (validUntil?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        return result
    }

    /**
     * The state of [Quotation].
     */
    sealed class State(val code: Int) {
        /**
         * These codes are the values written to parcels and expected in the DTO status: 0
         * Approving, 1 Approved, 2 Rejected.
         */
        object Approving : State(0)
        object Approved : State(1)
        object Rejected : State(2)

        companion object {
            /**
             * Convert given value to [State].
             * @throws [IllegalArgumentException] if failed to parse given value.
             */
            fun fromValue(value: Int?): Quotation.State = when (value) {
                // For example, fromValue(2) returns Rejected, while fromValue(3) or
                // fromValue(null) throws.
                Quotation.State.Approving.code -> Quotation.State.Approving
                Quotation.State.Rejected.code -> Quotation.State.Rejected
                Quotation.State.Approved.code -> Quotation.State.Approved
                else -> throw IllegalArgumentException("Invalid value $value")
            }
        }
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it; it also holds the DTO
     * conversion helpers.
     */
    companion object CREATOR : Parcelable.Creator<Quotation> {

        /**
         * Convert given value to [Locale].
         * @throws [IllegalArgumentException] if failed to parse given value.
         */
        fun toLocale(value: Int?): Locale = when (value) {
            // Currency code 1 maps to Locale.US and code 2 maps to Vietnamese in Vietnam; any
            // other value, including null, throws.
            1 -> Locale.US
            2 -> Locale("vi", "vn")
            else -> throw IllegalArgumentException("Invalid value $value")
        }

        /**
         * Builds a quotation from the DTO and fails as a whole if status or currency is unknown.
         * For example, status 1 with currency 2 gives Approved with Vietnamese locale, while
         * status 5 throws before a Quotation is returned.
         */
        fun fromDto(dto: QuotationDto) = Quotation()
            .also { q ->
                q.id = dto.id
                q.code = dto.quotationNumber
                // createdTime is taken as milliseconds since the epoch, which is what the Date
                // constructor expects.
                q.createdAt = dto.createdTime?.let { Date(it) }
                q.amount = dto.invoice
                q.validUntil = dto.estimatedTime
                q.price = dto.depositMoney
                q.state = Quotation.State.fromValue(dto.status)
                q.locale = toLocale(dto.currency)
            }

        override fun createFromParcel(parcel: Parcel): Quotation {
            return Quotation(parcel)
        }

        override fun newArray(size: Int): Array<Quotation?> {
            return arrayOfNulls(size)
        }
    }
}
