/*
 * Keeps a single, lazily made holder for the current customer-service order; callers replace it
 * before opening the page.
 */
package component.selvobex.qiyukf

import com.selvobex.cn.model.QiyuOrder

/**
 * 七鱼客服: holds the customer-service order fetched (GET dancefit/user/cs/qiyu/order) before a
 * Qiyu page opens; its entries go into the user data sent to Qiyu.
 */
class QiYuUnicorn private constructor() {

    /**
     * Starts as an empty QiyuOrder, so reads before any fetch never see null.
     */
    var order: QiyuOrder = QiyuOrder()

    companion object {
        val instance: QiYuUnicorn by lazy { QiYuUnicorn() }
    }
}
