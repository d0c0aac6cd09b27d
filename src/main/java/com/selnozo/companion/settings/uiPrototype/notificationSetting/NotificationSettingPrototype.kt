/*
 * Base for notification settings screens, holding a header type that starts as None and a list of
 * notification controls that starts empty.
 */
package com.selnozo.companion.settings.uiPrototype.notificationSetting

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.settings.uiPrototype.notificationSetting.components.HeaderType
import com.selnozo.companion.settings.uiPrototype.notificationSetting.components.NotificationControl

abstract class NotificationSettingPrototype : FeaturePrototype() {
    private val headerType: HeaderType = HeaderType.None
    private val items: List<NotificationControl> = ArrayList()
}
