/*
 * Declares an empty singleton object that holds no constants or functions.
 */
package com.selnozo.companion.core.utils.notification

object ConstNotification
