package com.selvobex.cn.ui.pay

import com.selvobex.cn.api.Api

//强留
internal suspend fun PayViewModel.fetchStrongPayment() = Api.appService.getStrongPaymentPopup()
  .onSuccess { strongPaymentEntity = it }
  .onFailure { strongPaymentEntity = null }
