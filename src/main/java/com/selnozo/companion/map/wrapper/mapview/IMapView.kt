/*
 * Declares an empty interface, which HereMapViewManager implements.
 */
package com.selnozo.companion.map.wrapper.mapview

interface IMapView
