package com.nortevik.vesyncbase.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the app's activities; the shared screen setup lives in BaseMvvmActivity.
 */
open class BaseActivity : AppCompatActivity()
