/*
 * Shows a service detail as either an add prompt, when no detail is set, or its message text and a
 * horizontal image list. Styled attributes are read before the layout is inflated, so the header
 * text resource is ready when the header is set up. Tapping the add prompt or the header action
 * opens an edit dialog through the child fragment manager of a weakly held fragment. The dialog's
 * result becomes a new ServiceDetail, or null, and goes to the change listener. The view never
 * stores that result itself, so the host must pass it back through setServiceDetail to redraw.
 */
package com.selnozo.companion.main.ui.booking.servicestep.servicedetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.main.ui.rsa.tracking.dialog.AddDetailAndImageDialogFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.LayoutServiceDetailInternalBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import java.lang.ref.WeakReference

class ServiceDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var binding: LayoutServiceDetailInternalBinding? = null
    private var imageAdapter: ImageServiceDetailAdapter? = null
    /**
     * Held weakly so the view does not keep the fragment alive; once it is cleared, or if
     * setFragment was never called, taps open nothing.
     */
    private var fragmentRef: WeakReference<Fragment>? = null
    private var serviceDetail: ServiceDetail? = null
    private var changeListener: ((ServiceDetail?) -> Unit)? = null

    private var headerTextRes: Int = 0
    private var titlePopupRes: Int = 0
    private var contentDetailRequired = false
    /**
     * Matches the default passed to getInt when the attribute is absent.
     */
    private var maxLengthDetail: Int = 255
    private var editable = true


    init {
        // Must run before setupViews, which reads headerTextRes for the header title.
        readStyledAttributes(context, attrs, defStyleAttr, defStyleRes)
        setupViews()
    }

    private fun setupViews() {
        orientation = VERTICAL
        // Passing this as parent attaches the inflated children directly to this LinearLayout.
        binding = LayoutServiceDetailInternalBinding.inflate(
            LayoutInflater.from(context),
            this
        ).apply {
            rvImage.apply {
                adapter = ImageServiceDetailAdapter(context).also { imageAdapter = it }
                addItemDecoration(
                    MarginItemDecoration(
                        start = resources.getDimensionPixelSize(R.dimen.dimen8dp)
                    )
                )
            }

            headerViewServiceDetail.setTitleText(headerTextRes)
            layoutAddServiceDetail.setOnClickListener {
                showEditDialog()
            }

            headerViewServiceDetail.setActionClickListener {
                showEditDialog()
            }
        }
    }

    private fun updateUI() {
        val data = serviceDetail
        // With no detail the header action stays hidden whatever editable says, leaving the add
        // prompt as the only way to edit.
        if (data == null) {
            binding?.layoutAddServiceDetail?.show()
            binding?.layoutServiceDetail?.gone()
            binding?.headerViewServiceDetail?.setVisibilityAction(false)
        } else {
            binding?.layoutAddServiceDetail?.gone()
            binding?.layoutServiceDetail?.show()
            // With a detail, the header action is the edit entry point and appears only when
            // editable is true.
            binding?.headerViewServiceDetail?.setVisibilityAction(editable)
            binding?.headerViewServiceDetail?.setTitleText(headerTextRes)
            binding?.tvDescription?.text = data.message
            // The description shows only if the message has a non-whitespace character, so "  "
            // hides it while " a" shows it.
            binding?.tvDescription?.isVisible = !data.message.isNullOrEmpty() && data.message.isNullOrBlank().not()
            binding?.rvImage?.isVisible = !data.images.isNullOrEmpty()
            // The adapter gets only the URLs, in list order; a null image list becomes an empty
            // list.
            imageAdapter?.setImages(data.images?.map { it.url!! } ?: emptyList())
        }
    }

    private fun readStyledAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        context.obtainStyledAttributes(
            attrs, R.styleable.ServiceDetailView, defStyleAttr, defStyleRes
        ).apply {
            // The current field value of true serves as the default when the attribute is missing.
            editable = getBoolean(R.styleable.ServiceDetailView_SDV_editable, editable)
            headerTextRes = getResourceId(
                R.styleable.ServiceDetailView_SDV_headerText, R.string.CA70108_service_details
            )
            titlePopupRes = getResourceId(
                R.styleable.ServiceDetailView_SDV_titlePopup, R.string.CA70108_service_details
            )
            contentDetailRequired = getBoolean(
                R.styleable.ServiceDetailView_SDV_contentDetailRequire, false
            )
            maxLengthDetail = getInt(
                R.styleable.ServiceDetailView_SDV_maxLengthDetail, 255
            )
        }.recycle()
    }

    private fun showEditDialog() {
        // No fragment means the tap does nothing.
        val fragment = fragmentRef?.get() ?: return
        val parentFragmentManager = fragment.childFragmentManager
        // Existing images keep their ids and URLs so the dialog opens with them already filled in.
        val images = serviceDetail?.images?.map { ImageDetail(it.id, it.url!!) }
        AddDetailAndImageDialogFragment.newInstance(
            parentFragmentManager,
            titlePopupRes,
            onResult = ::onDetailSubmitted,
            listImages = images,
            contentDetail = serviceDetail?.message,
            contentDetailRequire = contentDetailRequired,
            maxLengthDetail = maxLengthDetail,
        )
    }

    // Reports the submitted detail to the listener; null when neither text nor images were given.
    private fun onDetailSubmitted(detail: String?, images: List<ImageDetail>?) {

        // A blank "  " detail with no images gives null; a null detail with one image still builds
        // a ServiceDetail whose message is null.
        val hasContent = detail?.isNotBlank() == true || !images.isNullOrEmpty()
        val result = if (hasContent) {
            ServiceDetail().apply {
                this.message = detail
                this.images = images?.map { ServiceDetail.Image(it.imageID, it.imageUrl) }
            }
        } else {
            null
        }
        // Only the listener hears the result; serviceDetail and the UI stay as they were until
        // setServiceDetail is called.
        changeListener?.invoke(result)
    }

    fun setFragment(fragment: Fragment) {
        fragmentRef = WeakReference(fragment)
    }

    fun setOnServiceDetailChangedListener(listener: (ServiceDetail?) -> Unit) {
        changeListener = listener
    }

    fun setServiceDetail(serviceDetail: ServiceDetail?) {
        // Stored first because updateUI reads the field, then redrawn at once.
        this.serviceDetail = serviceDetail
        updateUI()
    }

    companion object
}
