/*
 * Backs a RecyclerView with a list of strings and shows one placeholder row from
 * EmptyDataLayoutBinding when the list has no entries. Both the item count and the view type come
 * from mList.size, so the single empty row always goes with VIEW_TYPE_EMPTY. Other rows are
 * inflated from ItemHomeLayoutBinding into ViewHolder.
 */
package com.galnorio.remote.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galnorio.remote.databinding.EmptyDataLayoutBinding
import com.galnorio.remote.databinding.ItemHomeLayoutBinding
import com.galnorio.remote.listener.OnBaseListener

class HomeAdapter(
    private val mContext: Context,
    private val mList: List<String>,
    private val mListener: OnBaseListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val ViEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val binding = EmptyDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Nothing is bound into the placeholder, so an anonymous holder with no fields is
            // enough.
            return object : RecyclerView.ViewHolder(binding.root) {

            }
        }
        val binding = ItemHomeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {

        }
    }

    override fun getItemCount(): Int {
        // With zero strings the count is 1 so the placeholder shows, and with 4 strings it is 4.
        return if (mList.size == 0) 1 else mList.size
    }

    override fun getItemViewType(position: Int): Int {
      return if (mList.size == 0) VIEW_TYPE_EMPTY else ViEW_TYPE_ITEM
    }


    class ViewHolder(var viewBinding: ItemHomeLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {


    }

}
