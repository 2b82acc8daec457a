/*
 * Loads a user's course tree from a server, shows it as a nested tree view inside a
 * pull-to-refresh container, and lets the user add, rename or delete nodes. initView reads the
 * stored account and hooks up the refresh listener and EventBus, and initData makes the first
 * fetch. A TrainEvent arriving on the main thread opens a bottom sheet of actions. Each action
 * posts to the server and, on success, calls getTrainList again, which clears the container and
 * rebuilds the whole tree from the new mList.
 */
package com.galnorio.remote.ui.train

import com.mivario.util.BaseKtFragment
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.unnamed.b.atv.model.TreeNode
import com.unnamed.b.atv.view.AndroidTreeView
import com.galnorio.remote.adapter.MyHolder
import com.galnorio.remote.databinding.FragmentTrainLayoutBinding
import com.galnorio.remote.listener.OnAddTrainListener
import com.galnorio.remote.listener.OnChangeTrainListener
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.TrainEvent
import com.galnorio.remote.model.TrainListModel
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.util.ToastUtil
import com.galnorio.remote.widget.JsonCallBack
import com.galnorio.remote.widget.TrainAddPop
import com.galnorio.remote.widget.TrainChangePop
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements both popup listener interfaces so TrainAddPop and TrainChangePop can hand the entered
 * name and remark back here, and the refresh listener so a pull reloads the tree.
 */
