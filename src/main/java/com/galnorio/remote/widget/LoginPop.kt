/*
 * Shows a list of LoginCallback entries in a popup attached to an anchor view, using XPopup's
 * AttachPopupView. onCreate connects the RecyclerView to a LoginItemAdapter, which receives both
 * the caller's listener and this popup, and this popup's onClick closes it.
 */
package com.galnorio.remote.widget

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.galnorio.remote.R
import com.galnorio.remote.adapter.LoginItemAdapter
import com.galnorio.remote.listener.OnBaseListener
import com.galnorio.remote.listener.OnLoginPopListener
import com.galnorio.remote.model.LoginCallback

class LoginPop(
    context: Context,
    private var mList: MutableList<LoginCallback>,
    val mListener: OnLoginPopListener
) : AttachPopupView(context), OnBaseListener {

    /**
     * Set only in onCreate, so reading it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: LoginItemAdapter
    lateinit var rvContainer: RecyclerView
    override fun onCreate() {
        super.onCreate()
        rvContainer = findViewById(R.id.rv_container)
        rvContainer.layoutManager = LinearLayoutManager(context)
        rvContainer.itemAnimator = DefaultItemAnimator()
        // The popup is handed in as the OnBaseListener, alongside the caller's OnLoginPopListener.
        mAdapter = LoginItemAdapter(context, mList, mListener, this)
        rvContainer.adapter = mAdapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_login_layout
    }

    /**
     * position is ignored, so any click reported through OnBaseListener just closes the popup.
     */
    override fun onClick(position: Int) {
        dismiss()
    }

}
