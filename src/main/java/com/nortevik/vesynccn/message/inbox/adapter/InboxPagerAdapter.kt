/*
 * Feeds the inbox's sliding tab layout: page i shows fragments[i] under titles[i]. Both lists must
 * line up, and the page count depends on fragments alone.
 */
package com.nortevik.vesynccn.message.inbox.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.adapter.SlidingAdapter

class InboxPagerAdapter(fm: FragmentActivity, val titles: ArrayList<String>, val fragments: ArrayList<Fragment>) : SlidingAdapter(fm) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
