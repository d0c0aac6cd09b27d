/*
 * Renders one bill-detail line. It does this by choosing, from the model's BillProtoType, one of
 * two inflated layouts: a title-style layout or a regular info layout. It attaches that layout and
 * fills in the label, the description, the divider and the bank icon. Both layouts are inflated up
 * front but stay detached, so the view shows nothing until bindBillDetail runs. When the view is
 * inflated from XML, the title_detail attribute pre-fills the texts of both layouts. Any field
 * that the chosen branch does not set keeps that pre-filled text.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.billdetail.BillDetailModel
import com.selnozo.companion.core.utils.billdetail.BillProtoType
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemCustomBillTitleViewBinding
import vn.selnozo.charginguikit.databinding.ItemCustomBillViewBinding

class ItemCustomBillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both bindings are inflated without being attached. Only the one chosen in bindBillDetail is
     * added as a child.
     */
    private val binding = ItemCustomBillViewBinding.inflate(LayoutInflater.from(context), this, false)
    private val titleBinding = ItemCustomBillTitleViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        attrs?.let {
            applyAttributes(it)
        }
    }

    /**
     * The label and description of both layouts all take the same title_detail value. recycle
     * releases the TypedArray after use.
     */
    private fun applyAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.BillDetailLeasingView, 0, 0
        ).apply {
            binding.labelText.text = getString(R.styleable.BillDetailLeasingView_title_detail)
            binding.descriptionText.text = getString(R.styleable.BillDetailLeasingView_title_detail)
            titleBinding.labelText.text = getString(R.styleable.BillDetailLeasingView_title_detail)
            titleBinding.descriptionText.text = getString(R.styleable.BillDetailLeasingView_title_detail)
            recycle()
        }
    }

    fun bindBillDetail(data: BillDetailModel) {
        // TitleNormal, TitlePrepaid, TotalDiscount, Discount and TotalAmount use the title layout.
        // PaymentMethod, PaymentMethodHistory, BillDetailPaid, VoucherDiscount and every other
        // type use the regular layout.
        when (data.billProtoType) {
            BillProtoType.TitleNormal -> {
                addView(titleBinding.root)
                // An empty label hides the title container, but the divider is still shown, so the
                // row becomes only a separator line.
                if (data.label.isNullOrEmpty()) {
                    titleBinding.container.visibility = View.GONE
                } else {
                    titleBinding.labelText.text = data.label
                }
                titleBinding.divider.visibility = View.VISIBLE
            }
            // Only the label is set here. The description keeps whatever text it already had, and
            // no divider is shown.
            BillProtoType.TitlePrepaid -> {
                addView(titleBinding.root)
                titleBinding.labelText.text = data.label
                titleBinding.divider.visibility = View.GONE
            }
            BillProtoType.TotalDiscount -> {
                addView(titleBinding.root)
                titleBinding.labelText.text = data.label
                titleBinding.descriptionText.text = data.des
                titleBinding.divider.visibility = View.GONE
            }
            BillProtoType.Discount -> {
                addView(titleBinding.root)
                titleBinding.labelText.text = data.label
                // Discount rows colour the label with color_promotion_name to mark them as
                // promotions.
                titleBinding.labelText.setTextColor(context.getColor(R.color.color_promotion_name))
                titleBinding.descriptionText.text = data.des
                // Only a discount whose id is 0 gets a divider. For example, id 0 shows the line
                // and id 3 does not.
                if (data.id == 0) {
                    titleBinding.divider.visibility = View.VISIBLE
                } else {
                    titleBinding.divider.visibility = View.GONE
                }
            }
            BillProtoType.PaymentMethod -> {
                addView(binding.root)
                binding.infoLayout.visibility = View.VISIBLE
                binding.labelText.text = data.label
                binding.descriptionText.text = data.des
                // bankIcon is a drawable resource id drawn at the end of the description text,
                // with 0 for the other sides. When it is null, no compound drawable is set here.
                data.bankIcon?.let {
                    binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(
                      0, 0, it, 0
                    )
                }
            }
            BillProtoType.PaymentMethodHistory -> {
                addView(binding.root)
                binding.infoLayout.visibility = View.VISIBLE
                // Unlike PaymentMethod, this branch passes to showOrGone whether the label is
                // non-null.
                binding.labelText.showOrGone(data.label != null)
                binding.labelText.text = data.label
                binding.descriptionText.text = data.des
                data.bankIcon?.let {
                    binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, it, 0
                    )
                }
            }
            BillProtoType.TotalAmount -> {
                addView(titleBinding.root)
                titleBinding.labelText.text = data.label
                titleBinding.descriptionText.text = data.des
                titleBinding.divider.visibility = View.VISIBLE
            }
            // Only the secondary label is shown and filled. infoLayout visibility is left as the
            // layout defines it.
            BillProtoType.BillDetailPaid -> {
                addView(binding.root)
                binding.labelTwoText.visibility = View.VISIBLE
                binding.labelTwoText.text = data.label
            }
            // This branch is the same as the default case but also shows the divider.
            BillProtoType.VoucherDiscount -> {
                addView(binding.root)
                binding.infoLayout.visibility = View.VISIBLE
                binding.labelText.text = data.label
                binding.descriptionText.text = data.des
                binding.divider.visibility = View.VISIBLE
            }
            else -> {
                addView(binding.root)
                binding.infoLayout.visibility = View.VISIBLE
                binding.labelText.text = data.label
                binding.descriptionText.text = data.des
            }
        }
    }
}
