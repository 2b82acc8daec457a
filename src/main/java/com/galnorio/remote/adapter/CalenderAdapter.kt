/*
 * Shows a list of DateCallback meetings in a RecyclerView, or a single placeholder row when the
 * list is empty. getItemCount and getItemViewType both test only whether the list is empty, so
 * they always agree that the one row is the empty view. onCreateViewHolder inflates the binding
 * for that type, and onBindViewHolder fills it by checking the holder's class. Tapping a row's
 * meeting button passes that row's position to the listener.
 */
package com.galnorio.remote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnorio.remote.databinding.EmptyHomeCalendarLayoutBinding
import com.galnorio.remote.databinding.ItemDateLayoutBinding
import com.galnorio.remote.listener.OnBaseListener
import com.galnorio.remote.model.DateCallback

class CalenderAdapter(
    private val mContext: Context,
    private val mList: List<DateCallback>,
    private val mListener: OnBaseListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val binding = EmptyHomeCalendarLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyViewHolder(binding)
        }
        val binding = ItemDateLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = mList[position]
            // The start time and participant list get fixed label text in front of them, while
            // remark and event name are shown as they are.
            holder.viewBinding.tvStartTime.text = "开始时间：" + item.startTime
            holder.viewBinding.tvPerson.text = "参会人员：" + item.userList
            holder.viewBinding.tvRemark.text = item.remark
            holder.viewBinding.tvContent.text = item.eventName
            // The lambda captures the position at bind time, and the listener gets that index into
            // mList.
            holder.viewBinding.btnMeeting.setOnClickListener { mListener?.onClick(position) }
        }

        if (holder is EmptyViewHolder) {
            holder.viewBinding.tvEmptyText.visibility = View.VISIBLE
            holder.viewBinding.tvEmptyText.text = "暂无会议"
        }
    }

    override fun getItemCount(): Int {
        // An empty list still counts as one row so the placeholder appears: 0 meetings give 1 row,
        // 3 meetings give 3.
        return if (mList.isNullOrEmpty()) 1 else mList.size
    }

    override fun getItemViewType(position: Int): Int {
      // The type depends only on whether the list is empty, never on position, so all rows share
      // one type.
      return if (mList.isNullOrEmpty()) VIEW_TYPE_EMPTY else ViEW_TYPE_ITEM
    }

    class ViewHolder(var viewBinding: ItemDateLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {


    }

    class EmptyViewHolder(var viewBinding: EmptyHomeCalendarLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }
}
