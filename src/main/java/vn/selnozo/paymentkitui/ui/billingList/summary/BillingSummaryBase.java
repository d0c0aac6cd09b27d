/*
 * Empty abstract class with no fields or methods, so it gives subclasses no state or behavior.
 */
package vn.selnozo.paymentkitui.ui.billingList.summary;

public abstract class BillingSummaryBase {
}
