/*
 * Declares an activity subclass whose behavior comes entirely from BasicActivity.
 */
package com.selvobex.cn.ui.setting

import com.selvobex.cn.ui.basic.BasicActivity

class VideoSettingActivity2 : BasicActivity()
