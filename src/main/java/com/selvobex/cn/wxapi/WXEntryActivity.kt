package com.selvobex.cn.wxapi

import social.WechatActivity

/** Where the WeChat SDK returns login (SendAuth) and share responses. */
class WXEntryActivity : WechatActivity()
