/*
 * Adapts a list of organization groups to an expandable list. Each group row shows the group's
 * node name, and each child row shows a member's name with an icon chosen by the id passed at
 * construction. When the type is "INVIATE" or "SELECT", child rows show a check image whose
 * selected state reflects whether the member's account is in mSelect. Other types hide the check
 * image. The adapter itself never adds to the three selection lists. They change only through the
 * setters or through the live lists that the getters return, after which the list must be redrawn
 * to show the new state.
 */
package com.galnorio.remote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnorio.remote.R;
import com.galnorio.remote.model.OrganizationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 分组展开之后  拿到 节点的 child
 */

public class OrganizationListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<OrganizationModel> mlist;
    private LayoutInflater mInflater;
    private String mType;

    /**
     * mSelect holds account strings, matched against each child's getAccount(). mSelectID and
     * mSelectName are only stored and handed out here.
     */
    private List<String> mSelect = new ArrayList<>();
    private List<String> mSelectID = new ArrayList<>();
    private List<String> mSelectName = new ArrayList<>();

    public List<String> getSelectName() {
        return mSelectName;
    }

    public void setSelectName(List<String> selectName) {
        mSelectName = selectName;
    }

    public List<String> getSelectID() {
        return mSelectID;
    }

    public void setSelectID(List<String> selectID) {
        mSelectID = selectID;
    }

    public List<String> getSelect() {
        return mSelect;
    }

    /**
     * This replaces the list reference rather than copying entries. Later edits to the passed list
     * change which rows render as checked on the next redraw.
     */
    public void setSelect(List<String> select) {
        mSelect = select;
    }

    private String id;
    public OrganizationListAdapter(Context context, String id, List<OrganizationModel> list,String type){
        mContext = context;
        mlist = list;
        mInflater = LayoutInflater.from(context);
        mType = type;
        this.id = id;
    }

    @Override
    public int getGroupCount() {
        return mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null reports zero children, so no child rows are requested
        // for it.
        if(mlist.get(groupPosition).getChild()==null){
            return 0;
        }
        return mlist.get(groupPosition).getChild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mlist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mlist.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids restart in every group. For example, the second child of each group has id 1.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Recycled rows reuse the holder stored in the view tag, which avoids repeating the
        // findViewById lookups.
        if(convertView ==null){
            convertView = mInflater.inflate(R.layout.item_organization_header_layout,parent,false);
            holder = new GroupViewHolder();
            holder.tvOrganName = convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(holder);
        }else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvOrganName.setText(mlist.get(groupPosition).getNodeName());
        return convertView;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if(convertView ==null){
            convertView = mInflater.inflate(R.layout.item_organization_item_layout,parent,false);
            holder = new ChildViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_item_name);
            holder.ivCheck = convertView.findViewById(R.id.iv_check);
            holder.ivIcon = convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Comparing from the literal tolerates a null id. Only "1" picks icon_zhengshi, and any
        // other value picks icon_doctor.
        if("1".equals(id)){
            holder.ivIcon.setImageResource(R.drawable.icon_zhengshi);
        }else {
            holder.ivIcon.setImageResource(R.drawable.icon_doctor);
        }
        holder.tvName.setText(mlist.get(groupPosition).getChild().get(childPosition).getNodeName());

        // mType must be non-null, or equals throws. Passing "SELECT" shows the check image, while
        // any other type such as "VIEW" hides it.
        if(mType.equals("INVIATE")||mType.equals("SELECT")){
            holder.ivCheck.setVisibility(View.VISIBLE);
            // The selected state is set in both branches because a recycled row would otherwise
            // keep the checked state of the member it showed before.
            if (mSelect.contains(mlist.get(groupPosition).getChild().get(childPosition).getAccount())) {
                holder.ivCheck.setSelected(true);
            } else {
                holder.ivCheck.setSelected(false);
            }
        }else {
            holder.ivCheck.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * These holders cache a row's child views so that rebinding only sets text, images and state.
     */
    class GroupViewHolder{
        TextView tvOrganName;
    }
    class ChildViewHolder{
        TextView tvName;
        ImageView ivCheck;
        ImageView ivIcon;
    }
}
