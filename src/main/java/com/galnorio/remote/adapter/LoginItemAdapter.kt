/*
 * Lists saved login accounts from a mutable list of LoginCallback, with each row showing the
 * account name and a delete icon. Tapping the name reports the row position to both the pop
 * listener and the base listener. Tapping delete first reports the position to onDelete, then
 * removes that entry from mList and redraws the whole list. The adapter changes the list object it
 * was given, so the caller's list loses the entry too.
 */
package com.galnorio.remote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnorio.remote.databinding.EmptyDataLayoutBinding
import com.galnorio.remote.databinding.ItemLoginLayoutBinding
import com.galnorio.remote.listener.OnBaseListener
import com.galnorio.remote.listener.OnLoginPopListener
import com.galnorio.remote.model.LoginCallback

class LoginItemAdapter(
    private val mContext: Context,
    private val mList: MutableList<LoginCallback>,
    private val mListener: OnLoginPopListener,
    private val mCall: OnBaseListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY){
            val binding = EmptyDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {

            }
        }
        val binding = ItemLoginLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       if (holder is  ViewHolder){
           holder.viewBinding.tvName.text = mList[position].account
           holder.viewBinding.tvName.setOnClickListener {
               mListener.onClick(position)
               mCall.onClick(position)
           }

           holder.viewBinding.ivDelete.setOnClickListener {
               // The listener is told first, while the index still points at the item being
               // removed.
               mListener.onDelete(position)
               mList.removeAt(position)
               // Later rows shift down by one, so every row is rebound and each click lambda
               // captures its new position.
               notifyDataSetChanged()
           }
       }
    }

    override fun getItemCount(): Int {
        // This adapter has no placeholder row: an empty list gives 0 rows, and every row has type
        // ViEW_TYPE_ITEM.
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        return ViEW_TYPE_ITEM
    }


    class ViewHolder(var viewBinding: ItemLoginLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    }
}
