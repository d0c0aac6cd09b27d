/*
 * List entry that carries the guide's main title, which may be null.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

class ActivateGuideItemTitle(val mainTitle: String?) : ActivateGuideItem()
