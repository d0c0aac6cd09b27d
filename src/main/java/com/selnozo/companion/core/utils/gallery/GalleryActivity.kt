/*
 * Hosts a GalleryFragment for one gallery identifier, built from the extras that createIntent
 * writes, and shapes the shared-element container transforms by the calling screen number.
 * createIntent always stores the screen and identifier, but stores the two flags only when they
 * are non-null. setupContent reads the extras back with defaults of 0, false and true. The enter
 * transform sets its start corners, and the return transform sets its end corners, to dimen8dp for
 * screen 0 or dimen4dp for screens 1 and 2; other screens keep the base transform's shapes.
 */
package com.selnozo.companion.core.utils.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.databinding.ActivityGalleryBinding
import com.selnozo.companion.core.extensions.addFragment
import javax.inject.Inject
import timber.log.Timber

class GalleryActivity @Inject constructor() : BaseActivity<ActivityGalleryBinding>({
        ActivityGalleryBinding.inflate(it)
    }) {

    companion object {
        fun createIntent(
            context: Context,
            identifier: Long,
            screen : Int,
            isContainRemove : Boolean?,
            isShowImageInfo : Boolean?
        ): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra("KEY_SCREEN", screen)
            intent.putExtra("GALLERY_IDENTIFIER", identifier)
            // A null flag writes no extra, so setupContent falls back to false for remove and true
            // for showing image info.
            isContainRemove?.let { intent.putExtra("GALLERY_IS_CONTAIN_REMOVE",  it) }
            isShowImageInfo?.let { intent.putExtra("GALLERY_IS_SHOW_INFO", it) }
            return intent
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // An identifier that was never written is read as 0.
        val identifier = intent.getLongExtra("GALLERY_IDENTIFIER", 0)
        val isContainRemove = intent.getBooleanExtra("GALLERY_IS_CONTAIN_REMOVE", false)
        val isShowImageInfo = intent.getBooleanExtra("GALLERY_IS_SHOW_INFO", true)
        addFragment(
            R.id.frameContainer,
            GalleryFragment.newInstance(identifier, isContainRemove, isShowImageInfo)
        )
    }

    // Opts into the shared-element transition whose transforms are adjusted below.
    override fun hasSharedElementTransition(): Boolean {
        return true
    }

    override fun createEnterTransition(context: Context): MaterialContainerTransform? {
        // When the base class returns no transform, null is passed on without reading the screen.
        val transform = super.createEnterTransition(context) ?: return null

        // -1 stands for a missing extra; it matches no branch and leaves the start shape
        // unchanged.
        val screen = intent?.getIntExtra("KEY_SCREEN", -1)
        when(screen) {
            0 -> {
                transform.apply {
                    startShapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(context.resources.getDimension(R.dimen.dimen8dp)).build()
                }
            }

            1, 2 -> {
                transform.apply {
                    startShapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(context.resources.getDimension(R.dimen.dimen4dp)).build()
                }
            }
        }

        return transform
    }

    override fun createReturnTransition(context: Context): MaterialContainerTransform? {
        val transform = super.createReturnTransition(context) ?: return null

        val screen = intent?.getIntExtra("KEY_SCREEN", -1)
        when(screen) {
            0 -> {
                transform.apply {
                    // On return the container morphs back into the calling view, so the corner
                    // size goes on the end shape instead of the start shape.
                    endShapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(context.resources.getDimension(R.dimen.dimen8dp)).build()
                }
            }

            1, 2 -> {
                transform.apply {
                    endShapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(context.resources.getDimension(R.dimen.dimen4dp)).build()
                }
            }
        }
        return transform

    }

    override fun applyTheme() {
        // Applies the dark shared-element theme from the base class's theme hook.
        setTheme(R.style.Theme_Dark_SharedElementScreen)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }

}
