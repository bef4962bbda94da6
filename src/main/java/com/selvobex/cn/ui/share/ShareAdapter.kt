/*
 * Renders the two share cards at positions 0 and 1 and tracks which of them the user has picked.
 * Both view holders read and write state kept on the adapter: the texts split from ShareInfoEntity
 * in init, the course, the counters for the placeholder line, and the selection. The selection is
 * stored as the chosen card's layoutShare view. A tap on one card updates that selection, redraws
 * its own select icon and asks the adapter to rebind the other card so its icon follows.
 * buildShareCode then turns the selection into a comma-separated code.
 */
package com.selvobex.cn.ui.share

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemShareBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.ShareInfoEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import share.ShareManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import extensions.ColorUtil
import extensions.throttleClick
import extensions.dp

/**
 * Items are Ints, but the holders choose what to show from the position alone and ignore the item
 * value. iShare supplies availability, footer texts and the QR bitmap.
 */
class ShareAdapter(val mShareInfoEntity: ShareInfoEntity, val iShare: ShareContent) :
    BasicAdapter<Int>() {
    /**
     * Read on each bind of page 0 for the title and cover. When it is null, the title brackets
     * stay empty.
     */
    var course: Course? = null

    /**
     * Selection state: each holds the layoutShare view of the chosen card, or null when that card
     * is not chosen. bindSelectIcon compares them with a holder's view, and buildShareCode checks
     * only whether they are set.
     */
    var firstView: View? = null
    var secondView: View? = null
    /**
     * Fill page 1's placeholders: N1 gets whole minutes (durationSeconds / 60, so 59 seconds gives
     * 0) and N0 gets selectedCount. A selectedCount of 3 or more also selects the longer template.
     */
    var durationSeconds: Int = 0
    var selectedCount: Int = 0

    /**
     * Set to whichever holder last bound position 0 or 1.
     */
    var firstHolder: ShareItemViewHolder? = null
    var secondHolder: ShareItemViewHolder? = null
    /**
     * One-shot flags, so the initial selection happens only on the first bind of each position and
     * not on the rebinds that notifyItemChanged triggers after a tap.
     */
    var autoSelectFirst: Boolean = true
    var autoSelectSecond: Boolean = true
    /**
     * Written during each bind of page 1 with the text shown there: the filled template when
     * selectedCount is at least 3, otherwise fixedLine.
     */
    var fixedLineText: String = ""

    /**
     * Drawable picked once per adapter and used as page 1's cover. Kotlin's random() throws if
     * iconResIds is empty.
     */
    val randomShareType: Int = ShareManager.iconResIds.random()

    /**
     * 1-based position of that drawable in iconResIds, so index 2 gives 3. Used by buildShareCode.
     */
    val shareTypeNumber: Int
        get() = ShareManager.iconResIds.indexOf(randomShareType) + 1

    var firstLine: String = ""
        private set
    var secondLineTop: String = ""
        private set
    var secondLineBottom: String = ""
        private set
    var pageTop: String = ""
        private set
    var pageBottom: String = ""
        private set

    /**
     * Splits secondLine and secondPage on newlines into top and bottom halves. Assignments stop at
     * the first failing index. If secondLine has no newline, reading secondLineTxt[1] throws, so
     * secondLineBottom, pageTop and pageBottom all stay empty while firstLine and secondLineTop
     * are set.
     */
    init {
        val secondLineTxt = mShareInfoEntity.secondLine.split("\n")
        val pageTxt = mShareInfoEntity.secondPage.split("\n")
        try {
            firstLine = mShareInfoEntity.firstLine
            secondLineTop = secondLineTxt[0]
            secondLineBottom = secondLineTxt[1]
            pageTop = pageTxt[0]
            pageBottom = pageTxt[1]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the adapter itself so each holder shares the selection and text state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Int> {
        return ShareItemViewHolder(
            ItemShareBinding.inflate(LayoutInflater.from(parent.context), parent, false), this
        )
    }

    class ShareItemViewHolder(val mBinding: ItemShareBinding, private val mShareAdapter: ShareAdapter) :
        BasicViewHolder<Int>(mBinding) {
        /**
         * Empty; all binding happens in bindWithListener.
         */
        override fun bindData(t: Int, position: Int) {
        }

        override fun bindWithListener(
            t: Int, position: Int, onClickListener: ((view: View, data: Any) -> Unit)?
        ) {
            super.bindWithListener(t, position, onClickListener)
            // Records which holder currently shows each page.
            when (position) {
                0 -> {
                    mShareAdapter.firstHolder = this
                }

                1 -> {
                    mShareAdapter.secondHolder = this
                }
            }
            with(mBinding) {
                tvTitle.text = "已完成「${mShareAdapter.course?.title ?: ""}」"
                tvEncourage.text = mShareAdapter.firstLine
                // Page 0 uses the two halves of secondLine, page 1 the two halves of secondPage.
                tvEncourage1.text = if (position == 0) mShareAdapter.secondLineTop else mShareAdapter.pageTop
                tvEncourage2.text =
                    if (position == 0) mShareAdapter.secondLineBottom else mShareAdapter.pageBottom
                // The same layout serves both pages, so every margin and visibility set in one
                // branch is reset in the other. Without that, a recycled holder could keep page
                // 0's 240dp offset or its hidden views.
                val layoutParams = tvEncourage1.layoutParams as ConstraintLayout.LayoutParams
                if (position == 0) {
                    layoutParams.topMargin = 240.dp
                    layoutParams.marginStart = 10.dp
                    tvTitle.isVisible = true
                    ivTopLeft.isVisible = true
                    ivTopRight.isVisible = true
                    tvEncourage.isVisible = true
                    tvShareDesc.isVisible = false
                    // Falls back to horImg when coverImage is an empty string.
                    Glide.with(DanceFitApp.app).load(
                        mShareAdapter.course?.coverImage?.let {
                            if (it.isEmpty()) mShareAdapter.course?.horImg else it
                        }
                    ).transform(CenterCrop(), RoundedCornersTransform(8.dp)).into(ivCover)
                } else {
                    layoutParams.topMargin = 0
                    layoutParams.marginStart = 0
                    tvTitle.isVisible = false
                    ivTopLeft.isVisible = false
                    ivTopRight.isVisible = false
                    tvEncourage.isVisible = false
                    tvShareDesc.isVisible = true

                    // Offsets are taken with the other placeholder already replaced
                    val n0Start =
                        mShareAdapter.mShareInfoEntity.fixedLineMoreThanThreeDays.replace(
                            "N1", (mShareAdapter.durationSeconds / 60).toString()
                        ).indexOf("N0")
                    // Example: template "N0 days, N1 min", selectedCount 5, 1500 seconds. n0Start
                    // is found in "N0 days, 25 min" at 0 and n1Start in "5 days, N1 min" at 8,
                    // which match "5" and "25" in the final "5 days, 25 min".
                    val n1Start =
                        mShareAdapter.mShareInfoEntity.fixedLineMoreThanThreeDays.replace(
                            "N0", mShareAdapter.selectedCount.toString()
                        ).indexOf("N1")
                    // Span lengths are the digit counts of the substituted numbers, not the length
                    // of the two-character placeholders.
                    val n0Length = mShareAdapter.selectedCount.toString().length
                    val n1Length = (mShareAdapter.durationSeconds / 60).toString().length
                    val shareShowText = mShareAdapter.mShareInfoEntity.fixedLineMoreThanThreeDays.replace(
                        "N0", mShareAdapter.selectedCount.toString()
                    ).replace(
                        "N1", (mShareAdapter.durationSeconds / 60).toString()
                    )
                    mShareAdapter.fixedLineText = if (mShareAdapter.selectedCount >= 3) {
                        shareShowText
                    } else {
                        mShareAdapter.mShareInfoEntity.fixedLine
                    }
                    // The span string is always built from the filled template, but it is shown
                    // only when selectedCount is at least 3.
                    val spannableString = SpannableString(shareShowText)
                    if (mShareAdapter.selectedCount >= 3) {
                        // A placeholder missing from the template gives a start of -1, which
                        // setSpan rejects with an exception. The catch then leaves that number
                        // uncoloured, and the other span is still tried.
                        try {
                            val n0Color = ForegroundColorSpan(
                                ColorUtil.getColor(
                                    context, R.color.color_E1FF52
                                )
                            )
                            spannableString.setSpan(
                                n0Color,
                                n0Start,
                                n0Start + n0Length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        try {
                            val n1Color = ForegroundColorSpan(
                                ColorUtil.getColor(
                                    context, R.color.color_E1FF52
                                )
                            )
                            spannableString.setSpan(
                                n1Color,
                                n1Start,
                                n1Start + n1Length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        tvShareDesc.text = spannableString
                    } else {
                        tvShareDesc.text = mShareAdapter.fixedLineText
                    }

                    // Page 1's cover is the randomly chosen drawable instead of a course image.
                    Glide.with(DanceFitApp.app).load(mShareAdapter.randomShareType)
                        .transform(CenterCrop(), RoundedCornersTransform(8.dp)).into(ivCover)
                }
                // Reassigning the params applies the margin changes made above.
                tvEncourage1.layoutParams = layoutParams

                root.throttleClick {
                    // With isAvailable() true, both cards can be chosen, but a tap never clears
                    // the only chosen card. For example, if first is chosen and second is not,
                    // tapping first hits the empty branch and nothing changes.
                    if (mShareAdapter.iShare.isAvailable()) {
                        // 可分享二维码，则可选中两张
                        if (position == 0) {
                            if (mShareAdapter.firstView == null) {
                                mShareAdapter.firstView = layoutShare
                            } else if (mShareAdapter.secondView == null) {
                            } else {
                                mShareAdapter.firstView = null
                            }
                        } else {
                            if (mShareAdapter.secondView == null) {
                                mShareAdapter.secondView = layoutShare
                            } else if (mShareAdapter.firstView == null) {
                            } else {
                                mShareAdapter.secondView = null
                            }
                        }
                    } else {
                        // 当前无法二维码，则只能选择一张
                        if (position == 0) {
                            // Otherwise the tapped card replaces any earlier choice, so exactly
                            // one card stays chosen.
                            mShareAdapter.firstView = layoutShare
                            mShareAdapter.secondView = null
                        } else {
                            mShareAdapter.firstView = null
                            mShareAdapter.secondView = layoutShare
                        }
                    }

                    bindSelectIcon(mBinding, position)
                    // Rebinds the other card so its select icon reflects the new state. This
                    // reruns its whole bind, and the auto-select flags keep it from being
                    // reselected.
                    mShareAdapter.notifyItemChanged(if (position == 0) 1 else 0)
                }
                // First bind only: page 0 is always chosen, and page 1 only when isAvailable() is
                // true. Each passes isAvailable() to bindShareInfo as justShowText.
                if (position == 0) {
                    if (mShareAdapter.autoSelectFirst) {
                        mShareAdapter.autoSelectFirst = false
                        mShareAdapter.firstView = layoutShare
                        bindShareInfo(mShareAdapter.iShare.isAvailable())
                    }
                } else {
                    if (mShareAdapter.autoSelectSecond) {
                        mShareAdapter.autoSelectSecond = false
                        if (mShareAdapter.iShare.isAvailable()) {
                            mShareAdapter.secondView = layoutShare
                        }
                        bindShareInfo(mShareAdapter.iShare.isAvailable())
                    }
                }

                bindSelectIcon(mBinding, position)
            }
        }

        /**
         * Shows the selected drawable when the adapter's stored view for this position is this
         * holder's own layoutShare, compared by reference.
         */
        private fun bindSelectIcon(itemBinding: ItemShareBinding, position: Int) {
            with(itemBinding) {
                val resId = if (position == 0) {
                    if (mShareAdapter.firstView != layoutShare) {
                        R.drawable.ic_share_unselected
                    } else {
                        R.drawable.ic_share_selected
                    }
                } else {
                    if (mShareAdapter.secondView != layoutShare) {
                        R.drawable.ic_share_unselected
                    } else {
                        R.drawable.ic_share_selected
                    }
                }
                Glide.with(DanceFitApp.app).load(resId).into(ivSelected)
            }
        }

        /**
         * Fills the bottom-right footer. When justShowText is true, the QR code is hidden and the
         * text pair comes from getPrimaryText if isForceXhs is set, otherwise from
         * getSecondaryText; first goes to tvBottomRight1, second to tvBottomRight2.
         */
        fun bindShareInfo(justShowText: Boolean, isForceXhs: Boolean = false) {
            with(mBinding) {
                if (justShowText) {
                    ivShareQrcode.isVisible = false
                    ivShareQrcodeBg.isVisible = false
                    tvBottomRight1.text = (if (isForceXhs) {
                        mShareAdapter.iShare.getPrimaryText()
                    } else {
                        mShareAdapter.iShare.getSecondaryText()
                    }).first
                    tvBottomRight2.text = (if (isForceXhs) {
                        mShareAdapter.iShare.getPrimaryText()
                    } else {
                        mShareAdapter.iShare.getSecondaryText()
                    }).second
                } else {
                    // Otherwise the QR bitmap is shown, with the red-packet layout only when
                    // shareQrCodeType is 2 and isReceiveCash is 1.
                    ivShareQrcode.isVisible = true
                    ivShareQrcodeBg.isVisible = true
                    Glide.with(DanceFitApp.app).load(mShareAdapter.iShare.getBitmap())
                        .into(ivShareQrcode)
                    // Both branches set the same margins and red-packet visibility, so a rebind
                    // that switches between them leaves no stale layout.
                    if (mShareAdapter.mShareInfoEntity.shareQrCodeType == 2 && mShareAdapter.mShareInfoEntity.isReceiveCash == 1) {
                        (tvBottomRight1.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginEnd = 16.dp
                            tvBottomRight1.layoutParams = this
                        }
                        (ivShareQrcode.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginEnd = 17.dp
                            bottomMargin = 32.dp
                            ivShareQrcode.layoutParams = this
                        }
                        ivRedPacket.isVisible = true
                        tvBottomRight1.text = "查收你的变美邀请函"
                        tvBottomRight2.text = "不定时发放专属现金礼～"
                    } else {
                        (tvBottomRight1.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginEnd = 8.dp
                            tvBottomRight1.layoutParams = this
                        }
                        (ivShareQrcode.layoutParams as ConstraintLayout.LayoutParams).apply {
                            marginEnd = 12.dp
                            bottomMargin = 12.dp
                            ivShareQrcode.layoutParams = this
                        }
                        ivRedPacket.isVisible = false
                        tvBottomRight1.text = mShareAdapter.iShare.getSecondaryText().first
                        tvBottomRight2.text = mShareAdapter.iShare.getSecondaryText().second
                    }
                }
            }
        }
    }

    /**
     * Code is "0" for page 0 plus shareTypeNumber for page 1. With both chosen and the drawable at
     * index 2, it gives "0,3"; with only page 1 chosen, "3"; with none, an empty string.
     */
    fun buildShareCode(): String {
        var code = if (firstView != null) "0" else ""
        code = if (secondView != null) {
            code + (if (code.isNotEmpty()) "," else "") + shareTypeNumber
        } else {
            code
        }
        return code.replace("\n", "")
    }
}
