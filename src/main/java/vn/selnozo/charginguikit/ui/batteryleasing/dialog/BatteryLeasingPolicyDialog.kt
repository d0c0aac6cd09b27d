/*
 * Shows a dialog with a package's name as its title, a nested list of policy topics with bulleted
 * contents, and a hotline line chosen by market. newInstance sets the name, type and policy list
 * on a new instance and shows it at once. onViewCreated then builds the content from those fields
 * through updateView. renderComments walks the policy tree recursively. Top-level topics appear as
 * plain text followed by a blank line, nested topics sit behind a bullet, and each topic's
 * contents follow as indented bulleted lines.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dialog

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.highlight
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setTypefaceRes
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.PackageTypeName
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingPolicy
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentPolicyBatteryLeasingBinding

@AndroidEntryPoint
class BatteryLeasingPolicyDialog :
    Hilt_BatteryLeasingPolicyDialog<FragmentPolicyBatteryLeasingBinding>(
        FragmentPolicyBatteryLeasingBinding::inflate
    ) {

  @Inject
  lateinit var remoteConfigManager: IRemoteConfigManager

  @Inject
  lateinit var buildConfigManager: BuildConfigManager

  private var displayName: String? = null
  private var packageType: PackageTypeName? = null
  private lateinit var packageName: String
  /**
   * Set by newInstance. A null list draws no policies.
   */
  private var comments: List<BatteryLeasingPolicy>? = emptyList()

  /**
   * Bullets of nested topics get 8dp on the left and 4dp on the right.
   */
  private val bulletParams: LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      setMargins(
          DimensionUtils.dpToPx(8f).toInt(),
          0,
          DimensionUtils.dpToPx(4f).toInt(),
          0
      )
    }

  /**
   * Content bullets sit 16dp in, against 8dp for nested-topic bullets, so contents read as one
   * level deeper.
   */
  private val childParams: LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply { setMargins(DimensionUtils.dpToPx(16f).toInt(), 0, DimensionUtils.dpToPx(4f).toInt(), 0) }

  /**
   * Zero width with weight 1 makes the text fill the rest of the row beside its bullet, so long
   * lines wrap.
   */
  private val textParams: LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(
        0,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply { weight = 1f }

  /**
   * Every recursive call passes isChild = true, so only the outermost topics get the plain style
   * and the trailing blank line. Recursion depth follows the depth of the policy tree.
   */
  private fun renderComments(parentView: ViewGroup, comments: List<BatteryLeasingPolicy>?, isChild: Boolean = false) {
    comments?.forEachIndexed { index, comment ->
      val itemView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL

        val commentView = TextView(context).apply {
          // Reads the dialog's field, so highlight marks the package name wherever it appears in a
          // topic.
          val packageName = this@BatteryLeasingPolicyDialog.packageName

          // A top-level topic gains a newline that leaves a gap below it, so "Fees" becomes
          // "Fees\n".
          val commentText = if (isChild) comment.topic else comment.topic + "\n"

          val styledText = SpannableString(commentText).highlight(packageName)

          text = styledText
          setTypefaceRes(R.font.mulish_regular)
          setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
          textSize = 14f
        }
        if (isChild) {
          val hLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
          }
          val bulletPoint = TextView(context).apply {
            text = "•"
            setTypefaceRes(R.font.mulish_bold)
            setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            textSize = 14f
          }
          hLayout.addView(bulletPoint, bulletParams)
          // Among nested topics, only the last in its list gains the trailing newline, so one gap
          // follows the whole group.
          if (index == comments.size - 1) {
            commentView.text = "${commentView.text}\n"
            hLayout.addView(commentView, textParams)
          } else {
            hLayout.addView(commentView, textParams)
          }
          addView(hLayout)
        } else {
          addView(commentView)
        }
        // Sub-topics are added before this topic's own contents, so they appear above its content
        // bullets.
        renderComments(this, comment.comments, true)

        comment.contents.forEachIndexed { _, content ->
          val contentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
          }

          val bullet = TextView(context).apply {
            text = "•"
            setTypefaceRes(R.font.mulish_bold)
            setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            textSize = 14f
          }
          contentLayout.addView(bullet, childParams)

          val tvContent = TextView(context).apply {
            text = content
            setTypefaceRes(R.font.mulish_regular)
            setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            textSize = 14f
          }
          contentLayout.addView(tvContent, textParams)
          addView(contentLayout)
        }
      }
      // The item is attached only after its sub-topics and contents are filled in.
      parentView.addView(itemView)
    }
  }

  private fun renderPolicies(policies: List<BatteryLeasingPolicy>?) {
    // Clearing first keeps repeated calls from stacking duplicate rows.
    binding.policyView.removeAllViews()
    renderComments(binding.policyView, policies)
  }

  private fun updateView() {
    displayName = packageName
    // Set title
    binding.tvDialogTitle.text = packageName

    // Set policies
    renderPolicies(comments)

    val manager = remoteConfigManager
    val market = CAppShared.current().market
    // Used as an expression with no else branch, so these five entries cover every MarketEnum
    // value, and any new market must be handled here before the code compiles.
    val hotlines: Hotlines = when (market) {
      MarketEnum.selnoZoVN,
      MarketEnum.selnoZoCA,
      MarketEnum.selnoZoUS -> {
        // These markets show a single hotline under the market's default country tag. A missing
        // config number becomes an empty string instead of dropping the entry.
        Hotlines(
            market,
            listOf(
                Hotline(
                    market.defaultCountryTag,
                    manager.generalConfig.hotlineNumber ?: ""
                )
            )
        )
      }

      // Each config entry is destructured into a country code and a number. A null list gives an
      // empty hotline list.
      MarketEnum.selnoZoAS,
      MarketEnum.selnoZoEU -> {
        // Entries without a number are skipped
        Hotlines(
            market,
            manager.generalConfig.hotlineNumbers?.mapNotNull { (code, number) ->
              number?.let { Hotline(code, it) }
            } ?: emptyList()
        )
      }
    }
    // Binds the hotline text into tvHotline using the common contact string resource.
    hotlines.bindHotlineText(childFragmentManager, requireContext(), binding.tvHotline, R.string.common_contact_selnozo_hotline)
    // The close icon and the OK button both only dismiss the dialog.
    binding.imbClose.setDebouncedClickListener {
      dismiss()
    }

    binding.btnOk.setDebouncedClickListener {
      dismiss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Fields set by newInstance do not survive recreation, so a recreated dialog closes itself.
    if (!::packageName.isInitialized) {
      dismiss()
      return
    }
    updateView()
  }

  companion object {
    fun newInstance(
        fm: FragmentManager,
        packageName: String?,
        packageTypeName: PackageTypeName?,
        comments: List<BatteryLeasingPolicy>?
    ): BatteryLeasingPolicyDialog {
      // The fields are assigned before show is called, so they are in place by the time
      // onViewCreated runs. A null packageName becomes an empty string.
      return BatteryLeasingPolicyDialog().apply {
        this.packageName = packageName.orEmpty()
        this.packageType = packageTypeName
        this.comments = comments
      }.apply { show(fm, "BatteryLeasingPolicyDialog") }
    }
  }
}
