/*
 * A CardView that inflates view_pay_agreement into itself when constructed, attaching that layout
 * as its own children, and exposes the generated binding so callers can reach those views.
 */
package com.selvobex.cn.ui.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewPayAgreementBinding

class PayBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    lateinit var binding: ViewPayAgreementBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_pay_agreement, this, true)
        binding = ViewPayAgreementBinding.bind(view)
    }

}
