/*
 * Backs a tabbed pager with one OrganizationListFragment per tab: the pair's first value is the
 * page title and the cache key, and the second is passed with type to newInstance.
 */
package com.galnorio.remote.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galnorio.remote.ui.organization.OrganizationListFragment

class OrganizationAdapter(
    fm: FragmentManager, private val tabs: List<Pair<String, String>>,
    private val type: String
) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fragments: MutableMap<String, Fragment> = LinkedHashMap()
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // Fragments are cached by title, so two tabs with the same title share one instance and
        // the second tab's argument is never used.
        if (fragments.containsKey(tabs[position].first)) {
            return fragments[tabs[position].first]!!
        }
        val fragment = OrganizationListFragment.newInstance(tabs[position].second, type)
        fragments.put(tabs[position].first, fragment)
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].first
    }
}
