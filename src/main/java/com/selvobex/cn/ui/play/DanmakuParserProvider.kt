package com.selvobex.cn.ui.play

import J5.l_2
import K5.c
import M5.a_2

class DanmakuParserProvider : a_2() {
    /**
     * Each call to e() builds a fresh c().
     */
    override fun e(): l_2  = c()
}
