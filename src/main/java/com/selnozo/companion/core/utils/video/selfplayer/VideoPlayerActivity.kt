/*
 * Hosts the self video player screen. setupContent does nothing here. createIntent packs the url
 * and optional title under the extra keys that VideoPlayerFragment reads back from this activity's
 * intent.
 */
package com.selnozo.companion.core.utils.video.selfplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.databinding.ActivitySelfVideoPlayerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPlayerActivity : BaseActivity<ActivitySelfVideoPlayerBinding>(
    ActivitySelfVideoPlayerBinding::inflate
) {

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    companion object {

        /**
         * The title may be null, and the fragment then leaves the toolbar title unchanged. A null
         * or empty url makes the fragment finish the activity.
         */
        fun createIntent(context: Context, videoUrl:String, title:String?): Intent {
            val intent = Intent(context, VideoPlayerActivity::class.java)
            intent.putExtra("title_value", title)
            intent.putExtra("video_url", videoUrl)
            return intent
        }
    }
}
