/*
 * Builds the row view for one course node in a tree view. It inflates the node layout, shows the
 * node's name, indents the row by its level, and shows the expand icon only when the node has
 * children. Tapping the name opens TrainActivity with the node's model under the "model" extra.
 * Tapping the change icon posts a TrainEvent carrying both the tree node and its model on the
 * default EventBus, so whichever subscriber is registered there handles it.
 */
package com.galnorio.remote.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;
import com.galnorio.remote.R;
import com.galnorio.remote.model.TrainEvent;
import com.galnorio.remote.model.TrainListModel;
import com.galnorio.remote.ui.train.TrainActivity;
import com.galnorio.remote.util.SizeConvert;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc  在线培训  课程节点
 */

public class MyHolder extends TreeNode.BaseNodeViewHolder<TrainListModel> {

    /**
     * level sets the left indent: the spacer is level × 40dp wide, so level 2 gives 80dp and level 0
     * gives no indent.
     */
    private int level;
    private Context mContext;
    /**
     * The context is also kept in mContext because the click handlers and the dp conversion below
     * use it after construction.
     */
    public MyHolder(int level,Context context) {
        super(context);
        this.mContext = context;
        this.level = level;
    }

    @Override
    public View createNodeView(TreeNode node, TrainListModel value) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        final View view = inflater.inflate(R.layout.layout_train_node, null, false);
        TextView tvValue = view.findViewById(R.id.tv_item_name);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ImageView ivChange = view.findViewById(R.id.iv_change);
        Space holder = view.findViewById(R.id.sp_holder);

        tvValue.setText(value.getNodeName());
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        // The dp value is converted to pixels before multiplying, so the indent scales with screen
        // density.
        layoutParams.width = level*SizeConvert.dp2px(mContext,40);
        holder.setLayoutParams(layoutParams);

        // getNodes() must return a list here. One or more children shows the icon, and an empty
        // list hides it without reserving space.
        if(value.getNodes().size()>0){
            ivIcon.setVisibility(View.VISIBLE);
        }else {
            ivIcon.setVisibility(View.GONE);
        }

        tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole model object travels in the Intent under the key "model", so the
                // opened screen receives the node's data rather than just an id.
                mContext.startActivity(new Intent(mContext, TrainActivity.class)
                        .putExtra("model",value));
            }
        });
        ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tree node is sent alongside the model so a subscriber can act on the node's
                // position in the tree, not only on its data.
                EventBus.getDefault().post(new TrainEvent(node,value));
            }
        });
        return view;
    }

}
