/*
 * Lists card actions: primary selection, deletion, RFID state changes and PnC toggles.
 */
package com.selnozo.companion.global.utils

enum class ActionType {
    PrimaryCard,
    PrimaryAndDeleteCard,
    DeleteCard,
    ActiveRfid,
    InActiveRfid,
    RemoveRfid,
    EnablePnC,
    DisablePnC
}
