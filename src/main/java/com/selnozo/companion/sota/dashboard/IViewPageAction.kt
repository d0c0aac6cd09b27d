/*
 * Declares an interface with no members that SotaDashBoardFragment implements.
 */
package com.selnozo.companion.sota.dashboard

interface IViewPageAction
