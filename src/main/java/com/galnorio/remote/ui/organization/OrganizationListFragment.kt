/*
 * Shows an organization tree as an expandable list of groups and their children, loaded by a POST
 * request and reloaded on pull-to-refresh or when the search is closed. initData reads the
 * arguments and the stored account, then fetches the list. saveResult keeps the full result in
 * mList and builds a fresh adapter, while goSearch builds a filtered adapter from mList without
 * changing it. A child click either opens a detail activity or edits the adapter's selection
 * lists, depending on type. The selectUser, selectIDUser and selectNameUser getters hand those
 * lists to callers.
 */
package com.galnorio.remote.ui.organization

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.mivario.util.BaseKtFragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.galnorio.remote.adapter.OrganizationListAdapter
import com.galnorio.remote.databinding.FragmentOrganizationListLayoutBinding
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.OrganizationModel
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack

class OrganizationListFragment : BaseKtFragment<FragmentOrganizationListLayoutBinding>(), OnRefreshListener {

    /**
     * Rebuilt by saveResult and goSearch; the selection lists read by the getters belong to
     * whichever adapter is current.
     */
    private var mAdapter: OrganizationListAdapter? = null
    /**
     * Sent as strType, passed to each adapter and forwarded as objectType; empty when the argument
     * is absent.
     */
    private var id = ""
    /**
     * Chooses what a child click does: empty opens the detail screen, INVIATE keeps a single
     * selection, and any other value toggles a multi-selection.
     */
    private var type = ""
    private var userAccount = ""
    /**
     * The unfiltered result of the last successful load; goSearch reads it but never changes it.
     */
    private var mList: MutableList<OrganizationModel> = mutableListOf()
    override fun initImmersionBar() {

    }

    override fun initData() {
        id = arguments?.getString("id") ?: ""
        type = arguments?.getString("type") ?: ""
        userAccount = SharedPreferenceUtil.getInstance().get(context, "userAccount", "") as String
        // The arguments and account are read first because getOrganList sends id and userAccount.
        getOrganList()
    }

    override fun initView() {
        // Expanding and then clearing focus leaves the query field visible without the cursor in
        // it.
        binding.searchView.onActionViewExpanded()
        binding.searchView.clearFocus()
        binding.searchView.setIconifiedByDefault(true)
        binding.searchView.isSubmitButtonEnabled = false
        binding.searchView.queryHint = "查找"
        // Removes the background drawn behind the query text.
        val editframe: View = binding.searchView.findViewById(androidx.appcompat.R.id.search_plate)
        editframe.setBackgroundColor(Color.TRANSPARENT)
        // Only pull-to-refresh is used, and it reloads the whole list through onRefresh.
        binding.sfContainer.setEnableLoadMore(false)
        binding.sfContainer.setOnRefreshListener(this)
        val closeBtn: View = binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn)
        if ((closeBtn as ImageView).isClickable) {
            // Clearing the query and fetching again restores the full, unfiltered list.
            closeBtn.setOnClickListener {
                binding.searchView.clearFocus()
                binding.searchView.setQuery("", false)
                closeSearch()
            }
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                goSearch(query)
                return true
            }

