package com.nortevik.vesyncbase.base

import androidx.fragment.app.Fragment

/**
 * Root of the app's fragments; the shared screen setup lives in BaseMvvmFragment.
 */
open class BaseFragment : Fragment()
