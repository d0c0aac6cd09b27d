/*
 * Holds a firmware record for one board as nine nullable, mutable fields. A caller may fill any of
 * them through named constructor arguments and leave the rest null. Equality, hashing and the text
 * form all cover the same nine fields in the same order. Two instances therefore match only when
 * every field matches, with null counting as equal to null.
 */
package vn.selnozo.chargingkitapi.models.homecharger

class BoardFirmware(
    identifier: String? = null,
    availableVersion: String? = null,
    stationTag: String? = null,
    lastUpdate: Long? = null,
    model: String? = null,
    name: String? = null,
    vendor: String? = null,
    versionCurrent: String? = null,
    timeReleaseOn: Long? = null,
) {
    /**
     * Each constructor parameter is copied into a var of the same name, so fields stay writable
     * after construction. Changing one while the object sits in a hash-based set or map changes
     * its hash, and the object can then no longer be found there.
     */
    var identifier: String? = identifier

    var availableVersion: String? = availableVersion

    var stationTag: String? = stationTag

    var lastUpdate: Long? = lastUpdate

    var model: String? = model

    var name: String? = name

    var vendor: String? = vendor

    var versionCurrent: String? = versionCurrent

    var timeReleaseOn: Long? = timeReleaseOn

    /**
     * The identity check returns early for the same instance. After that, the first field that
     * differs ends the comparison with false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoardFirmware) return false

        if (identifier != other.identifier) return false
        if (availableVersion != other.availableVersion) return false
        if (stationTag != other.stationTag) return false
        if (lastUpdate != other.lastUpdate) return false
        if (model != other.model) return false
        if (name != other.name) return false
        if (vendor != other.vendor) return false
        if (versionCurrent != other.versionCurrent) return false
        if (timeReleaseOn != other.timeReleaseOn) return false

        return true
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step, and a null field adds
     * 0. For example, if only timeReleaseOn is set, to 5L, every earlier step leaves 0 and the
     * result is 5.
     */
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (availableVersion?.hashCode() ?: 0)
        result = 31 * result + (stationTag?.hashCode() ?: 0)
        result = 31 * result + (lastUpdate?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (vendor?.hashCode() ?: 0)
        result = 31 * result + (versionCurrent?.hashCode() ?: 0)
        result = 31 * result + (timeReleaseOn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BoardFirmware(identifier=$identifier, availableVersion=$availableVersion, stationTag=$stationTag, lastUpdate=$lastUpdate, model=$model, name=$name, vendor=$vendor, versionCurrent=$versionCurrent, timeReleaseOn=$timeReleaseOn)"
    }
}
