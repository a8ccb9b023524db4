package com.zenlavex.magnetotaku.push

import cn.jpush.android.service.JCommonService

/**
 * 极光推送-通用服务
 */
class ClzJPushService : JCommonService()
