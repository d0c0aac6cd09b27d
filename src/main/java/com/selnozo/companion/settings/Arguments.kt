/*
 * Declares no members beyond an unnamed companion object.
 */
package com.selnozo.companion.settings

class Arguments {
    companion object
}
