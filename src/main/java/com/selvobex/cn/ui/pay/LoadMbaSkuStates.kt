/*
 * Queries the Mba order status, sending is_check as "1" or "0" along with the order id; success
 * and failure values both go to the check LiveData when isCheck is true, otherwise to the status
 * LiveData.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.api.Api

//获取Mba状态
private suspend fun PayViewModel.loadMbaSkuStates(isCheck:Boolean,orderId:String){
  val params=HashMap<String,String>().apply {
    this["is_check"]= if (isCheck) "1" else "0"
    this["order_id"]=orderId
  }
  Api.appService.checkMbaOrderStatus(params).onSuccess {
    if (isCheck){
      mCheckMbaStatusLiveData.value=it
    }else{
      mMbaStatusLiveData.value=it
    }
  }.onFailure {
    if (isCheck){
      mCheckMbaStatusLiveData.value=it
    }else{
      mMbaStatusLiveData.value=it
    }
  }
}
