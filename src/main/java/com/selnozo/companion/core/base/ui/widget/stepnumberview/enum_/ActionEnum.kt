package com.selnozo.companion.core.base.ui.widget.stepnumberview.enum_

/** The two buttons of a step number view. */
enum class ActionEnum {
    INCREMENT,
    DECREMENT,
}
