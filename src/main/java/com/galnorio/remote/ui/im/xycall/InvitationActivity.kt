/*
 * Lets the user pick people across three tabs and posts the picks. initData builds three tabs from
 * label and type pairs, gives the pairs and the intent's action to OrganizationAdapter, and binds
 * the pager to the tab bar. confirm runs from the right-hand title icon. It reads each page
 * fragment the adapter holds, merges their chosen ids and names, and posts one SelectPersonEvent
 * before closing.
 */
package com.galnorio.remote.ui.im.xycall

import android.graphics.Color
import com.galnorio.remote.adapter.OrganizationAdapter
import com.galnorio.remote.databinding.ActivityInvitationBinding
import com.galnorio.remote.model.SelectPersonEvent
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.ui.organization.OrganizationListFragment
import org.greenrobot.eventbus.EventBus

/**
 * 选择参会人员：组织架构的三个标签页，点选人员，确定后发送 SelectPersonEvent
 */
class InvitationActivity : BaseActivity<ActivityInvitationBinding>() {
    /**
     * This stays null until initData runs; confirm reads fragments from it, so only pages the
     * adapter holds add picks.
     */
    var adapter: OrganizationAdapter? = null

    override fun initData() {
        val action = intent.getStringExtra("action") ?: ""
        val list = arrayListOf<Pair<String, String>>()
        val builder = binding.tbTop.tabBuilder()
        builder.skinChangeWithTintColor(false)
            .setSelectColor(Color.parseColor("#4364FF"))
            .setNormalColor(Color.parseColor("#333333"))
            .setDynamicChangeIconColor(false)
        // Each pair holds the tab label first and the list type passed to the adapter second.
        list.add(Pair("诊室", "1"))
        list.add(Pair("专家", "2"))
        list.add(Pair("支持", "3"))
        list.forEach {
            binding.tbTop.addTab(builder.setText(it.first).build(this))
        }
        // The action is the list type, so a child click toggles its selection.
        adapter = OrganizationAdapter(supportFragmentManager, list, action)
        binding.vpContainer.adapter = adapter
        // A limit of 3 keeps all three pages alive while switching, so picks made on any page are
        // still there at confirm.
        binding.vpContainer.offscreenPageLimit = 3
        // false keeps the tabs added above instead of rebuilding them from the adapter's titles.
        binding.tbTop.setupWithViewPager(binding.vpContainer, false)
    }

    override fun initView() {
        binding.tvTitle.text = "参会人员"
        binding.ivBack.setOnClickListener { finish() }
        binding.ivRight.setOnClickListener { confirm() }
    }

    /**
     * Gathers the chosen ids and names of every tab.
     */
    private fun confirm() {
        // Linked sets drop a person picked on more than one tab and keep first-seen order. Ids and
        // names are deduplicated separately, so two people sharing one name yield one name but two
        // ids.
        val ids = LinkedHashSet<String>()
        val names = LinkedHashSet<String>()
        adapter?.fragments?.values?.forEach {
            // The cast throws if the adapter holds any other fragment type.
            val fragment = it as OrganizationListFragment
            ids.addAll(fragment.selectIDUser)
            names.addAll(fragment.selectNameUser)
        }
        EventBus.getDefault().post(SelectPersonEvent(ids, names))
        finish()
    }
}
