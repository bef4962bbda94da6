/*
 * Displays a single order passed in as a Parcelable extra. createIntent stores the OrderEntity
 * under a private key, and onCreate reads it back, using a default OrderEntity when the extra is
 * missing. initView then fills every field from that entity. VIP products get the product-name
 * label and no practice button; other products get the plan label and a button that opens the plan
 * page for their productId.
 */
package com.selvobex.cn.ui.order

import extensions.floatToTrimZero
import toast.ToastUtil
import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityOrderDetailsBinding
import com.selvobex.cn.model.OrderEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.plan.PlanSelectedActivity
import com.selvobex.cn.util.CommonUtil
import tracking.OnBoardingClickEvent

class OrderDetailsActivity : BasicActivity() {
    lateinit var mBinding: ActivityOrderDetailsBinding
    /**
     * Set in onCreate before initView reads it; the fallback there means it is always assigned.
     */
    lateinit var mOrderDetails: OrderEntity

    private fun initView() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.tvProductNameTitle.text = getString(if (mOrderDetails.isVipProduct) R.string.product_name else R.string.plan_name)
        mBinding.tvOrderNo.text = mOrderDetails.orderId
        mBinding.tvProductName.text = mOrderDetails.productName
        // The amount is turned into a string, passed through floatToTrimZero, and prefixed with
        // the yuan sign; the paid amount below is handled the same way.
        mBinding.tvOrderSum.text = "￥" + mOrderDetails.orderAmount.toString().floatToTrimZero()
        mBinding.tvPayMoneySum.text = "￥" + mOrderDetails.payAmount.toString().floatToTrimZero()
        mBinding.tvPayWay.text = mOrderDetails.payTypeDesc
        // The timestamp is multiplied by 1000 before formatting, so it is treated as seconds: for
        // example, 1 becomes 1000 ms.
        mBinding.tvOrderTime.text = CommonUtil.formatDateTime(mOrderDetails.createTime * 1000)
        mBinding.tvPayTime.text = CommonUtil.formatDateTime(mOrderDetails.payTime * 1000)
        mBinding.tvGoPractice.visibility = if (mOrderDetails.isVipProduct) View.GONE else View.VISIBLE
        mBinding.tvGoPractice.throttleClick {
            OnBoardingClickEvent.create(500047).send()
            startActivity(PlanSelectedActivity.createIntent(this, mOrderDetails.productId))
        }
        mBinding.ivCopy.throttleClick {
            // Copies the shown order number, which was set from orderId above.
            CommonUtil.copyToClipboard(this, mBinding.tvOrderNo.text.toString())
            ToastUtil.show(this, R.string.copy_order_no)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        // Read before initView, so the views are filled from either the passed order or an empty
        // default.
        mOrderDetails = intent.getParcelableExtra(ORDER_DETAILS) ?: OrderEntity()
        setContentView(mBinding.root)
        initView()
    }

    companion object {
        private const val ORDER_DETAILS = "order_details"

        fun createIntent(context: Context, orderEntity: OrderEntity): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra(ORDER_DETAILS, orderEntity)
            return intent
        }
    }
}
