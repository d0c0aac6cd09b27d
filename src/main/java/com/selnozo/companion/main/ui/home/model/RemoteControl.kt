/*
 * Holds one remote-control button's identity, on and off icons, title and mutable display flags.
 * Equality, hashing and text form are written by hand and cover all ten constructor properties, so
 * two instances match only when every flag matches.
 */
package com.selnozo.companion.main.ui.home.model

class RemoteControl(
    val tag: String,
    val offIcon: Int,
    val onIcon: Int,
    val title: Int,
    var isOn: Boolean = false,
    val onMode: OnMode = OnMode.NORMAL,
    var isLoading: Boolean = false,
    var isEnabled: Boolean = false,
    var isClickable: Boolean = true,
    var isVisible: Boolean = false
) {
    /**
     * Kept in equals and hashCode, so two otherwise equal controls with different modes are
     * unequal.
     */
    enum class OnMode { NORMAL, FLASH }

    /**
     * Compares the tag first, then each remaining property in declaration order, and returns false
     * at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteControl) return false

        if (tag != other.tag) return false
        if (offIcon != other.offIcon) return false
        if (onIcon != other.onIcon) return false
        if (title != other.title) return false
        if (isOn != other.isOn) return false
        if (onMode != other.onMode) return false
        if (isLoading != other.isLoading) return false
        if (isEnabled != other.isEnabled) return false
        if (isClickable != other.isClickable) return false
        return isVisible == other.isVisible
    }

    /**
     * Folds every property into the result with the usual multiply-by-31 step, in the same order
     * equals compares them. Because isOn, isLoading, isEnabled, isClickable and isVisible are
     * vars, changing one changes the hash, so an instance must not be mutated while held as a key
     * in a hash-based set or map.
     */
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + offIcon.hashCode()
        result = 31 * result + onIcon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isOn.hashCode()
        result = 31 * result + onMode.hashCode()
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isClickable.hashCode()
        result = 31 * result + isVisible.hashCode()
        return result
    }

    /**
     * Lists all ten properties, matching what equals compares.
     */
    override fun toString(): String {
        return "RemoteControl(tag=$tag, offIcon=$offIcon, onIcon=$onIcon, title=$title, isOn=$isOn, onMode=$onMode, isLoading=$isLoading, isEnabled=$isEnabled, isClickable=$isClickable, isVisible=$isVisible)"
    }


}
