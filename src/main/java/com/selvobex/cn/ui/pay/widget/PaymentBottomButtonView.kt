/*
 * A bottom pay bar with a next-step button shown either as an image or as text, an optional
 * countdown and sale-text strip, and an optional auto-playing banner carousel. setViewModel must
 * be called before displayPayButton and displayCarousel, because both return without changes while
 * no view model is set; clearViewModel drops it again. displayBottom connects both buttons to the
 * listener it is given and sets up the strip. When the countdown is cancelled, the view reshapes
 * the strip and then calls the listener set through setCountDownEndListener.
 */
package com.selvobex.cn.ui.pay.widget

import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.PaymentBottomButtonViewBinding
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.ui.onboarding.ob2.widget.ScaleInTransformer
import com.selvobex.cn.ui.pay.PayViewModel
import com.selvobex.cn.ui.pay.viewholder.PayBannerLoader
import com.selvobex.cn.util.CommonUtil
import component.dancefitme.banner.lib_viewpager2.MVPager2

class PaymentBottomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attach set to true, so its views become children of this
     * layout.
     */
    private val binding = PaymentBottomButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var nextListener: (() -> Unit)? = null
    private var countDownEndListener: (() -> Unit)? = null
    /**
     * This reads the countdown background's measured height, which is 0 until the view has been
     * laid out.
     */
    val bottomBtnHeight: Int
        get() = binding.viewCountDownBg.height

    val tvNextStepPay: TextView
        get() = binding.tvNextStepPay

    init {
        // This runs during construction. It replaces the button text only when
        // CommonUtil.isChannel700003() returns true; otherwise the layout's text stays.
        applyDiscountText()
    }

    /**
     * While this is null, displayPayButton and displayCarousel do nothing.
     */
    private var viewModel: PayViewModel? = null

    fun setViewModel(viewModel: PayViewModel) {
        this.viewModel = viewModel
    }

    fun setCountDownEndListener(countDownEndListener: (() -> Unit)?) {
        this.countDownEndListener = countDownEndListener
    }

    fun displayPayButton(paymentScheme: PaymentScheme) {
        val payViewModel = viewModel ?: return
        // An image button configured on the SKU takes precedence over the scheme's bottom image
        if (payViewModel.sku?.payButton?.available() == true && !payViewModel.isCommonAbTest()) {
            // The cast to ConstraintLayout.LayoutParams works only while ivNextStep sits directly
            // inside a ConstraintLayout.
            val lp = binding.ivNextStep.layoutParams as LayoutParams
            lp.dimensionRatio = payViewModel.sku!!.payButton!!.dimensionRatio()
            binding.ivNextStep.layoutParams = lp
            // Glide is given the application object, so the load follows the app's lifecycle
            // rather than this view's.
            Glide.with(DanceFitApp.app).load(payViewModel.sku!!.payButton!!.url).into(binding.ivNextStep)
            binding.ivNextStep.visibility = VISIBLE
            binding.tvNextStepPay.visibility = GONE
            return
        }
        // When isCommonAbTest() is true, both image paths are skipped and the text button is
        // always shown.
        if (paymentScheme.bottomButtonImage.isNotEmpty() && !payViewModel.isCommonAbTest()) {
            val lp = binding.ivNextStep.layoutParams as LayoutParams
            lp.width = CommonUtil.getScreenWidth()
            // For example, a 1080-pixel-wide phone gives 1080 × 0.16 = 172.8, truncated to 172. A
            // 1536-pixel tablet gives 1536 × 0.078 = 119.8, truncated to 119.
            lp.height = (lp.width * if (CommonUtil.isTablet()) 0.078f else 0.16f).toInt()
            binding.ivNextStep.layoutParams = lp
            Glide.with(DanceFitApp.app).load(paymentScheme.bottomButtonImage)
                .into(binding.ivNextStep)
            binding.ivNextStep.visibility = View.VISIBLE
            binding.tvNextStepPay.visibility = View.GONE
        } else {
            binding.ivNextStep.visibility = View.GONE
            binding.tvNextStepPay.visibility = View.VISIBLE
        }
    }

    fun displayCarousel(paymentScheme: PaymentScheme) {
        val payViewModel = viewModel ?: return
        // Only the value 1 shows the carousel; any other value hides the card.
        if (paymentScheme.carouselSwitch == 1) {
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ScaleInTransformer(0.8f))
            compositePageTransformer.addTransformer(MarginPageTransformer(DimenUtil.dp(4)))
            binding.bannerCard.visibility = View.VISIBLE
            binding.banner.apply {
                setModels(payViewModel.saleBannerList)
                setIndicatorShow(false)
                setOrientation(1)
                setLoader(PayBannerLoader())
                setOffscreenPageLimit(1)
                // User input is turned off, so the banner moves only through auto-play.
                setUserInputEnabled(false)
                setAutoPlay(true)
                setPageInterval(3000)
                setScrollDuration(500)
                start()
            }
        } else {
            binding.bannerCard.visibility = View.GONE
        }
    }

    fun applyDiscountText() {
        if (CommonUtil.isChannel700003()) {
            binding.tvNextStepPay.text = context.getString(R.string.right_now_pay_for_discount)
        }
    }

    fun clearViewModel() {
        viewModel = null
    }

    fun displayBottom(paymentScheme: PaymentScheme, listener: (() -> Unit)?) {
        // Both buttons call through this field. Calling displayBottom again swaps the target
        // without adding more callbacks, and a null listener makes taps do nothing.
        nextListener = listener
        binding.tvSale.text = paymentScheme.saleText
        binding.ivNextStep.throttleClick {
            nextListener?.invoke()
        }
        binding.tvNextStepPay.throttleClick {
            nextListener?.invoke()
        }
        // With no countdown and no sale text, the strip goes flat white and both of its parts are
        // hidden.
        if (paymentScheme.countdown == 0 && paymentScheme.saleText.isEmpty()) {
            resetBottomView()
        } else {
            (binding.viewCountDownBg.background as? GradientDrawable)?.apply {
                colors = intArrayOf(
                    ColorUtil.getColor(context, R.color.color_FFE8CC),
                    ColorUtil.getColor(context, R.color.white)
                )
            }
            if (paymentScheme.countdown != 0) {
                // countdownType 1 means the countdown is given in seconds, otherwise in minutes
                val cdt =
                    if (paymentScheme.countdownType == 1) paymentScheme.countdown else paymentScheme.countdown * 60
                binding.viewCountDown.visibility = View.VISIBLE
                binding.viewCountDown.start(cdt * 1000L)
                // When there is no sale text, the whole strip is reset. Otherwise only the timer
                // is hidden and the sale text stays. The end listener is called in both cases.
                binding.viewCountDown.setOnCancelAction {
                    if (paymentScheme.saleText.isEmpty()) {
                        resetBottomView()
                    } else {
                        binding.viewCountDown.visibility = View.GONE
                    }
                    countDownEndListener?.invoke()
                }
            } else {
                binding.viewCountDown.visibility = View.GONE
            }
            binding.tvSale.visibility =
                if (paymentScheme.saleText.isEmpty()) View.GONE else View.VISIBLE
            binding.tvSale.text = paymentScheme.saleText
        }
    }

    private fun resetBottomView() {
        (binding.viewCountDownBg.background as? GradientDrawable)?.apply {
            // Both gradient stops are white, which gives a plain white background.
            colors = intArrayOf(
                ColorUtil.getColor(context, R.color.white),
                ColorUtil.getColor(context, R.color.white)
            )
        }
        binding.tvSale.visibility = View.GONE
        binding.viewCountDown.visibility = View.GONE
    }
}
