/*
 * Hands the program-config image URL of a detail response to downloadPag; a null result throws.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Response
import com.selvobex.cn.model.ObsessionDetail

internal fun downloadObsessionPag(viewModel: TabViewModel, it: Response<out ObsessionDetail>) {
    viewModel.downloadPag(it.result!!.obProgramConfig.image.url)
}
