/*
 * An activity that inherits all behavior from BasicActivity, adding none.
 */
package com.selvobex.cn.ui.setting

import com.selvobex.cn.ui.basic.BasicActivity

class VideoSettingActivity1 : BasicActivity() {
}
