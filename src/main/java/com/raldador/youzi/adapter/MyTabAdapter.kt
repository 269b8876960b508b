/*
 * Pairs each title with the fragment at the same index as pages of a FragmentPagerAdapter.
 */
package com.raldador.youzi.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyTabAdapter(fm: FragmentManager, var listTitle: List<String> = ArrayList(), var listFgt: List<Fragment> = ArrayList()) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return listFgt[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listTitle[position]
    }

    override fun getCount(): Int {
        // The count follows listTitle, so listFgt needs at least as many entries or getItem throws
        // IndexOutOfBoundsException.
        return listTitle.size
    }


}
