/*
 * Common marker supertype of BaseEvent and BaseState; it declares no members.
 */
package com.selnozo.companion.corecompose

interface BaseResult
