/*
 * Binds one video card in the container list: it shows the title, cover and three description
 * lines, wires the click handlers, and drives playback through containerVideoView. The entity's
 * currentState carries the playback state between calls. bindData and playVideo read it, playback
 * sets it to 1, and showEndState sets it to 3. The holder works with the adapter's videoManager,
 * which tracks the current holder, and with the adapter's shared firstLoad flag, which holds the
 * mute state. Block analytics are either reported at once or built and attached to the entity for
 * the adapter's click listener.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import cache.CacheStore
import toast.ToastUtil
import extensions.throttleClick
import android.util.Log
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import app.player.PlaybackListener
import app.player.PlayerEngine
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemContainerVideoBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerVideoEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.adapter.ContainerAdapter
import com.selvobex.cn.ui.main.adapter.viewholder.manager.ContainerVideoManager
import com.selvobex.cn.util.NetworkUtil
import tracking.BlockEvent

@StabilityInferred(parameters = 0)
class ContainerVideoHolder(
    val binding: ItemContainerVideoBinding,
    val adapter: ContainerAdapter,
) : BasicViewHolder<ContainGroupEntity>(binding) {

    /**
     * The last entity bound here; it stays null until a ContainerVideoEntity is bound. The
     * playback methods return or fall back to zero when it is null.
     */
    var currentEntity: ContainerVideoEntity? = null
        private set

    override fun bindData(item: ContainGroupEntity, position: Int) {
        val innerData = item.innerData
        // For any other payload, the method returns before touching the views, so the previous
        // bindings and currentEntity stay in place.
        if (innerData !is ContainerVideoEntity) return

        val entity = innerData
        currentEntity = entity

        // 绑定基础信息
        binding.tvTitle.text = entity.title

        // 初始化视频视图
        if (entity.currentState == 0) { //未播放可加载封面
            // The cover and play button are only reset while the entity is unplayed, so rebinding
            // a playing or paused entity does not hide its video.
            binding.containerVideoView.showPlayButton(!binding.containerVideoView.canPlayVideo(entity))
            binding.containerVideoView.showCover(true,entity.coverImg)
        }

        if (entity.isCourse()) {
            binding.tvDes1.text = entity.duration.toString()+"分钟"
            binding.tvDes2.text = entity.calories.toString()+"千卡"
            binding.tvDes3.text = entity.difficultyLevel.toString()
        } else {
            binding.tvDes1.text = entity.courseNum.toString()+"节"
            binding.tvDes2.text = entity.typeName.toString()
            binding.tvDes3.text = entity.classifyDesc.toString()
        }

        // 绑定点击事件
        binding.tvStartPractice.throttleClick {
            // The click analytics are stored on the entity before it is handed to the listener, so
            // the receiver gets the event together with the data.
            adapter.onClickListener?.invoke(it, innerData.apply {
                this.blockAnalytics=createClickEvent(item, clickUrl = "开始练习")
            })

        }
        binding.containerVideoView.setOnClick {
            when (it.id) {
                R.id.iv_mute -> {
                    reportClick(item, clickUrl = "音量")
                    // The mute icon's selected state becomes the adapter-wide firstLoad flag,
                    // which bindData and refreshVolume pass to setMuted; the manager then
                    // refreshes the visible holders.
                    adapter.firstLoad = (it as ImageView).isSelected
                    adapter.videoManager?.refreshVisibleHolders()
                }

                R.id.iv_replay, R.id.tv_replay -> {
                    reportClick(item, clickUrl = "重播")
                    playVideo(true)
                }

                R.id.iv_to_details, R.id.tv_to_details -> {
                    innerData.isJustGoDetails = false
                    currentEntity?.gotoDetails(context) {
                        reportClick(item, clickUrl = "查看详情", clickType = it)
                    }
                }

                R.id.video_view -> {
                    // A tap on the video goes through the start-practice handler, so it gets the
                    // same throttling and analytics.
                    binding.tvStartPractice.performClick()
                }

                R.id.iv_play -> {
                    // The play icon uses the replay path, which starts from startTime even if the
                    // entity was never played.
                    innerData.isClickPlay = true
                    playVideo(true)
                    binding.containerVideoView.showPlayButton(false)
                }
            }
        }

        binding.root.throttleClick {
            innerData.isJustGoDetails = false
            currentEntity?.gotoDetails(context) {
                reportClick(item, clickUrl = "查看详情", clickType = it)
            }
        }
        binding.containerVideoView.setMuted(adapter.firstLoad)
        // The end-state overlay follows currentState on every bind, so a recycled view does not
        // keep another entity's end screen.
        if (entity.currentState==3 ){
            binding.containerVideoView.showVideoEndState(true)
        }else{
            binding.containerVideoView.showVideoEndState(false)
        }
    }

    /**
     * Rebinds the player listener to this holder before each play, so callbacks from the player
     * reach the holder that started it.
     */
    private fun bindVideoListener() {
        binding.containerVideoView.setListener(object : PlaybackListener {
            override fun onError(mp: PlayerEngine) {
                // 播放出错，隐藏遮罩
                binding.containerVideoView.showOverlay(false)
            }

            override fun onPrepared(mp: PlayerEngine) {
                val manager = adapter.videoManager
                // Prepared callbacks are ignored unless the manager still treats this holder as
                // current, so a holder that has lost focus does not drop its cover or start
                // playing.
                if (manager?.currentHolder == this@ContainerVideoHolder) {
                    binding.containerVideoView.updateCover(false)
                    binding.containerVideoView.showOverlay(false)
                    adapter.videoManager?.playIfCurrent(this@ContainerVideoHolder)
                }
            }

            override fun onCompleted(mp: PlayerEngine) {
                // 标记为播放结束状态
                handleVideoEnded(this@ContainerVideoHolder)
            }
        })
    }

    private fun handleVideoEnded(holder: ContainerVideoHolder) {
        holder.showEndState()
    }

    // 检查视频是否已结束播放
    fun isVideoEnded(): Boolean {
        return currentEntity?.currentState == 3
    }

    // 视图显示
    private fun resetVideoView(binding: ItemContainerVideoBinding) {
        binding.containerVideoView.updateCover(false)
    }

    /**
     * 刷新视频剩余时长显示
     */
    fun refreshRemainingTime() {
        // Progress is in milliseconds and is truncated to whole seconds. Example: 12500 ms gives
        // 12; with startTime 20 the start is 20; with endTime 50 the remaining time is 30. With no
        // entity, endTime counts as 0, so the remaining time is zero or less and the end state is
        // shown.
        val currentTime = (binding.containerVideoView.getProgress() / 1000).toInt()
        val start = currentTime.coerceAtLeast(currentEntity?.startTime ?: 0)
        val remainingTime = (currentEntity?.endTime ?: 0) - start
        
        binding.containerVideoView.setTimeText(remainingTime)
        
        if (remainingTime <= 0) {
            showEndState()
        }
    }

    private fun reportClick(
        t: ContainGroupEntity,
        isClick: Boolean = true,
        clickUrl: String = "",
        clickType: String = ""
    ) {
        val innerData = t.innerData
        if (innerData !is ContainerVideoEntity) return
        
        // reportClick and createClickEvent build the same event; this one sends it at once, as a
        // click or, when isClick is false, as a view.
        val analytics = BlockEvent.create(t.pageId, 5)
            .setBlockContentDetail(t.title)
            .setBlockContentFrame("${t.innerSessionIndex}")
            .setClickSourceId(innerData.resourceId)
            .setClickSourceUrl(clickUrl)
            .setCourseProperty(innerData.sensoryType)
            
        if (isClick) {
            analytics.setClickSourceTypeDf(clickType)
                .reportBlockClick()
        } else {
            analytics.reportBlockView()
        }
    }

    private fun createClickEvent(
        t: ContainGroupEntity,
        isClick: Boolean = true, clickUrl: String = "",
        clickType: String = ""
    ): BlockEvent? {
        val innerData = t.innerData
        if (innerData !is ContainerVideoEntity) return null

        val analytics = BlockEvent.create(t.pageId, 5)
            .setBlockContentDetail(t.title)
            .setBlockContentFrame("${t.innerSessionIndex}")
            .setClickSourceId(innerData.resourceId)
            .setClickSourceUrl(clickUrl)
            .setCourseProperty(innerData.sensoryType)
        // Only the click type is set here; nothing is reported, and the caller decides when the
        // event is used.
        if (isClick) {
            analytics.setClickSourceTypeDf(clickType)
        }
        return analytics
    }

    override fun onItemBound(item: ContainGroupEntity, position: Int) {
        // Each bind reports a block view rather than a click.
        reportClick(item, isClick = false)
    }

    // 显示封面
    fun showCover() {
        binding.containerVideoView.updateCover(true)
        binding.containerVideoView.showOverlay(false)
        binding.containerVideoView.pause()
    }

    // 播放
    fun playVideo(isReplay: Boolean = false) {
        Log.d(logTag, "from")
        // The setting is keyed per user id and defaults to 0 when absent.
        val autoPlayVideo =
            CacheStore.get("home_video_setting" + UserSession.getCurrentUser().uid, Int::class.java) ?: 0
        // 检查网络状态并提示
        if (!ContainerVideoManager.muted && !NetworkUtil.isWifi() && autoPlayVideo == 0) {
            ToastUtil.show(context, R.string.no_wifi_toast)
            ContainerVideoManager.muted = true
        }

        val viewHolder = binding
        val entity = currentEntity ?: return
        // 判断是否重新播放
        if (isReplay) {
            bindVideoListener()
            viewHolder.containerVideoView.showVideoEndState(false)
            // A replay resumes an entity in state 1 with start(); in any other state it reloads
            // the URL from startTime, which is converted from seconds to milliseconds.
            if (entity.currentState == 1) {
                viewHolder.containerVideoView.start()
            } else {
                viewHolder.containerVideoView.play(
                    entity.videoUrl,
                    position = entity.startTime * 1000
                )
            }
            viewHolder.containerVideoView.showOverlay(true)
            entity.currentState = 1
            // Replay always hands focus to this holder through switchTo and skips the state checks
            // below.
            adapter.videoManager?.switchTo(this)
            return
        }

        // 判断当前播放状态
        if (entity.currentState != 3) {
            if (entity.currentState == 0) {
                if (viewHolder.containerVideoView.canPlayVideo(entity)) {
                    // 播放新视频
                    bindVideoListener()
                    viewHolder.containerVideoView.play(entity.videoUrl, entity.startTime * 1000)
                    viewHolder.containerVideoView.showOverlay(true)
                    entity.currentState = 1
                } else {
                    viewHolder.containerVideoView.showPlayButton(true)
                }
            } else {
                // 继续播放或从头播放
                if (viewHolder.containerVideoView.canPlayVideo(entity)) {
                    // Resume path: playIfCurrent is called first, then the view starts and the
                    // cover is cleared 100 ms later through resetVideoView.
                    adapter.videoManager?.playIfCurrent(this)
                    viewHolder.containerVideoView.start()
                    viewHolder.containerVideoView.showOverlay(false)
                    viewHolder.containerVideoView.postDelayed({
                        resetVideoView(viewHolder)
                    }, 100)
                    entity.currentState = 1
                } else {
                    viewHolder.containerVideoView.showPlayButton(true)
                    showCover()
                }
            }
        }
    }

    // 音量变化时更新当页视频静音状态
    fun refreshVolume() {
        binding.containerVideoView.setMuted(adapter.firstLoad)
    }

    fun showEndState() {
        // The state is set first, so isVideoEnded returns true before the view and manager are
        // updated.
        currentEntity?.currentState = 3
        // 停止视频播放
        binding.containerVideoView.pause()
        // 显示结束状态
        binding.containerVideoView.showVideoEndState(true)
        binding.containerVideoView.updateCover(true)
        // 清除视频定时刷新回调
        adapter.videoManager?.cancelPlayback()
        // 触发滚动事件，重新评估可见性
        adapter.videoManager?.nudgeScroll()
    }

    /**
     * Used only by playVideo's debug log.
     */
    private val logTag = "ContainerVideoHolder"
}
