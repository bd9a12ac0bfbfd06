/*
 * Inflates a fixed sunrise layout and has no state, arguments or logic of its own.
 */
package com.melranix.widget.scheduleview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melranix.widget.R

class SunriseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment machinery.
        return inflater.inflate(R.layout.widget_fragment_sunrise, container, false)
    }
}
