/*
 * Declares no fields or methods, so it offers nothing to call.
 */
package vn.selnozo.charginguikit.ui.utils;

public class FormatUtil {
}
