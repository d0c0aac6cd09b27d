/*
 * Describes one vehicle function tile: its tag, icon and title, an optional description with
 * argument, an optional more-info entry, and quick-action and visibility flags. Equality, hashing
 * and text form are written by hand over all thirteen constructor properties, so a change to any
 * of them, mutable or not, makes two instances differ.
 */
package com.selnozo.companion.main.ui.home.model

import com.selnozo.companion.core.base.ui.widget.StateProcessingView

/**
 * description and descriptionArgument are typed Any?, so equality of a tile depends on the equals
 * of whatever objects are stored there. quickActionState defaults to TypeOff, and
 * quickActionLoading defaults to true.
 */
class VehicleFunction(
    val tag: String,
    val icon: Int,
    val title: Int,
    var description: Any? = null,
    var descriptionArgument: Any? = null,
    val moreInfo: Int? = null,
    val moreInfoEnabled: Boolean = false,
    val quickActionEnabled: Boolean = false,
    var quickActionState: StateProcessingView.StateProcessType = StateProcessingView.StateProcessType.TypeOff,
    val quickActionLoading: Boolean = true,
    var isVisible: Boolean = true,
    var isEnabled: Boolean = true,
    var isClickable: Boolean = true
) {
    /**
     * Returns false at the first mismatching property, checked in declaration order; the nullable
     * fields compare with Kotlin's null-aware inequality, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleFunction) return false

        if (tag != other.tag) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (descriptionArgument != other.descriptionArgument) return false
        if (moreInfo != other.moreInfo) return false
        if (moreInfoEnabled != other.moreInfoEnabled) return false
        if (quickActionEnabled != other.quickActionEnabled) return false
        if (quickActionState != other.quickActionState) return false
        if (quickActionLoading != other.quickActionLoading) return false
        if (isVisible != other.isVisible) return false
        if (isEnabled != other.isEnabled) return false
        return isClickable == other.isClickable
    }

    /**
     * Uses the multiply-by-31 fold over the same properties and order as equals. Since several
     * fields are vars, mutating one alters the hash, so an instance should not be changed while
     * stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + title.hashCode()
        // A null description contributes 0, so null and any object whose hash is 0 add the same
        // amount here.
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (descriptionArgument?.hashCode() ?: 0)
        result = 31 * result + (moreInfo?.hashCode() ?: 0)
        result = 31 * result + moreInfoEnabled.hashCode()
        result = 31 * result + quickActionEnabled.hashCode()
        result = 31 * result + quickActionState.hashCode()
        result = 31 * result + quickActionLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isClickable.hashCode()
        return result
    }

    /**
     * Prints every property, including the raw description objects, through their own toString.
     */
    override fun toString(): String {
        return "VehicleFunction(tag=$tag, icon=$icon, title=$title, description=$description, descriptionArgument=$descriptionArgument, moreInfo=$moreInfo, moreInfoEnabled=$moreInfoEnabled, quickActionEnabled=$quickActionEnabled, quickActionState=$quickActionState, quickActionLoading=$quickActionLoading, isVisible=$isVisible, isEnabled=$isEnabled, isClickable=$isClickable)"
    }


}
