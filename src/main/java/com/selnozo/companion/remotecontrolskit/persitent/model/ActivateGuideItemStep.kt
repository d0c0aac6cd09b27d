/*
 * List entry that wraps a single ActivateGuide as a step.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

class ActivateGuideItemStep(val activateGuide: ActivateGuide) : ActivateGuideItem()
