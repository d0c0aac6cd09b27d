/*
 * Holds the card detail screen's navigation directions; the companion declares no actions.
 */
package com.selnozo.companion.global.rfid.rfidCardDetail

class GLRfidCardDetailFragmentDirections {
    companion object
}