            // Typing alone does not filter; filtering happens only on submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })
    }

    /**
     * Restores the list by a new request rather than by reusing mList.
     */
    private fun closeSearch() {
        getOrganList()
    }

    // Keeps groups whose name matches; otherwise keeps the group with only the matching children
    private fun goSearch(query: String) {
        val newList: MutableList<OrganizationModel> = mutableListOf()
        for (parent in mList) {
            // contains is case-sensitive, so a query of "ab" skips a node named "AB".
            if (parent.nodeName.contains(query)) {
                newList.add(parent)
            } else {
                // Example: a group "Sales" with children "Ann" and "Bob" and the query "Bo" yields
                // a copy of Sales holding only Bob; with no match at all, the group is dropped.
                val modelList: MutableList<OrganizationModel> = mutableListOf()
                for (child in parent.child) {
                    if (child.nodeName.contains(query)) {
                        modelList.add(child)
                    }
                }
                if (modelList.isNotEmpty()) {
                    // A copy, so the full list keeps all children for the next search.
                    newList.add(parent.copy(child = modelList))
                }
            }
        }
        mAdapter = OrganizationListAdapter(context, id, newList, type)
        binding.epContainer.setAdapter(mAdapter)
        // Every group is expanded so matches show without tapping.
        for (i in 0 until mAdapter!!.groupCount) {
            binding.epContainer.expandGroup(i)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getOrganList()
    }

    private fun getOrganList() {
        val params = HashMap<String, String>()
        // Both values are trimmed, so surrounding spaces in the argument or the stored account are
        // not sent.
        params["strType"] = id.trim()
        params["strUser"] = userAccount.trim()
        // The stored IntegrityMD5 value is passed to OkParamsUtil along with the parameters.
        val authority = SharedPreferenceUtil.getInstance().get(context, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<List<OrganizationModel>>>("https://interface.orgservice.example/api/AndroidApiCore/OrganizationalStructure")
                .params(OkParamsUtil.getBaseMapParams(params, authority))
                .execute(object : JsonCallBack<BaseResponse<List<OrganizationModel>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<OrganizationModel>>>) {
                        // finishRefresh runs on success and on error so the refresh indicator
                        // stops either way, including on the first load started from initData.
                        binding.sfContainer.finishRefresh()
                        saveResult(response.body().data as MutableList<OrganizationModel>?)
                    }

                    override fun onError(response: Response<BaseResponse<List<OrganizationModel>>>) {
                        super.onError(response)
                        binding.sfContainer.finishRefresh()
                    }
                })
    }

    private fun saveResult(data: MutableList<OrganizationModel>?) {
        // A null or empty result becomes a new empty list, so the adapter never gets null.
        mList = if (data.isNullOrEmpty()) mutableListOf() else data
        mAdapter = OrganizationListAdapter(context, id, mList, type)
        binding.epContainer.setAdapter(mAdapter)
        // The listener stays on the view, so it also handles clicks after goSearch swaps in a
        // filtered adapter.
        binding.epContainer.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            goChildPersonInfo(groupPosition, childPosition)
            true
        }
        for (i in 0 until mAdapter!!.groupCount) {
            binding.epContainer.expandGroup(i)
        }
    }

    private fun goChildPersonInfo(groupPosition: Int, childPosition: Int) {
        // The positions are those of the list shown, which a search narrows.
        val mList = (0 until mAdapter!!.groupCount).map { mAdapter!!.getGroup(it) as OrganizationModel }
        if (type.isNotEmpty()) {
            if (mAdapter != null) {
                // INVIATE keeps at most one selection: all three lists are cleared, then the
                // clicked child's account, objectId and nodeName are added.
                if (type == "INVIATE") {
                    mAdapter!!.select.clear()
                    mAdapter!!.selectID.clear()
                    mAdapter!!.selectName.clear()
                    mAdapter!!.select.add(mList[groupPosition].child[childPosition].account)
                    mAdapter!!.selectID.add(mList[groupPosition].child[childPosition].objectId)
                    mAdapter!!.selectName.add(mList[groupPosition].child[childPosition].nodeName)
                } else {
                    // Otherwise a click toggles: membership is checked by account, and the
                    // matching objectId and nodeName are removed by value along with it.
                    if (mAdapter!!.select.contains(mList[groupPosition].child[childPosition].account)) {
                        mAdapter!!.select.remove(mList[groupPosition].child[childPosition].account)
                        mAdapter!!.selectID.remove(mList[groupPosition].child[childPosition].objectId)
                        mAdapter!!.selectName.remove(mList[groupPosition].child[childPosition].nodeName)
                    } else {
                        mAdapter!!.select.add(mList[groupPosition].child[childPosition].account)
                        mAdapter!!.selectID.add(mList[groupPosition].child[childPosition].objectId)
                        mAdapter!!.selectName.add(mList[groupPosition].child[childPosition].nodeName)
                    }
                }
            }
            // Asks the adapter to redraw after the selection lists change.
            mAdapter?.notifyDataSetChanged()
        } else {
            // With no type, the click opens OrganizationInfoActivity with the child's objectId,
            // this fragment's id as objectType and the group's nodeName as hospital.
            startActivity(Intent(context, OrganizationInfoActivity::class.java).putExtra("id", mList[groupPosition].child[childPosition].objectId)
                    .putExtra("objectType", id).putExtra("hospital", mList[groupPosition].nodeName))
        }
    }

    /**
     * If mAdapter is still null, the !! throws, the catch swallows the error and a new empty list
     * is returned; otherwise the adapter's select list is returned.
     */
    val selectUser: MutableList<String>
        get() {
            var result = mutableListOf<String>()
            try {
                result = mAdapter?.select!!
            } catch (e: Exception) {
            }
            return result
        }

    /**
     * Same fallback as selectUser, for the adapter's selectID list.
     */
    val selectIDUser: MutableList<String>
        get() {
            var result = mutableListOf<String>()
            try {
                result = mAdapter?.selectID!!
            } catch (e: Exception) {
            }
            return result
        }

    /**
     * Same fallback as selectUser, for the adapter's selectName list.
     */
    val selectNameUser: MutableList<String>
        get() {
            var result = mutableListOf<String>()
            try {
                result = mAdapter?.selectName!!
            } catch (e: Exception) {
            }
            return result
        }

    companion object {
        @JvmStatic
        fun newInstance(id: String, type: String): Fragment {
            val fragment = OrganizationListFragment()
            // id and type go into the arguments bundle so that initData can read them, also after
            // the fragment is recreated.
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
