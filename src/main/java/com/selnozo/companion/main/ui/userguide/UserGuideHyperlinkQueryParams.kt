/*
 * Declares a singleton object with no members, so it carries no state or behavior of its own.
 */
package com.selnozo.companion.main.ui.userguide

object UserGuideHyperlinkQueryParams
