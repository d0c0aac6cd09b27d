/*
 * Empty named object in the map package; it holds no members.
 */
package com.selnozo.companion.map

object MapNavigateParams
