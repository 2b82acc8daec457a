/*
 * Centered dialog for adding an entry under the node held in a TrainEvent. It shows that node's
 * name as the parent, collects a name and a remark, and hands both with the event to
 * OnAddTrainListener.onAddClick. Views are looked up in onCreate, so the lateinit fields are
 * usable only after the popup is created.
 */
package com.galnorio.remote.widget

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.galnorio.remote.R
import com.galnorio.remote.listener.OnAddTrainListener
import com.galnorio.remote.model.TrainEvent

class TrainAddPop(
    context: Context,
    val event: TrainEvent,
    val mListener: OnAddTrainListener
) : CenterPopupView(context) {

    lateinit var tvParent: TextView
    lateinit var etName: EditText
    lateinit var etRemark: EditText
    lateinit var btnCancel: Button
    lateinit var btnConfirm: Button
    override fun onCreate() {
        super.onCreate()
        tvParent = findViewById(R.id.tv_parent)
        etName = findViewById(R.id.et_name)
        etRemark = findViewById(R.id.et_remark)
        btnCancel = findViewById(R.id.btn_cancel)
        btnConfirm = findViewById(R.id.btn_confirm)
        // Only the parent label is filled, and the name and remark fields start empty.
        tvParent.text = event.value.nodeName
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            // confirm does nothing while the name is empty
            if( etName.text.isNotEmpty() ){
                // Only the name is checked, so an empty remark is passed on as an empty string;
                // the listener is called before the popup is dismissed.
                mListener.onAddClick(etName.text.toString(),etRemark.text.toString(),event)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.train_pop_layout
    }
}
