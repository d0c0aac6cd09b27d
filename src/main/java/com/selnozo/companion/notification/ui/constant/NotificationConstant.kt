/*
 * Empty holder object in the notification UI constant package.
 */
package com.selnozo.companion.notification.ui.constant

object NotificationConstant
