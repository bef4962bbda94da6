package com.selvobex.cn.core

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 多权限申请启动器。
 */
class PermissionLauncher(
    caller: ActivityResultCaller,
) : ActivityLauncher<Array<String>, Map<String, Boolean>>(
    caller,
    ActivityResultContracts.RequestMultiplePermissions(),
)
