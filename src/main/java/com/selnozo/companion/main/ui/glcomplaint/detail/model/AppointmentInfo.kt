/*
 * Empty open base class that both appointment info data classes extend.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail.model

open class AppointmentInfo(

)