class TrainFragment: BaseKtFragment<FragmentTrainLayoutBinding>(),
    OnAddTrainListener, OnChangeTrainListener, OnRefreshListener{
    /**
     * Replaced by a new instance on every successful load; the previous one's view is removed from
     * the container first.
     */
    var mTreeView: AndroidTreeView? = null
    /**
     * Empty until initView reads it from preferences; sent as "account" for the list and add
     * requests and as "UpCname" for renames.
     */
    var userAccount: String = ""
    /**
     * Holds only the top level of the tree; children are reached through each model's nodes.
     */
    var mList: MutableList<TrainListModel> = mutableListOf()
    var tree: MutableList<TreeNode> = mutableListOf()

    /**
     * Fetches the tree once; later loads come from pull-to-refresh and from each successful add,
     * rename or delete.
     */
    override fun initData() {
        getTrainList()
    }

    private fun getTrainList() {
        val params = hashMapOf<String, Any?>()
        params["account"] = userAccount
        // Read again on every request, defaulting to an empty string, and passed with the request
        // parameters to OkParamsUtil.
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(context, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<List<TrainListModel>>>("https://interface.example/api/AndroidApiCore/GetCourseItemTreeView").params(
            // 添加请求参数
            OkParamsUtil.getBaseMapParams(params, integrityMD5)
        ).execute(object : JsonCallBack<BaseResponse<List<TrainListModel>>>() {
            override fun onSuccess(response: Response<BaseResponse<List<TrainListModel>>>) {
                // Stops the refresh spinner on success, whether the load came from a pull or from
                // an edit.
                binding.sfContainer.finishRefresh()
                // Clearing before adding keeps repeated loads from stacking several trees in the
                // container.
                binding.llContainer.removeAllViews()
                // Treats the server list as mutable and replaces the previous list wholesale.
                mList = response.body().data as MutableList<TrainListModel>
                setSuccessResult()
            }
        })
    }

    private fun setSuccessResult() {
        val root = TreeNode.root()
        // Starting at -1 gives top-level nodes depth 0, because forEachList adds one before
        // building each level.
        forEachList(-1, root, mList)
        mTreeView = AndroidTreeView(activity, root)
        // Two-dimensional scrolling lets deep or wide trees scroll sideways as well as down.
        mTreeView?.setUse2dScroll(true)
        binding.llContainer.apply {
            addView(mTreeView?.view)
        }
    }

    /**
     * Builds the tree depth-first and passes each node's depth to MyHolder; for a course with a
     * child and a grandchild, the depths are 0, 1 and 2.
     */
    private fun forEachList(index: Int, root: TreeNode, list: List<TrainListModel>) {
        val newIndex = index + 1
        list.forEach {
           val  node = TreeNode(it).setViewHolder(MyHolder(newIndex, context))
            root.addChild(node)
            // Leaf nodes stop the recursion here.
            if(it.nodes.isNotEmpty()) {
                forEachList(newIndex, node, it.nodes)
            }
        }
    }

    override fun initView() {
        userAccount =
            SharedPreferenceUtil.getInstance().get(context, "userAccount", "") as String
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        binding.sfContainer.setEnableLoadMore(false)
        binding.sfContainer.setOnRefreshListener(this)
    }

    // 重写onDestroy
    override fun onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }

    // 定义一个方法,用来接收消息的,通过threadMode来设置接收消息的线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TrainEvent) {
        // The event carries the node the sheet acts on, and it reaches the later dialogs and
        // requests unchanged.
        showChangeNodeDialog(event)
    }

    private fun showChangeNodeDialog(event: TrainEvent) {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        builder.setGravityCenter(true)
        builder.addItem("新增", "ADD")
        builder.addItem("修改", "CHANGE")
        builder.addItem("删除", "DELETE")
        builder.setAddCancelBtn(true)
        // The tags set above pick the action, and the sheet is dismissed after any choice.
        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            when(tag) {
                "ADD" -> { // 新增
                    showAddDialog(event)
                }
                "CHANGE" -> { // 修改
                    showChangeDialog(event)
                }
                "DELETE" -> { // 删除
                    showDeleteDialog(event)
                }
            }
            dialog.dismiss()
        }
        val dialog = builder.build()
        dialog.show()
    }
    private fun showChangeDialog(event: TrainEvent) {
        // Shows the popup only while the fragment still has a context.
        context?.let {
            XPopup.Builder(context)
                .hasNavigationBar(false)
                .asCustom(TrainChangePop(it, event, this)).show()
        }
    }

    private fun showDeleteDialog(event: TrainEvent) {
        // Only the confirm button triggers the delete; cancelling just closes the dialog.
        XPopup.Builder(context)
            .asConfirm("提示","是否删除${event.value.nodeName}？"
            ) { deleteNode(event) }
            .show()
    }

    private fun deleteNode(event: TrainEvent) {
        val params = hashMapOf<String, Any?>()
        params["NodeId"] = event.value.nodeId
        // Reads the account from preferences again instead of using userAccount.
        params["Account"] = SharedPreferenceUtil.getInstance().get(context, "userAccount", "") as String
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(context, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<String>>("https://interface.example/api/AndroidApiCore/CoursesDelOperation").params(
            // 添加请求参数
            OkParamsUtil.getBaseMapParams(params, integrityMD5)
        ).execute(object : JsonCallBack<BaseResponse<String>>() {
            override fun onSuccess(response: Response<BaseResponse<String>>) {
                ToastUtil.showToast(context, "删除成功")
                // Reloads so the deleted node disappears from the tree.
                getTrainList()
            }
        })
    }

    private fun showAddDialog(event: TrainEvent) {
        context?.let {
            XPopup.Builder(context)
                .hasNavigationBar(false)
                .asCustom(TrainAddPop(it, event, this)).show()
        }
    }

    /**
     * The new course is created under the node from the event, which is sent as its parent, with
     * the sort order fixed at the string "0".
     */
    override fun onAddClick(name: String, remark: String, event: TrainEvent) {
        val params = hashMapOf<String, Any?>()
        params["CoursesName"] = name
        params["Parent"] = event.value.nodeId
        params["remark"] = remark
        params["account"] = userAccount
        params["Sort"] = "0"
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(context, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<String>>("https://interface.example/api/AndroidApiCore/CoursesInsertOperation").params(
            // 添加请求参数
            OkParamsUtil.getBaseMapParams(params, integrityMD5)
        ).execute(object : JsonCallBack<BaseResponse<String>>() {
            override fun onSuccess(response: Response<BaseResponse<String>>) {
                getTrainList()
            }
        })
    }

    /**
     * Renames the node from the event in place by sending its id as CoursesID; the remark key here
     * is capitalised, unlike in the add request.
     */
    override fun onChangeClick(name: String, remark: String, event: TrainEvent) {
        val params = hashMapOf<String, Any?>()
        params["CoursesName"] = name
        params["CoursesID"] = event.value.nodeId
        params["Remark"] = remark
        params["UpCname"] = userAccount
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(context, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<String>>("https://interface.example/api/AndroidApiCore/CoursesUpOperation").params(
            // 添加请求参数
            OkParamsUtil.getBaseMapParams(params, integrityMD5)
        ).execute(object : JsonCallBack<BaseResponse<String>>() {
            override fun onSuccess(response: Response<BaseResponse<String>>) {
                getTrainList()
            }
        })
    }

    /**
     * Leaves the status bar unchanged for this fragment.
     */
    override fun initImmersionBar() {
    }

    /**
     * The only refresh path, since load-more is turned off in initView.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getTrainList()
    }
}
