/*
 * Declares an empty singleton object with no members of its own.
 */
package com.selnozo.companion.authentication.ui.signup

object DataOfSalutation
