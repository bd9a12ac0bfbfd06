package com.nortevik.component.healthy.device.common.utils

import android.app.Activity

import java.util.LinkedHashMap

/**
 * Activity管理工具类
 *
 */
object ActivityCollector {
    /** 记录所有活动的Activity */
    private val activities: HashMap<Class<out Activity>, Activity> = LinkedHashMap()

    /**
     * @param clz Activity的Class对象
     * @param activity Activity 对象
     */
    fun addActivity(clz: Class<out Activity>, activity: Activity) {
        // Keyed by class: a second instance of the same class replaces the first. Insertion order
        // is kept.
        activities[clz] = activity
    }

    /**
     * 从集合删除指定Activity对象
     * @param clazz Activity的Class对象
     */
    fun removeActivity(clazz: Class<out Activity>) {
        activities.remove(clazz)
    }
}
