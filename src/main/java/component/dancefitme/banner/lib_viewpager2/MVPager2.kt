package component.dancefitme.banner.lib_viewpager2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import banner.BannerViewLoader
import banner.DefaultBannerTransition
import com.bumptech.glide.Glide
import com.selvobex.cn.model.Image

/**
 * Banner on a ViewPager2 (the app's copy of the lib_viewpager2 banner): models shown through a
 * [BannerViewLoader] (images by default), optional endless loop, auto play that pauses while the
 * banner is touched, and page changes animated over the scroll duration. Positions given to and
 * reported by it are real model positions. The page dots are drawn by the callers' own
 * BannerIndicator, so the built-in indicator stays hidden.
 */
class MVPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private var models: List<Any> = emptyList()
    private var loader: BannerViewLoader = ImageLoader()
    private var transition = DefaultBannerTransition()
    private var loop = true
    private var autoPlay = true
    private var interval = 3000L
    private var scrollDuration = 500L
    private var smoothScroll = true
    private var startPosition = 0
    private var pageMargin = 0
    private var pageTransformer: ViewPager2.PageTransformer? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var scrollAnimator: ValueAnimator? = null

    private val realCount: Int get() = models.size
    private val looping: Boolean get() = loop && realCount > 1

    private val autoRunnable = object : Runnable {
        override fun run() {
            if (autoPlay && realCount > 1) {
                val next = viewPager.currentItem + 1
                if (looping || next < realCount) {
                    scrollTo(next)
                    postDelayed(this, interval)
                }
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (realCount > 0) {
                    pageChangeCallback?.onPageScrolled(position % realCount, positionOffset, positionOffsetPixels)
                }
            }

            override fun onPageSelected(position: Int) {
                if (realCount > 0) pageChangeCallback?.onPageSelected(position % realCount)
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageChangeCallback?.onPageScrollStateChanged(state)
            }
        })
    }

    fun setModels(models: List<Any>): MVPager2 = apply { this.models = models }

    fun setLoader(loader: BannerViewLoader): MVPager2 = apply { this.loader = loader }

    fun setLoop(loop: Boolean): MVPager2 = apply { this.loop = loop }

    fun setAutoPlay(autoPlay: Boolean): MVPager2 = apply { this.autoPlay = autoPlay }

    fun setPageInterval(interval: Long): MVPager2 = apply { this.interval = interval }

    fun setScrollDuration(duration: Long): MVPager2 = apply { scrollDuration = duration }

    fun setSmoothScroll(smooth: Boolean): MVPager2 = apply { smoothScroll = smooth }

    fun setTransition(transition: DefaultBannerTransition): MVPager2 = apply { this.transition = transition }

    fun setPageTransformer(transformer: ViewPager2.PageTransformer): MVPager2 =
        apply { pageTransformer = transformer }

    fun setPageMargin(margin: Int): MVPager2 = apply { pageMargin = margin }

    /**
     * Padding of the inner list, so neighbouring pages show at the sides.
     */
    fun setPagePadding(left: Int, top: Int, right: Int, bottom: Int): MVPager2 = apply {
        (viewPager.getChildAt(0) as? RecyclerView)?.apply {
            setPadding(left, top, right, bottom)
            clipToPadding = false
        }
    }

    /**
     * 0 horizontal, 1 vertical (ViewPager2's and RecyclerView's constants).
     */
    fun setOrientation(orientation: Int): MVPager2 = apply { viewPager.orientation = orientation }

    fun setUserInputEnabled(enabled: Boolean): MVPager2 = apply { viewPager.isUserInputEnabled = enabled }

    fun setOffscreenPageLimit(limit: Int): MVPager2 = apply { viewPager.offscreenPageLimit = limit }

    fun setIndicatorShow(show: Boolean): MVPager2 = this

    fun setStartPosition(position: Int): MVPager2 = apply { startPosition = position }

    fun setOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): MVPager2 =
        apply { pageChangeCallback = callback }

    /**
     * Builds the pages and shows [position]; auto play starts from there.
     */
    fun start(position: Int = startPosition) {
        val transformer = CompositePageTransformer()
        if (pageMargin > 0) transformer.addTransformer(MarginPageTransformer(pageMargin))
        pageTransformer?.let { transformer.addTransformer(it) }
        viewPager.setPageTransformer(transformer)
        viewPager.adapter = PageAdapter()
        val base = if (looping) LOOP_ROUNDS / 2 * realCount else 0
        viewPager.setCurrentItem(base + position.coerceIn(0, (realCount - 1).coerceAtLeast(0)), false)
        startAutoPlay()
    }

    /**
     * Moves to the real position [item], the short way round when looping.
     */
    fun setCurrentItem(item: Int) {
        if (realCount == 0) return
        val current = viewPager.currentItem
        scrollTo(current + item - current % realCount)
    }

    private fun scrollTo(target: Int) {
        val list = viewPager.getChildAt(0) as? RecyclerView
        val pageSize = if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            viewPager.width - (list?.paddingLeft ?: 0) - (list?.paddingRight ?: 0)
        } else {
            viewPager.height - (list?.paddingTop ?: 0) - (list?.paddingBottom ?: 0)
        }
        val distance = target - viewPager.currentItem
        if (!smoothScroll || scrollDuration <= 0 || pageSize == 0 || distance == 0 || viewPager.isFakeDragging) {
            viewPager.setCurrentItem(target, smoothScroll && pageSize != 0)
            return
        }
        // A fake drag lets the move take the chosen duration and easing.
        scrollAnimator?.cancel()
        var dragged = 0
        scrollAnimator = ValueAnimator.ofInt(0, pageSize * distance).apply {
            duration = scrollDuration
            interpolator = transition.interpolator
            addUpdateListener {
                val value = it.animatedValue as Int
                if (viewPager.isFakeDragging) viewPager.fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    viewPager.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (viewPager.isFakeDragging) viewPager.endFakeDrag()
                }
            })
            start()
        }
    }

    private fun startAutoPlay() {
        removeCallbacks(autoRunnable)
        if (autoPlay) postDelayed(autoRunnable, interval)
    }

    private fun stopAutoPlay() {
        removeCallbacks(autoRunnable)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> stopAutoPlay()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> startAutoPlay()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewPager.adapter != null) startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        stopAutoPlay()
        scrollAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = if (looping) LOOP_ROUNDS * realCount else realCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = loader.createView(parent, viewType)
            // ViewPager2 needs every page to fill it.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val realPosition = position % realCount
            loader.bindView(holder.itemView, models[realPosition], realPosition)
        }
    }

    /**
     * Shows a drawable id, a url or an [Image] model.
     */
    private class ImageLoader : BannerViewLoader() {

        override fun createView(parent: ViewGroup, viewType: Int): View {
            return ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        }

        override fun bindView(targetView: View, data: Any, position: Int) {
            val model = if (data is Image) data.url else data
            Glide.with(targetView).load(model).into(targetView as ImageView)
        }
    }

    private companion object {
        // Rounds of the real pages a looping pager holds, enough to swipe on either way; a finite count
        // keeps a measure with zero-width pages from laying out without end.
        const val LOOP_ROUNDS = 100
    }
}
