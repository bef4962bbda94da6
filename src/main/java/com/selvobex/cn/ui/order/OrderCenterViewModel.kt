/*
 * Holds one mutable Boolean flag that starts as false and adds nothing else to BasicViewModel.
 */
package com.selvobex.cn.ui.order

import com.selvobex.cn.ui.basic.BasicViewModel

class OrderCenterViewModel : BasicViewModel() {
    var flag = false
}
