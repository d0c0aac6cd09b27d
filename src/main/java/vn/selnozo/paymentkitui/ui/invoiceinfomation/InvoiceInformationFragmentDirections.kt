/*
 * Describes two navigation actions that leave the invoice information screen as NavDirections
 * objects, one toward invoice settings and one toward the invoice dashboard. Each carries one
 * nullable InvoiceInformationModel. Its arguments getter writes that model into a new Bundle under
 * the key "invoiceInformation", choosing Parcelable or Serializable storage by checking the model
 * class at run time. Equality, hash and string form depend only on that model, so two actions
 * holding equal models compare equal.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel
import vn.selnozo.paymentkitui.R

/**
 * The private constructor stops instances from being made, so the class only groups the action
 * types.
 */
class InvoiceInformationFragmentDirections private constructor() {
  companion object

  private class ActionInvoiceInformationFragmentToInvoiceSettingFragment(
    val invoiceInformation: InvoiceInformationModel?
  ) : NavDirections {
    /**
     * Id of the navigation action that the navigation graph resolves when these directions are
     * followed.
     */
    override val actionId: Int = R.id.action_invoiceInformationFragment_to_invoiceSettingFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The check is on the declared model class, not on the value, so a null invoiceInformation
        // still takes this branch and stores a null Parcelable under the key.
        if (Parcelable::class.java.isAssignableFrom(InvoiceInformationModel::class.java)) {
          result.putParcelable("invoiceInformation", this.invoiceInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvoiceInformationModel::class.java)) {
          result.putSerializable("invoiceInformation", this.invoiceInformation as Serializable?)
        } else {
          // Reached only if the model class is neither Parcelable nor Serializable, and then
          // reading arguments fails for every instance.
          throw UnsupportedOperationException(InvoiceInformationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionInvoiceInformationFragmentToInvoiceSettingFragment) return false
      if (invoiceInformation != other.invoiceInformation) return false
      return true
    }

    /**
     * A null model hashes to 0, which matches equals, where two null models count as equal.
     */
    override fun hashCode(): Int = invoiceInformation?.hashCode() ?: 0

    override fun toString(): String =
        "ActionInvoiceInformationFragmentToInvoiceSettingFragment(invoiceInformation=$invoiceInformation)"
  }

  /**
   * Unlike the settings action, the model here defaults to null, so this action can be built with
   * no argument, while the Bundle logic is the same.
   */
  private class ActionInvoiceInformationFragmentToInvoiceDashBoardFragment(
    val invoiceInformation: InvoiceInformationModel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_invoiceInformationFragment_to_invoiceDashBoardFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InvoiceInformationModel::class.java)) {
          result.putParcelable("invoiceInformation", this.invoiceInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvoiceInformationModel::class.java)) {
          result.putSerializable("invoiceInformation", this.invoiceInformation as Serializable?)
        } else {
          throw UnsupportedOperationException(InvoiceInformationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionInvoiceInformationFragmentToInvoiceDashBoardFragment) return false
      if (invoiceInformation != other.invoiceInformation) return false
      return true
    }

    override fun hashCode(): Int = invoiceInformation?.hashCode() ?: 0

    override fun toString(): String =
        "ActionInvoiceInformationFragmentToInvoiceDashBoardFragment(invoiceInformation=$invoiceInformation)"
  }
}
