/*
 * Defines four six-entry lists of map-pin drawable resource ids, one each for the available, busy,
 * maintaining and planned states.
 */
package vn.selnozo.chargingkitapi.models

import vn.selnozo.chargingkitapi.R

/**
 * Every list keeps the same order: plain, private, fast, fast private, super fast, super fast
 * private. An index chosen once therefore works in all four lists.
 */
val availableIcons: List<Int> = listOf(
    R.drawable.ic_pin_map_available,
    R.drawable.ic_pin_map_available_private,
    R.drawable.ic_pin_map_available_fast_charging,
    R.drawable.ic_pin_map_available_fast_charging_private,
    R.drawable.ic_pin_map_available_super_fast_charging,
    R.drawable.ic_pin_map_available_super_fast_charging_private,
)

val busyIcons: List<Int> = listOf(
    R.drawable.ic_pin_map_busy,
    R.drawable.ic_pin_map_busy_private,
    R.drawable.ic_pin_map_busy_fast_charging,
    R.drawable.ic_pin_map_busy_fast_charging_private,
    R.drawable.ic_pin_map_busy_super_fast_charging,
    R.drawable.ic_pin_map_busy_super_fast_charging_private,
)

val maintainingIcons: List<Int> = listOf(
    R.drawable.ic_pin_map_maintaining,
    R.drawable.ic_pin_map_maintaining_private,
    R.drawable.ic_pin_map_maintaining_fast_charging,
    R.drawable.ic_pin_map_maintaining_fast_charging_private,
    R.drawable.ic_pin_map_maintaining_super_fast_charging,
    R.drawable.ic_pin_map_maintaining_super_fast_charging_private,
)

/**
 * Reordering or adding an entry in one list without doing the same in the others breaks that
 * shared index order.
 */
val plannedIcons: List<Int> = listOf(
    R.drawable.ic_pin_map_planed,
    R.drawable.ic_pin_map_planed_private,
    R.drawable.ic_pin_map_planed_fast_charging,
    R.drawable.ic_pin_map_planed_fast_charging_private,
    R.drawable.ic_pin_map_planed_super_fast_charging,
    R.drawable.ic_pin_map_planed_super_fast_charging_private,
)
