/*
 * A labelled price entry, Parcelable, whose equality and hash depend on both the label and the
 * price.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Condition constructor(val label: String?, val price: Double?) : Parcelable {

    /**
     * Both label and price must match for two conditions to be equal, and a null matches only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Condition) return false

        val condition = other as Condition?
        if (label != condition!!.label) return false
        if (price != condition.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (price?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Condition(label=$label, price=$price)"
    }

}
