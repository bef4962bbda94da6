/*
 * A lambda that builds a new, empty MutableLiveData for a page-info Response on every call.
 */
package com.selvobex.cn.ui.onboarding.ob2

import androidx.lifecycle.MutableLiveData
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.ObGeneratePageInfo

val generatePageLiveDataFactory = {
    MutableLiveData<Response<ObGeneratePageInfo>>()
}
