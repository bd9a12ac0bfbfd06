/*
 * Shows the activity_font_test layout and nothing else; it has no logic of its own.
 */
package com.nortevik.vesynccn

import android.os.Bundle
import com.nortevik.vesyncbase.base.BaseActivity

class FontTestActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_font_test)
    }

}
