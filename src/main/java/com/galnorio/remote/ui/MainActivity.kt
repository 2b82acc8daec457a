/*
 * Hosts four pages in fl_container, one per bottom tab. initView wires each tab's click to showTab
 * with that tab's list position, and initData opens page 0. showTab then builds one transaction:
 * it adds the chosen page the first time, under tag tab0 to tab3, and shows it on later visits. It
 * also hides every other existing page and marks only the chosen tab selected, so pages keep their
 * state between switches.
 */
package com.galnorio.remote.ui

import androidx.fragment.app.Fragment
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityMainBinding
import com.galnorio.remote.ui.calender.CalenderFragment
import com.galnorio.remote.ui.my.MyFragment
import com.galnorio.remote.ui.organization.OrganizationFragment
import com.galnorio.remote.ui.train.TrainFragment

/**
 * 主界面：底部四个标签（组织、会议、培训、我的）切换 fl_container 中的页面
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * The list position is the page index: tvBtn1 is 0 and tvBtn4 is 3, matching newFragment and
     * the tab tags.
     */
    private val tabs by lazy {
        listOf(binding.tvBtn1, binding.tvBtn2, binding.tvBtn3, binding.tvBtn4)
    }

    override fun initView() {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { showTab(index) }
        }
    }

    override fun initData() {
        showTab(0)
    }

    /**
     * Any index other than 0, 1 or 2 gives MyFragment; the tabs only ever pass 0 to 3.
     */
    private fun newFragment(index: Int): Fragment {
        return when (index) {
            0 -> OrganizationFragment()
            1 -> CalenderFragment()
            2 -> TrainFragment()
            else -> MyFragment()
        }
    }

    /**
     * Each page is created once, kept under its tag and only shown or hidden afterwards.
     */
    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (i in tabs.indices) {
            // Pages are found by tag rather than held in a field, so a page the fragment manager
            // restored is found again instead of being added a second time.
            val fragment = supportFragmentManager.findFragmentByTag("tab$i")
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.fl_container, newFragment(i), "tab$i")
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
            tabs[i].isSelected = i == index
        }
        // commitNow applies the transaction at once, so the next showTab call finds the page just
        // added under its tag.
        transaction.commitNow()
    }
}
