/*
 * Declares an empty singleton object with no properties, constants or functions.
 */
package com.selnozo.companion.shoppingKit.data.util

object ModelSOTA
