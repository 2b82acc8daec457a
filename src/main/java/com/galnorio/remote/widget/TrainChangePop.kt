/*
 * Centered dialog for editing the node in a TrainEvent. The name and remark fields start filled
 * with the node's nodeName and nodeContent, and confirm passes the edited text plus the same event
 * to OnChangeTrainListener.onChangeClick.
 */
package com.galnorio.remote.widget

import android.content.Context
import android.widget.Button
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.galnorio.remote.R
import com.galnorio.remote.listener.OnChangeTrainListener
import com.galnorio.remote.model.TrainEvent

class TrainChangePop(
    context: Context,
    val event: TrainEvent,
    val mListener: OnChangeTrainListener
) : CenterPopupView(context) {

    lateinit var etName: EditText
    lateinit var etRemark: EditText
    lateinit var btnCancel: Button
    lateinit var btnConfirm: Button
    override fun onCreate() {
        super.onCreate()
        etName = findViewById(R.id.et_name)
        etRemark = findViewById(R.id.et_remark)
        btnCancel = findViewById(R.id.btn_cancel)
        btnConfirm = findViewById(R.id.btn_confirm)
        // Because of this prefill, confirming without edits sends the current values back; if
        // nodeName is empty, confirm stays blocked until a name is typed.
        etName.setText(event.value.nodeName)
        etRemark.setText(event.value.nodeContent)
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            // confirm does nothing while the name is empty
            if( etName.text.isNotEmpty() ){
                // event is passed through as given, and this popup does not write the new values
                // into it.
                mListener.onChangeClick(etName.text.toString(),etRemark.text.toString(),event)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.train_change_pop_layout
    }
}
