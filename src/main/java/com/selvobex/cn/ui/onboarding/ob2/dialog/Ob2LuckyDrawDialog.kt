/*
 * Shows a non-cancelable dialog that presents the lottery award carried in a GeneratePageInfo and
 * lets the user claim it. newInstance stores that info in the arguments, and onViewCreated reads
 * it before initView and the observer use it. Tapping the confirm view logs a click, shows loading
 * and asks the activity-scoped Ob2ViewModel to receive rewards. The outcome comes back through
 * receiveStatusLiveData, where success opens the award page or simply closes the dialog, and
 * repeated failures eventually close it.
 */
package com.selvobex.cn.ui.onboarding.ob2.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.R
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.FragmentLuckyDrawDialogBinding
import com.selvobex.cn.model.BenefitsItem
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import toast.ToastUtil
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class Ob2LuckyDrawDialog : BasicDialogFragment() {
    private lateinit var pageInfo: GeneratePageInfo
    /**
     * Scoped to the host activity, so this dialog uses the same Ob2ViewModel instance as other
     * fragments of that activity.
     */
    private val viewModel by activityViewModels<Ob2ViewModel>()
    private lateinit var binding: FragmentLuckyDrawDialogBinding
    /**
     * Counts failed responses, and it is never reset.
     */
    private var retryCount = 0

    companion object {
        fun newInstance(generatePageInfo: GeneratePageInfo): Ob2LuckyDrawDialog {
            val dialog = Ob2LuckyDrawDialog()
            val bundle = Bundle()
            bundle.putParcelable("generate_page_info", generatePageInfo)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun obtainViewModel(): Ob2ViewModel {
        return viewModel
    }

    private fun observeReceiveStatus() {
        obtainViewModel().receiveStatusLiveData.observe(viewLifecycleOwner) {
            // Clears the loading shown in the click handler, whatever the outcome.
            dismissLoading()
            if (it.isSuccess && it.result?.availableReceive() == true) {
                // Equity-type awards are shown in the dialog itself, so only other types open
                // awardActivityUrl in a web page.
                if (!pageInfo.lotteryContent.isEquityType()) {
                    WebNavigator.openWebPage(
                        requireContext(),
                        pageInfo.lotteryContent.awardActivityUrl
                    )
                }
                dismissAllowingStateLoss()
            } else {
                // Trace: the first failure toasts with count 0 and the second with count 1, then
                // the third failure, at count 2, dismisses the dialog.
                if (retryCount >= 2) {
                    dismissAllowingStateLoss()
                } else {
                    ToastUtil.show("网络开小差了，再点击一下试试~")
                }
                retryCount += 1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and outside taps do not close the dialog, so only the paths in
        // observeReceiveStatus dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLuckyDrawDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0.8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to a default GeneratePageInfo, so the lateinit field is set before initView
        // reads it.
        pageInfo = arguments?.getParcelable("generate_page_info") ?: GeneratePageInfo()
        initView()
        observeReceiveStatus()
    }

    fun initView() {
        PageViewEventBuilder.create(500136)
            .setPageInfo(if (pageInfo.isPayed) "已购后计划生成页" else "计划生成页")
            .setPageInfoExtra(pageInfo.lotteryContent.awardDays.toDisplayString())
            .sendPageview()
        // Equity awards expand awardDays into a benefits list, and other types become a single
        // item built from the award name and image.
        val items = if (pageInfo.lotteryContent.isEquityType()) {
            val benefits = pageInfo.lotteryContent.awardDays.toBenefitsList()
            benefits
        } else listOf(
            BenefitsItem(
                0,
                0,
                pageInfo.lotteryContent.awardName,
                pageInfo.lotteryContent.awardImg
            )
        )
        binding.vipCardSubscribeView.bindBenefits(items)
        binding.sureView.throttleClick {
            OnBoardingClickEvent.create(500159)
                .setPageInfo(if (pageInfo.isPayed) "已购后计划生成页" else "计划生成页")
                .setPageInfoExtra(pageInfo.lotteryContent.awardDays.toDisplayString())
                .setClickSourceUrl("领取")
                .send()
            showLoading()
            // The result arrives through receiveStatusLiveData, which observeReceiveStatus
            // handles.
            obtainViewModel().receiveRewards(pageInfo.pageId, pageInfo.isPayed)
        }
    }
}
