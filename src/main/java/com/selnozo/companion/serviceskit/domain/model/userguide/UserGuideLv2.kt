/*
 * Second-level user guide entry linked to a first-level parent by id, carrying HTML content and
 * two CSS strings. It shadows id and name with its own fields and overrides the base getters, and
 * equality and hashing cover all six values.
 */
package com.selnozo.companion.serviceskit.domain.model.userguide

class UserGuideLv2(id: String, private val parentLv1Id: String, name: String?, val html: String?, val cssOrigin: String?, val cssCustom: String?): UserGuideLvInfo(id, name) {
    private val guideId = id
    private val guideName = name

    /**
     * Declared nullable but never returns null, since the constructor requires a non-null String.
     */
    fun getParentLv1Id() : String?{
        return parentLv1Id
    }

    override fun getId(): String? {
        return guideId

    }

    override fun getName(): String? {
        return guideName
    }

    /**
     * A different parent or any content change makes two entries unequal even when id and name
     * match, so a list diff treats the item as changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserGuideLv2) return false

        if (guideId != other.guideId) return false
        if (parentLv1Id != other.parentLv1Id) return false
        if (guideName != other.guideName) return false
        if (html != other.html) return false
        if (cssOrigin != other.cssOrigin) return false
        if (cssCustom != other.cssCustom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = guideId.hashCode()
        result = 31 * result + parentLv1Id.hashCode()
        result = 31 * result + (guideName?.hashCode() ?: 0)
        result = 31 * result + (html?.hashCode() ?: 0)
        result = 31 * result + (cssOrigin?.hashCode() ?: 0)
        result = 31 * result + (cssCustom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserGuideLv2(id=$guideId, lv1Id=$parentLv1Id, name=$guideName, html=$html, cssOrigin=$cssOrigin, cssCustom=$cssCustom)"
    }

}
