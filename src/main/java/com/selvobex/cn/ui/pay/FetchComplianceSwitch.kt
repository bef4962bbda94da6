/*
 * Triggers CommonHttpRequest.getStyle() and returns Unit, dropping any returned value.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.api.CommonHttpRequest

private suspend fun fetchComplianceSwitch() {
  CommonHttpRequest.getStyle()
}
