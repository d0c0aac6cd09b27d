package vn.selnozo.charginguikit.models.battery

/**
 * These are the row kinds; the diff callback treats rows of the same kind as one item.
 */
enum class BatteryItemType {
    HEALTH,
    SOH_ITEM,
    HABIT,
    INFO_STATUS,
    INFO
}
