/*
 * Navigation directions holder with a private constructor and no defined actions.
 */
package com.selnozo.companion.main.ui.rsa.global.history

class GLListRsaHistoryFragmentDirections private constructor() {
    companion object {
    }
}
