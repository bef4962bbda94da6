/*
 * Loads the strong payment item into the view model, or sets null on failure.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.api.Api

internal suspend fun PayViewModel.fetchStrongPaymentItem() = Api.appService.getStrongPaymentItem()
  .onSuccess { strongPaymentItemEntity = it }
  .onFailure { strongPaymentItemEntity = null }
