/*
 * Base holding the four values that locate a third-level guide entry: its id, both parent ids and
 * its warning codes. Non-null ids are stored as nullable, and every getter is open for subclasses
 * to override.
 */
package com.selnozo.companion.serviceskit.domain.model.userguide

open class UserGuideLv3Key(id: String, parentLv1Id: String, parentLv2Id: String, warningCodes: List<String?>?){
    private val guideId: String? = id
    private val parentLv1Id: String? = parentLv1Id
    private val parentLv2Id: String? = parentLv2Id
    private val warningCodes: List<String?>? = warningCodes

    open fun getId(): String? {
        return guideId
    }

    open fun getParentLv1Id() : String?{
        return parentLv1Id
    }

    open fun getParentLv2Id(): String?{
        return parentLv2Id
    }

    open fun getWarningCodes(): List<String?>?{
        return warningCodes
    }
}
