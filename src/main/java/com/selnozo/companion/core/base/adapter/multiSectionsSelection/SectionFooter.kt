package com.selnozo.companion.core.base.adapter.multiSectionsSelection

/**
 * The closing row of a section.
 */
class SectionFooter
