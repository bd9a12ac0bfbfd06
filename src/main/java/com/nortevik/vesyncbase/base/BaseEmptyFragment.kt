/*
 * Fragment that only inflates the fragment_emtpy layout, without attaching it to the container,
 * for use as an empty placeholder or base.
 */
package com.nortevik.vesyncbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevik.vesyncbase.R

open class BaseEmptyFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_emtpy, container, false)
    }


}
