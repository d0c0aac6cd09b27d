/*
 * Open base type that lets title and step entries share one list.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model

open class ActivateGuideItem
