/*
 * First-level user guide entry that keeps its own copies of id and name and overrides the base
 * getters to return them.
 */
package com.selnozo.companion.serviceskit.domain.model.userguide

class UserGuideLv1(id: String, name: String?): UserGuideLvInfo(id, name) {
    private val guideId = id
    private val guideName = name

    override fun getId(): String {
        return guideId
    }

    override fun getName(): String? {
        return guideName
    }

    /**
     * Requires the other object to be a UserGuideLv1 too, so a plain UserGuideLvInfo with the same
     * id and name never matches. The areContentsTheSame check in UserGuideLvInfo's diff callback
     * goes through this equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserGuideLv1) return false

        if (guideId != other.guideId) return false
        if (guideName != other.guideName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = guideId.hashCode()
        result = 31 * result + (guideName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserGuideLv1(id=$guideId, name=$guideName)"
    }


}
