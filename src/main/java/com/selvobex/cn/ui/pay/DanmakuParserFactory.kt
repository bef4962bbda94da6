package com.selvobex.cn.ui.pay

import J5.l_2
import K5.c
import M5.a_2

class DanmakuParserFactory : a_2() {
    /**
     * Returns a new parser on each call.
     */
    override fun e(): l_2 = c()
}
