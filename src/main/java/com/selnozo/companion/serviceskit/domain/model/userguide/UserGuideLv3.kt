/*
 * Third-level user guide entry placed under a first- and a second-level parent and tagged with
 * warning codes. It holds an HTML page, the page's name and two CSS strings. It passes the
 * locating values up to UserGuideLv3Key and also keeps them in its own private properties, which
 * the overridden getters return, with a non-null type where the override allows. Equality and
 * hashing span all eight values.
 */
package com.selnozo.companion.serviceskit.domain.model.userguide

class UserGuideLv3(id: String, private val parentLv1Id: String,private val parentLv2Id: String,private val  warningCodes: List<String?>?, val htmlName: String?, val html: String?, val cssOrigin: String?, val cssCustom: String?) : UserGuideLv3Key(id, parentLv1Id, parentLv2Id, warningCodes){
    private val guideId = id

    override fun getId(): String {
        return guideId
    }

    override fun getParentLv1Id() : String{
        return parentLv1Id
    }

    /**
     * Still typed nullable, though the constructor value is non-null.
     */
    override fun getParentLv2Id(): String?{
        return parentLv2Id
    }

    override fun getWarningCodes(): List<String?>?{
        return warningCodes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserGuideLv3) return false

        if (guideId != other.guideId) return false
        if (parentLv1Id != other.parentLv1Id) return false
        if (parentLv2Id != other.parentLv2Id) return false
        // List equality compares elements pairwise in order, so the same codes in a different
        // order make two entries unequal.
        if (warningCodes != other.warningCodes) return false
        if (htmlName != other.htmlName) return false
        if (html != other.html) return false
        if (cssOrigin != other.cssOrigin) return false
        if (cssCustom != other.cssCustom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = guideId.hashCode()
        result = 31 * result + parentLv1Id.hashCode()
        result = 31 * result + parentLv2Id.hashCode()
        result = 31 * result + (warningCodes?.hashCode() ?: 0)
        result = 31 * result + (htmlName?.hashCode() ?: 0)
        result = 31 * result + (html?.hashCode() ?: 0)
        result = 31 * result + (cssOrigin?.hashCode() ?: 0)
        result = 31 * result + (cssCustom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserGuideLv3(id=$guideId, lv1Id=$parentLv1Id, lv2Id=$parentLv2Id, warningCode=$warningCodes, htmlName=$htmlName, html=$html, cssOrigin=$cssOrigin, cssCustom=$cssCustom)"
    }

}
