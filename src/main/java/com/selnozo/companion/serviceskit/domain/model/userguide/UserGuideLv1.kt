/*
 * First-level user guide entry that keeps its own copies of id and name and overrides the base
 * getters to return them.
 */
package com.selnozo.companion.serviceskit.domain.model.userguide

class UserGuideLv1(id: String, name: String?): UserGuideLvInfo(id, name) {
    private val guideId2 = id
    private val guideName2 = name

    override fun getId(): String {
        return guideId2
    }

    override fun getName(): String? {
        return guideName2
    }

    /**
     * Requires the other object to be a UserGuideLv1 too, so a plain UserGuideLvInfo with the same
     * id and name never matches. The areContentsTheSame check in UserGuideLvInfo's diff callback
     * goes through this equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserGuideLv1) return false

        if (guideId2 != other.guideId2) return false
        if (guideName2 != other.guideName2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = guideId2.hashCode()
        result = 31 * result + (guideName2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserGuideLv1(id=$guideId2, name=$guideName2)"
    }


}
