/*
 * Keeps a stack of open activities; only pushed activities are tracked, and pop or popAll both
 * finish them and drop them.
 */
package com.nortevik.component.kettle.manager

import androidx.appcompat.app.AppCompatActivity

import java.util.Stack

object ActivityManager {
    private val activityList = Stack<AppCompatActivity>()

    /**
     * 添加Activity到堆栈
     */
    fun push(activity: AppCompatActivity) {
        activityList.add(activity)
    }

    /**
     * 从堆栈移除Activity
     */
    fun pop(activity: AppCompatActivity) {
        // Skipping finish on an already-finishing activity avoids finishing it twice.
        if (!activity.isFinishing) {
            activity.finish()
        }
        activityList.remove(activity)
    }

    /**
     * 移除全部Activity
     */
    fun popAll() {
        for (activity in activityList) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // Clearing after the loop avoids changing the stack while iterating it.
        activityList.clear()
    }
}
