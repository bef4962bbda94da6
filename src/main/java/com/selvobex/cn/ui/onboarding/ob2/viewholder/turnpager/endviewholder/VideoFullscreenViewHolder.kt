/*
 * Recycler item that plays a page's video muted and looping, in a player sized to the screen
 * width. bindData hides the player when the page has no usable video. Otherwise it keeps the
 * video's aspect ratio and plays from a cached file if one exists, or from the URL if not.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import extensions.DimenUtil
import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.StorageManager
import com.selvobex.cn.databinding.ItemOb2End2VideoFullscreenBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CacheKeyUtil
import com.selvobex.cn.util.CommonUtil
import java.io.File
import kotlin.math.roundToInt

class VideoFullscreenViewHolder(mBinding: ItemOb2End2VideoFullscreenBinding, private val viewModel: Ob2ViewModel) : BasicViewHolder<GeneratePageInfo>(mBinding) {

    private val binding = mBinding

    /**
     * Holds the URL of the most recently bound page; each bind overwrites it.
     */
    private var videoUrl = ""

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        with(binding) {
            videoUrl = t.videoInfo.url
            // An empty URL, or a video the info reports as unavailable, hides the player.
            if (videoUrl.isNotEmpty() && t.videoInfo.available()) {
                videoPlayerView.isVisible = true
                videoPlayerView.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    // The width leaves 24 dp of total horizontal margin. The height scales that
                    // width by the height-over-width ratio from CommonUtil.divide, so a ratio of
                    // 1.5 and a 1000 px width give 1500 px.
                    layoutParams.width = CommonUtil.getScreenWidth() - DimenUtil.dp(24)
                    layoutParams.height = (CommonUtil.divide(t.videoInfo.height, t.videoInfo.width, 2) * layoutParams.width).roundToInt()
                    this.layoutParams = layoutParams
                    setRenderMode(1)
                    setMute(true)
                    setLoop(true)
                    // Prefer a locally cached copy of the video when one exists
                    val cacheDir = StorageManager.cacheDir(DanceFitApp.app)
                    // The cache file name is derived from the URL, so the same URL always maps to
                    // the same cached file.
                    val videoFile = File(cacheDir, CacheKeyUtil.fileName(videoUrl))
                    val videoPath = if (videoFile.exists()) {
                        videoFile.absolutePath
                    } else {
                        videoUrl
                    }
                    // Each bind restarts playback from position 0.
                    startPlayback(videoPath, 0L)
                }
            } else {
                // Setting isVisible to false makes the view gone, so the empty player takes no
                // space in the layout.
                videoPlayerView.isVisible = false
            }
        }
    }

}
