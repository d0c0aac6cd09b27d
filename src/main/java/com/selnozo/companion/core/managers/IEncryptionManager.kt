/*
 * Marker interface with no members; implementers share only the type.
 */
package com.selnozo.companion.core.managers

interface IEncryptionManager
