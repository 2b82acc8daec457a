/*
 * Shows file rows in a RecyclerView, binding each TrainFileListModel's name and remark and sending
 * download, delete, edit and whole-row clicks to OnTrainFileListener with the row's position.
 * getItemViewType decides which holder onCreateViewHolder builds, and onBindViewHolder fills only
 * the item holder.
 */
package com.galnorio.remote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnorio.remote.databinding.EmptyDataLayoutBinding
import com.galnorio.remote.databinding.ItemTrainFileLayoutBinding
import com.galnorio.remote.listener.OnTrainFileListener
import com.galnorio.remote.model.TrainFileListModel

class TrainFileAdapter(
    private val mContext: Context,
    private val mList: List<TrainFileListModel>,
    private val mListener: OnTrainFileListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The empty type gets an anonymous holder over the empty-data layout, which
        // onBindViewHolder leaves untouched.
        if (viewType == VIEW_TYPE_EMPTY) {
            return object :
                RecyclerView.ViewHolder(
                    EmptyDataLayoutBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ).root
                ) {}
        }
        return ViewHolder(
            ItemTrainFileLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.viewBinding.tvName.text = mList[position].fileName
            // String concatenation turns a null remark into the literal text "null" after the
            // label.
            holder.viewBinding.tvFileRemark.text = "备注：" + mList[position].remark
            // Each listener captures the position passed at bind time, an index into mList.
            holder.viewBinding.ivDownload.setOnClickListener {
                mListener?.onDownLoad(
                    position
                )
            }
            holder.viewBinding.ivDelete.setOnClickListener { mListener?.onDelete(position) }
            holder.viewBinding.ivEdit.setOnClickListener { mListener?.onEdit(position) }
            holder.viewBinding.clContainer.setOnClickListener { mListener?.onLook(position) }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(var viewBinding: ItemTrainFileLayoutBinding) :
        RecyclerView.ViewHolder(
            viewBinding.root
        )

    /**
     * Every position reports the item type; with an empty mList getItemCount is 0 and nothing is
     * drawn.
     */
    override fun getItemViewType(position: Int): Int {
        return ViEW_TYPE_ITEM
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0;
        const val ViEW_TYPE_ITEM = 1;
    }
}
