/*
 * Shows the outcome of a problem report: the station name and address, the reason text and a
 * horizontal row of attached images. observeData reads the navigation args, asks
 * ResultReportViewModel to load the booking and its report, and binds whatever the view model's
 * LiveData publishes. initBinding builds the image adapter before the RecyclerView is set up, so
 * the list has an adapter from the start. Tapping an image hands the adapter's URLs to the view
 * model, which stores them under its galleryId and fires galleryEvents; the fragment then starts
 * GalleryActivity with that id. Back either pops to the destination passed in args or finishes the
 * activity.
 */
package vn.selnozo.charginguikit.ui.history.report.result

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.utils.gallery.GalleryActivity
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.imageUtis.ItemImage
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ProblemReport
import vn.selnozo.chargingkitapi.models.ReasonType
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentProblemReportResultBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.ui.history.report.SelectImageChargingAdapter

@AndroidEntryPoint
internal class ProblemReportResultFragment :
    Hilt_ProblemReportResultFragment<ResultReportViewModel, FragmentProblemReportResultBinding>(FragmentProblemReportResultBinding::inflate) {

    /**
     * Created in initBinding and cleared in onDestroyView, so it is null outside the view's
     * lifetime and every use goes through a safe call.
     */
    private var imageAdapter: SelectImageChargingAdapter? = null

    /**
     * Copied from args in observeData; handleBack treats null or -1, the args default when the key
     * is absent, as having no destination to return to.
     */
    private var startDestination: Int? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA40308_problem_report)
            .build()
    }

    override fun observeData() {
        super.observeData()

        // navArgs resolves lazily from the fragment's arguments bundle through
        // ProblemReportResultFragmentArgs.fromBundle.
        val args: ProblemReportResultFragmentArgs by navArgs()

        startDestination = args.startDestination

        // Passing both lets the view model skip the booking fetch when a session object was
        // supplied.
        viewModel.loadBooking(args.session, args.id)

        // The event carries no data, because publishGallery has already posted the gallery payload
        // to GalleryManager under galleryId.
        viewModel.galleryEvents.observeNonNull(viewLifecycleOwner) { openGallery() }
        viewModel.locationData.observeNonNull(viewLifecycleOwner) {
            binding.tvChargingStationName.text = it.locationName
            binding.tvChargingStationAddress.text = it.locationAddress
        }
        viewModel.reportData.observeNonNull(viewLifecycleOwner) { bindReport(it) }
    }

    override fun initBinding() {
        super.initBinding()

        // The lambda runs on an image tap with the tapped item and its adapter position.
        imageAdapter = SelectImageChargingAdapter({ itemImage, position ->
            openGalleryAt(itemImage, position)
        })

        setupRecyclerView()
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * navigateUp is ignored and only startDestination decides: with -1 the activity finishes; with
     * a real id the stack pops back to that destination, which stays on the stack because
     * inclusive is false.
     */
    override fun handleBack(navigateUp: Boolean) {
        Timber.i("run here 1")
        if (startDestination == null || startDestination == -1) {
            Timber.i("run here 3")

            requireActivity().finish()
            return
        }

        Timber.i("run here 2")
        findNavController().popBackStack(startDestination!!, false)
    }

    /**
     * The adapter is released before super so the fragment holds no reference to it once the view
     * is gone.
     */
    override fun onDestroyView() {
        imageAdapter = null
        super.onDestroyView()
    }

    private fun openGalleryAt(itemImage: ItemImage, position: Int) {
        // Only items whose itemType is 51 open the gallery; other taps do nothing. The tapped
        // position is passed unchanged as the gallery's starting index.
        if (itemImage.itemType == 51) {
            val urls = imageAdapter?.getImageUrls()
            viewModel.publishGallery(
                getString(R.string.CA70402_add_more_details),
                urls?.map { GalleryItem(url = it) } as ArrayList<GalleryItem>,
                position
            )
        }
    }

    private fun setupRecyclerView() {
        binding.rcvListImage.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcvListImage.addItemDecoration(
            RecyclerViewHorizontalSpacing(
            requireContext(),
                R.dimen.dimen8dp
            )
        )
        binding.rcvListImage.adapter = imageAdapter
    }

    private fun bindReport(reportProblem: ProblemReport) {
        // CHARGING_PROBLEM and OCCUPIED show fixed localized strings; any other reason shows the
        // report's free-text content.
        binding.tvReport.text = when (reportProblem.reasonType) {
            ReasonType.CHARGING_PROBLEM -> getString(R.string.CA40308_the_charging_session_didnt)
            ReasonType.OCCUPIED -> getString(R.string.CA40308_someone_took_place)
            else -> {
                reportProblem.content
            }
        }!!

        imageAdapter?.submitImages(reportProblem.images)
        // The count is read from the adapter after submitImages, with 0 used when the adapter is
        // null.
        showUploadCount(imageAdapter?.itemCount ?: 0)
    }

    /**
     * galleryId is the same key publishGallery used, so the started activity can find the posted
     * items.
     */
    private fun openGallery() {
        requireContext().startActivity(
            GalleryActivity.createIntent(
                requireContext(),
                viewModel.galleryId,
                0,
                false,
                true
            )
        )
    }

    private fun showUploadCount(imageSize: Int) {
        binding.tvUploadImageCount.text =
            String.format(resources.getString(R.string.CA21801_count_photos_to_upload, imageSize))
    }
}
