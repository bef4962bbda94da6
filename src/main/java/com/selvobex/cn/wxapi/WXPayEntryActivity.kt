package com.selvobex.cn.wxapi

import social.WechatActivity

/** Where the WeChat SDK returns WeChat Pay responses. */
class WXPayEntryActivity : WechatActivity()
