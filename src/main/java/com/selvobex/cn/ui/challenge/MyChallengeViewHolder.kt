/*
 * Binds one challenge entry into a list row and routes taps on it. Taps on the whole row and on
 * the state image share one lambda, which gets a flag for which part was hit. Entries for which
 * isMba() is true send button taps back through MyChallengeListener and open a web page for cover
 * taps. Other entries always open the round page. Every tap also sends a tracking event. The row's
 * layout adapts to the entry: the state image is wider for isMba() entries, and the bottom area
 * grows when there is an award text.
 */
package com.selvobex.cn.ui.challenge

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ItemMyChallengeBinding
import com.selvobex.cn.model.MyChallengeEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.DimenUtil
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

class MyChallengeViewHolder(
    private val mBinding: ItemMyChallengeBinding,
    var mAdapter: MyChallengeAdapter?,
    val iMyChallenge: MyChallengeListener,
) : BasicViewHolder<MyChallengeEntity>(mBinding) {

    /**
     * All binding happens here, and bindData is left empty, so rows must be bound through this
     * method for their taps to work.
     */
    override fun bindWithListener(
        t: MyChallengeEntity,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?,
    ) {
        //it为true表示点击按钮，false表示点击封面
        val listener: (Boolean) -> Unit  = {
            if (t.isMba()){
                // Only the button tap on an isMba() entry goes through the listener; a cover tap
                // opens the page keyed by toUserId.
                if (it){
                    iMyChallenge.onChallengeClick(t)
                }else{
                    WebNavigator.openWebPage(context2, UrlBuilder.mbaChallengeUrl(t.toUserId))
                }
            }else{
                // The to_user_id parameter is put into the same string as the id, so the URL
                // builder gets both in one argument.
                WebNavigator.openWebPage(context2, UrlBuilder.challengeRoundUrl("${t.id}&to_user_id=${t.toUserId}"))
            }

            OnBoardingClickEvent.create(500147)
                .setPageInfo(if (t.isMba()){t.challengeName}else t.id.toString() )
                .setClickSourceUrl(if (it)"按钮" else "封面")
                .apply {
                    // Only isMba() entries add extra page info, which shows whether the entry is
                    // still waiting to start.
                    if (t.isMba()){
                        setPageInfoExtra(if (t.isWaitStart()) "未绑定" else "已绑定")
                    }
                }
                .send()
        }
        // Both handlers are set again on every bind, so a reused row always acts on the entry it
        // is showing now.
        mBinding.root.throttleClick {
            listener(false)
        }
        mBinding.ivState.throttleClick {
            listener(true)
        }
        (mBinding.ivState.layoutParams as ConstraintLayout.LayoutParams).apply {
            // isMba() entries get an 80dp state image and all others 68dp; the layout params are
            // assigned back so the new width is applied.
            width = DimenUtil.dp(if (t.isMba()){80}else{68})
        }.also {
            mBinding.ivState.layoutParams = it
        }
        val radius = DimenUtil.dp(16).toFloat()
        // Only the top two corners are rounded, at 16dp, and the image is cropped to fill the view
        // first.
        Glide.with(context2)
            .load(t.bannerImg.url)
            .transform(
                CenterCrop(),
                GranularRoundedCorners(radius, radius, 0f, 0f)
            )
            .into(mBinding.ivBanner)
        mBinding.tvChallengeName.text = t.challengeName
        Glide.with(context2)
            .load(t.challengeStateImg)
            .dontAnimate()
            .into(mBinding.ivState)
        // An empty or null awardReceiveDesc hides the text and sets the bottom area to 50dp; any
        // other text shows it at 66dp.
        mBinding.bottomLayout.layoutParams.let {
            if (TextUtils.isEmpty(t.awardReceiveDesc)) {
                //不显示，高度50
                it.height = DimenUtil.dp(50)
                mBinding.tvAwardDesc.visibility = View.GONE
            } else {
                //显示，高度66
                it.height = DimenUtil.dp(66)
                mBinding.tvAwardDesc.visibility = View.VISIBLE
                mBinding.tvAwardDesc.text = t.awardReceiveDesc
            }
            mBinding.bottomLayout.layoutParams = it
        }
    }

    override fun bindData(t: MyChallengeEntity, position: Int) {

    }
}
