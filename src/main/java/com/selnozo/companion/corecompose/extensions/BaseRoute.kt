/*
 * Declares an empty marker interface for route types; it defines no members.
 */
package com.selnozo.companion.corecompose.extensions

interface BaseRoute
