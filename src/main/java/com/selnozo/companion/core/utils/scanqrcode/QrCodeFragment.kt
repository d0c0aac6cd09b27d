/*
 * Hosts a camera preview that decodes QR codes and hands each accepted token to a provider that
 * the subclass supplies. When the view is created it sizes the preview as a square and asks for
 * camera permission, and only after a grant does it build the scanner. A refusal offers a dialog
 * that links to app settings, and the other permission outcomes here end in hideScanner. Decoded
 * text goes to QrCodeViewModel, which throttles it and publishes it through liveData; this
 * fragment observes that and forwards non-null tokens to getScanQrCodeProvider. On pause the
 * camera is released, and on resume the preview is restarted through a main-thread handler that is
 * cleared on stop.
 */
package com.selnozo.companion.core.utils.scanqrcode

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.databinding.FragmentQrCodeBinding
import com.selnozo.companion.core.extensions.hasPermissions
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.permission.RxPermission
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Subclasses supply getScanQrCodeProvider and can use the protected helpers to pause or resume the
 * preview, stop decoding, and change the title and description text.
 */
@AndroidEntryPoint
abstract class QrCodeFragment : Hilt_QrCodeFragment<FragmentQrCodeBinding>(
    QrCodeFragment::inflateBinding,
) {

    companion object {
        private fun inflateBinding(inflater: LayoutInflater): FragmentQrCodeBinding {
            return FragmentQrCodeBinding.inflate(inflater)
        }
    }

    /**
     * There is one fragment-scoped instance, and both qrCodeViewModel and getViewModel return it,
     * so the base class and this fragment share the same view model.
     */
    private val viewModelLazy by viewModels<QrCodeViewModel>()
    private lateinit var laserAnimation: Animation

    /**
     * This stays null until permission is granted and startScanning runs, so every use goes
     * through a safe call and does nothing before then.
     */
    private var codeScanner: CodeScanner? = null
    /**
     * It is created in requestCameraPermission, and until then postRestartScanner posts nothing.
     */
    private var handler: Handler? = null

    /**
     * Registering in a property initializer means the launcher exists before the fragment starts,
     * which the Activity Result API requires.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSettingsResult(it)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        requestCameraPermission()
        observeToken()
    }

    private fun updateScannerSize() {
        // The square fills the screen width minus a 16dp margin on each side; for example, a width
        // of 1080 with the dimen resolving to 48 gives 1080 - 96 = 984 for both views.
        val size = (DimensionUtils.screenWidth - 2 * resources.getDimension(R.dimen.dimen16dp)).toInt()
        val params = FrameLayout.LayoutParams(size, size)
        viewBinding.scannerView.layoutParams = params
        viewBinding.scannerViewBg.layoutParams = params
    }

    private fun postRestartScanner() {
        // A zero delay still defers the restart to a later pass of the main looper instead of
        // running it inside the current callback, and onStop drops any restart still pending.
        handler?.postDelayed({ restartScanner() }, 0L)
    }

    private fun restartScanner() {
        codeScanner?.run {
            // Releasing before startPreview reopens the camera from a clean state, which also
            // covers a camera that onPause has already released.
            releaseResources()
            startPreview()
        }
    }

    private fun observeToken() {
        qrCodeViewModel.liveData.observe(viewLifecycleOwner) { onTokenChanged(it) }
    }

    private fun onTokenChanged(token: String?) {
        // Only a non-null token reaches the provider.
        if (token != null) {
            getScanQrCodeProvider().onTokenReceived(token)
        }
    }

    private fun hasCameraPermission(): Boolean {
        return requireContext().hasPermissions(cameraPermissions)
    }

    private fun startScanning() {
        val codeScanner = CodeScanner(requireContext(), viewBinding.scannerView)
        this.codeScanner = codeScanner
        codeScanner.run {
            camera = -1
            formats = listOf(BarcodeFormat.QR_CODE)
            autoFocusMode = AutoFocusMode.CONTINUOUS
            // Continuous scanning keeps decoding after a hit, so the same code can come back many
            // times; the 3-second throttle in the view model limits how many of those reach
            // liveData.
            scanMode = ScanMode.CONTINUOUS
            isAutoFocusEnabled = true
            isFlashEnabled = false
            isTouchFocusEnabled = false
            setDecodeCallback { onScanResult(it) }
        }
        // The binding is captured once so that the animation listener below uses this same
        // binding.
        val binding = viewBinding
        binding.scannerView.setOnClickListener { onScannerClick(it) }

        laserAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.qr_scanner_laser)
        laserAnimation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                binding.scannerLaser.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        with(binding.scannerLaser) {
            visibility = View.VISIBLE
            startAnimation(laserAnimation)
        }
    }

    private fun onScanResult(result: Result) {
        val token = result.text
        Timber.d("Token scanned")
        qrCodeViewModel.submitToken(token)
    }

    private fun onScannerClick(view: View) {
        // Clicks on the scanner view are ignored while scanning
    }

    protected fun startScannerAnimation() {
        // laserAnimation is lateinit and is only set in startScanning, so this guard avoids an
        // exception when scanning never started.
        if (this::laserAnimation.isInitialized) {
            viewBinding.scannerLaser.startAnimation(laserAnimation)
        }
        codeScanner?.startPreview()
    }

    protected fun stopScanner() {
        viewBinding.scannerLaser.clearAnimation()
        codeScanner?.stopPreview()
    }

    abstract fun getScanQrCodeProvider(): IScanQrCodeProvider

    protected fun clearScanResultListener() {
        // With the callback removed, the preview can keep running, but no further results reach
        // the view model.
        codeScanner?.setDecodeCallback(null)
    }

    private val cameraPermissions get() = arrayOf(Manifest.permission.CAMERA)

    private fun getQrCodeViewModel(): QrCodeViewModel {
        return viewModelLazy
    }

    /**
     * A property named qrCodeViewModel would compile to a getter called getQrCodeViewModel,
     * clashing with the function above, so the JVM name is changed.
     */
    @get:JvmName("qrCodeViewModelValue")
    private val qrCodeViewModel get() = getQrCodeViewModel()

    private fun onSettingsResult(result: ActivityResult) {
        // The settings screen reports no permission result of its own, so the permission is
        // checked again when the user comes back.
        if (hasCameraPermission()) {
            startScanning()
        } else {
            hideScanner()
        }
    }

    private fun requestCameraPermission() {
        updateScannerSize()
        handler = Handler(Looper.getMainLooper())
        viewBinding.scannerView.setDebouncedClickListener {
            onScannerViewClick(it)
        }
        // On refusal the deny callback opens the settings dialog, and the result callback
        // separately either starts scanning or calls hideScanner.
        RxPermission.obtain(requireContext())
            .setPermissions(cameraPermissions)
            .setDenyCallback { showPermissionDeniedDialog(it) }
            .requestWithResult { granted, denied -> onPermissionResult(granted, denied) }
    }

    private fun onScannerViewClick(view: View) {
        postRestartScanner()
    }

    private fun showPermissionDeniedDialog(deniedList: List<String>) {
        OptionsDialogFragment.show(
            manager = childFragmentManager,
            isCancelable = true,
            messageResId = R.string.CA20702_goto_settings_grant_camera_permission,
            negativeButtonTextResId = R.string.common_btn_cancel,
            positiveButtonTextResId = R.string.common_btn_go_to_setting,
            onCancelClickListener = { onPermissionDialogCancel() },
            onDialogClickListener = { openAppSettings() },
            onDismissListener = { onPermissionDialogDismiss() }
        )
    }

    private fun onPermissionDialogCancel() {
        hideScanner()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // A "package:" URI with this app's package name opens this app's own details page in
        // system settings.
        intent.data = Uri.parse("package:" + requireContext().packageName)
        settingsLauncher.launch(intent)
    }

    private fun onPermissionDialogDismiss() {
        hideScanner()
    }

    private fun onPermissionResult(granted: Boolean, denied: List<String>?) {
        if (granted) {
            startScanning()
        } else {
            hideScanner()
        }
    }

    /**
     * This is open so that subclasses can change what happens when scanning is abandoned; by
     * default it hides the laser and leaves through onBackPressed.
     */
    open fun hideScanner() {
        viewBinding.scannerLaser.visibility = View.GONE
        onBackPressed()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA10501_scan_qr_code)
            .build()
    }

    protected fun setScreenTitle(title: String) {
        viewBinding.tvTitleScanQR.text = title
    }

    protected fun setDescription(desc: String) {
        viewBinding.tvDescScanQR.text = desc
    }

    override fun onStop() {
        // Passing null removes every pending callback, so no posted restart runs after the
        // fragment has stopped.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onPause() {
        // The camera is released while paused, and onResume posts a restart that reopens it.
        codeScanner?.releaseResources()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        postRestartScanner()
    }

    override fun getViewModel(): BaseViewModel {
        return getQrCodeViewModel()
    }
}
