/*
 * Marker for view-model events that collectEvents passes to screens; also a BaseResult.
 */
package com.selnozo.companion.corecompose

interface BaseEvent : BaseResult
