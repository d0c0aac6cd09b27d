/*
 * Empty abstract type that has no members, so subclasses implement nothing.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.editcontact;

public abstract class EditContactBase {
}
