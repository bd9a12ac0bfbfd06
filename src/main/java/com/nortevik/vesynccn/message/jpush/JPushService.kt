/*
 * An empty subclass of the JPush SDK's JCommonService that adds no behaviour of its own.
 */
package com.nortevik.vesynccn.message.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
