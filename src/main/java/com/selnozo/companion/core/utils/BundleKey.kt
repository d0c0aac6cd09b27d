/*
 * An empty singleton object, with no fields, functions or state declared.
 */
package com.selnozo.companion.core.utils

object BundleKey
