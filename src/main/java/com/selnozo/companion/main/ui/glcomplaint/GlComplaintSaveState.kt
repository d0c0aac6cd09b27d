package com.selnozo.companion.main.ui.glcomplaint

/**
 * Save state of the global complaint share screen (GlComplaintShareViewModel holds it).
 */
class GlComplaintSaveState
