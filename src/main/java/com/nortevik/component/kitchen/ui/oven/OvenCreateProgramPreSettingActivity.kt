/*
 * Activity that only inflates the oven create-program pre-setting layout, with no logic of its
 * own.
 */
package com.nortevik.component.kitchen.ui.oven

import android.app.Activity
import android.os.Bundle
import com.nortevik.component.kitchen.R

class OvenCreateProgramPreSettingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.oven_activity_create_program_pre_setting)
    }
}
