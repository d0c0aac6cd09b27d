/*
 * Empty abstract base class with no members, usable only through subclasses.
 */
package com.selnozo.companion.core.uiPrototype.base

abstract class FeaturePrototype
