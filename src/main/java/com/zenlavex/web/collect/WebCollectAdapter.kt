/*
 * Feeds a ViewPager2 from a fixed list of fragments that are already built: the page count is the
 * list size, and each position returns the stored fragment instance.
 */
package com.zenlavex.web.collect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class WebCollectAdapter(val frags:ArrayList<Fragment>,fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return frags.size
    }

    override fun createFragment(position: Int): Fragment {
        return frags.get(position)
    }
}
