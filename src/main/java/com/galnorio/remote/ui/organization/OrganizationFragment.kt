/*
 * Builds a three-tab screen from label/key pairs, backs the pager with an adapter over the same
 * list, and links the tab bar to the pager.
 */
package com.galnorio.remote.ui.organization

import android.graphics.Color
import com.mivario.util.BaseKtFragment
import com.galnorio.remote.adapter.OrganizationAdapter
import com.galnorio.remote.databinding.FragmentOrganizationLayoutBinding

class OrganizationFragment : BaseKtFragment<FragmentOrganizationLayoutBinding>() {
    var adapter: OrganizationAdapter? = null
    override fun initData() {
        // The first item of each pair is the tab label and the second is a key; the order of
        // adding sets the tab and page order.
        var list = arrayListOf<Pair<String, String>>()
        list.clear()
        var builder = binding.tbTop.tabBuilder()
        builder.skinChangeWithTintColor(false)
            .setSelectColor(Color.parseColor("#4364FF"))
            .setNormalColor(Color.parseColor("#333333"))
            .setDynamicChangeIconColor(false)
        list.add(Pair("诊室", "1"))
        list.add(Pair("专家", "2"))
        list.add(Pair("支持", "3"))
        // The shared builder keeps the colors set above, and calling setText before each build
        // gives each tab its own label.
        list.forEach {
            binding.tbTop.addTab(builder.setText(it.first).build(context))
        }
        adapter = OrganizationAdapter(childFragmentManager, list, "")
        binding.vpContainer.adapter = adapter
        // With three pages, a limit of 3 keeps every page alive while swiping.
        binding.vpContainer.offscreenPageLimit = 3
        binding.tbTop.setupWithViewPager(binding.vpContainer, false)
    }

    override fun initView() {
        binding.tvTitle.text = "组织架构"
    }

    override fun initImmersionBar() {

    }

}
