package com.selvobex.cn.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 通过 Activity Result 启动页面并接收结果的启动器。
 */
class StartActivityLauncher(
    caller: ActivityResultCaller,
) : ActivityLauncher<Intent, ActivityResult>(
    caller,
    ActivityResultContracts.StartActivityForResult(),
)
