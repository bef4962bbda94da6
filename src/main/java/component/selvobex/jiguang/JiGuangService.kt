/*
 * Subclasses the JPush common service with no overrides, inheriting all of its behaviour.
 */
package component.selvobex.jiguang

import cn.jpush.android.service.JCommonService

class JiGuangService : JCommonService()
