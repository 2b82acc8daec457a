/*
 * Shows the details of one entry (a room or a doctor, picked by the intent's id and objectType)
 * and lets the user call it or join its meeting through NemoSDK. initData reads the intent extras
 * and the stored account, then starts two independent requests: getInfo fills mModel and the
 * labels, and getUserAuthority decides whether the meeting button shows. The call button opens an
 * endpoint sheet, getCallNumber fetches that endpoint's number, and goCall dials it and opens
 * XyCallActivity on success. The meeting button goes straight to goMeeting. Both dial paths do
 * nothing until mModel has arrived, and stored passwords are decrypted with the stored
 * encryptPwdData value before use.
 */
package com.galnorio.remote.ui.organization

import android.content.Intent
import android.util.Log
import android.view.View
import com.ainemo.sdk.otf.MakeCallResponse
import com.ainemo.sdk.otf.NemoSDK
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityOrganizationInfoBinding
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.CallMoveModel
import com.galnorio.remote.model.OrganizationInfoModel
import com.galnorio.remote.model.UserInfoModel
import com.galnorio.remote.model.UserPermission
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.ui.im.xycall.XyCallActivity
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack

class OrganizationInfoActivity : BaseActivity<ActivityOrganizationInfoBinding>() {
    /**
     * Blue status bar with light icons, a white navigation bar, and content kept clear of the
     * system bars.
     */
    override fun immersionBarInit() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.mainBlue)
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
    }

    /**
     * Null until getInfo succeeds, and reset to null if that response carries no data; goCall,
     * goMeeting and sendPush all check it, so taps before it is set neither dial nor push.
     */
    private var mModel: OrganizationInfoModel? = null
    /**
     * Built once by showLoading and then reused; hideLoading dismisses it but keeps the instance.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * id, objectType and hospital fall back to "" when the intent lacks the extra, and requests
     * then go out with empty values.
     */
    private var id: String = ""
    private var objectType: String = ""
    private var hospital: String = ""
    /**
     * Filled only when objectType is "3", by getCallMoveList. It stays empty if a call succeeds
     * before that response lands.
     */
    private var mCallList: ArrayList<CallMoveModel> = ArrayList()
    /**
     * Stays "" until the authority response arrives; refreshUI reacts only to "0" and "1".
     */
    private var userAuthority: String = ""

    /**
     * userAccount must be read before the two requests because both send it. userName is only read
     * by sendPush, which runs after a later user tap.
     */
    override fun initData() {
        id = intent.getStringExtra("id") ?: ""
        objectType = intent.getStringExtra("objectType") ?: ""
        hospital = intent.getStringExtra("hospital") ?: ""
        userAccount =
            SharedPreferenceUtil.getInstance().get(this, "userAccount", "") as String
        getInfo(userAccount)
        getUserAuthority(userAccount)
        userName = SharedPreferenceUtil.getInstance().get(this, "userRealName", "") as String
    }

    /**
     * Posts the object type, object id and account, combined with the stored IntegrityMD5 value by
     * OkParamsUtil. On success it stores userauthority and reapplies the button visibility.
     */
    private fun getUserAuthority(userAccount: String) {
        val aMap: HashMap<String, String> = HashMap()
        aMap["objecttype"] = objectType
        aMap["objectid"] = id
        aMap["Account"] = userAccount
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<UserPermission>>("https://api.telecare.example/api/AndroidApiCore/GetUserAuthority")
            .params(OkParamsUtil.getBaseMapParams(aMap, integrityMD5))
            .execute(object : JsonCallBack<BaseResponse<UserPermission>>() {
                override fun onSuccess(response: Response<BaseResponse<UserPermission>>) {
                    userAuthority = response.body().data.userauthority
                    refreshUI()
                }
            })
    }

    /**
     * objectType "3" always hides the meeting button. Otherwise "0" shows it and "1" hides it, and
     * any other value leaves the current visibility. For example, objectType "1" with authority
     * "0" makes it visible.
     */
    private fun refreshUI() {
        if (objectType != "3") {
            if (userAuthority == "0") {
                binding.btnMeeting.visibility = View.VISIBLE
            } else if (userAuthority == "1") {
                binding.btnMeeting.visibility = View.GONE
            }
        } else {
            binding.btnMeeting.visibility = View.GONE
        }
    }

    /**
     * On success the whole list is replaced by the server's list; on failure the previous list is
     * kept.
     */
    private fun getCallMoveList(callNumber: String) {
        val aMap: HashMap<String, String> = HashMap()
        aMap["callnumber"] = callNumber
        aMap["account"] = userAccount
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<List<CallMoveModel>>>("https://api.telecare.example/api/AndroidApiCore/GetAssisDutyDoctor")
            .params(OkParamsUtil.getBaseMapParams(aMap, integrityMD5))
            .execute(object : JsonCallBack<BaseResponse<List<CallMoveModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<CallMoveModel>>>) {
                    mCallList = response.body().data as ArrayList<CallMoveModel>
                }
            })
    }


    /**
     * Returns before any UI change when the number is null or empty. The password comes from the
     * chosen endpoint's response, not from mModel, and is decrypted here. Camera and audio
     * preferences default to false, which mutes. For example, openCamera true with openAudio unset
     * gives muteVideo false and muteAudio true.
     */
    private fun goCall(callNumber: String?, meetingPassword: String?) {
        if (callNumber == null || callNumber.isEmpty()) {
            return
        }
        val valueVideo = SharedPreferenceUtil.getInstance()
            .get(this, "openCamera", false) as Boolean
        val valueAudio = SharedPreferenceUtil.getInstance()
            .get(this, "openAudio", false) as Boolean
        val dataModel = mModel
        if (dataModel != null) {
            // The loading dialog stays up until the SDK reports either success or failure; both
            // callbacks hide it.
            showLoading()
            val encryptPwdData = SharedPreferenceUtil.getInstance().get(
                this,
                "encryptPwdData",
                ""
            ) as String
            val meetingPwd = SM4Util.decrypt_ECB_Padding_Data(encryptPwdData, meetingPassword)
            NemoSDK.getInstance()
                .makeCall(callNumber, meetingPwd, object : MakeCallResponse() {
                    override fun onCallFail(error: String, msg: String) {
                        Log.d("TAG", "onCallFail: ")
                        hideLoading()
                    }

                    override fun onCallSuccess() {
                        hideLoading()
                        // The call record is posted only after a successful dial, before the call
                        // screen opens.
                        insertCallRecord(callNumber)
                        val intent = Intent(this@OrganizationInfoActivity, XyCallActivity::class.java)
                        intent.putExtra("number", callNumber)
                        intent.putExtra("action", "Call")
                        // The title joins hospital and name with no separator, so hospital "A" and
                        // realName "B" give "AB". Type "1" uses the meeting name and other types
                        // use the person's name.
                        if (objectType == "1") {
                            intent.putExtra("title", hospital + dataModel.meetingName)
                        } else {
                            intent.putExtra("title", hospital + dataModel.realName)
                        }
                        if (valueVideo) {
                            intent.putExtra("muteVideo", false)
                        } else {
                            intent.putExtra("muteVideo", true)
                        }
                        if (valueAudio) {
                            intent.putExtra("muteAudio", false)
                        } else {
                            intent.putExtra("muteAudio", true)
                        }
                        // goCall sets Leader to true for every call; goMeeting does not set it.
                        intent.putExtra("Leader", true)
                        // Only type "3" passes the call list, as it stands when the call succeeds.
                        if (objectType == "3") {
                            intent.putExtra("CallMove", true)
                            intent.putParcelableArrayListExtra(
                                "CallList",
                                mCallList
                            )
                        }
                        startActivity(intent)
                    }
                })
            NemoSDK.getInstance().getRecordingUri(callNumber)
        }
    }


    /**
     * Dials the meeting number from mModel with its decrypted meeting password (not the host
     * password). Unlike goCall, it records no call and passes no Leader flag or call list.
     */
    private fun goMeeting() {
        val valueVideo = SharedPreferenceUtil.getInstance()
            .get(this, "openCamera", false) as Boolean
        val valueAudio = SharedPreferenceUtil.getInstance()
            .get(this, "openAudio", false) as Boolean
        val encryptPwdData = SharedPreferenceUtil.getInstance().get(
            this,
            "encryptPwdData",
            ""
        ) as String

        // Takes a local copy of mModel so the callbacks use the model as it was when the dial
        // began.
        val dataModel = mModel
        if (dataModel != null) {
            showLoading()
            val meetingNo = dataModel.meetingNo
            val meetingPwd =
                SM4Util.decrypt_ECB_Padding_Data(encryptPwdData, dataModel.meetingPassword)
            NemoSDK.getInstance()
                .makeCall(meetingNo, meetingPwd, object : MakeCallResponse() {
                    override fun onCallFail(error: String, msg: String) {
                        Log.d("TAG", "onCallFail: ")
                        hideLoading()
                    }

                    override fun onCallSuccess() {
                        hideLoading()
                        val intent = Intent(this@OrganizationInfoActivity, XyCallActivity::class.java)
                        intent.putExtra("number", meetingNo)
                        intent.putExtra("action", "Meeting")
                        if (objectType == "1") {
                            intent.putExtra("title", hospital + dataModel.meetingName)
                        } else {
                            intent.putExtra("title", hospital + dataModel.realName)
                        }
                        if (valueVideo) {
                            intent.putExtra("muteVideo", false)
                        } else {
                            intent.putExtra("muteVideo", true)
                        }
                        if (valueAudio) {
                            intent.putExtra("muteAudio", false)
                        } else {
                            intent.putExtra("muteAudio", true)
                        }
                        startActivity(intent)
                    }
                })
            NemoSDK.getInstance().getRecordingUri(meetingNo)
        }
    }

    /**
     * Sends the callee's account from mModel, the current user's name as the title, and a fixed
     * message. The response is only logged, and nothing happens when mModel is null.
     */
    private fun sendPush() {
        mModel?.let {
            val aMap: HashMap<String, String> = HashMap()
            aMap["account"] = it.account
            aMap["title"] = userName
            aMap["message"] = "远程超声管理软件呼叫"
            val integrityMD5 =
                SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
            OkGo.post<BaseResponse<String>>("https://api.telecare.example/api/AndroidApiCore/SendPush")
                .params(OkParamsUtil.getBaseMapParams(aMap, integrityMD5))
                .execute(object : JsonCallBack<BaseResponse<String>>() {
                    override fun onSuccess(
                        response: com.lzy.okgo.model.Response<BaseResponse<String>>
                    ) {
                        Log.d("TAG", "onSuccess: ")
                    }
                })
        }
    }

    private var userName: String = ""
    /**
     * Posts the caller number, the dialled number and the stored account. The response is ignored,
     * so a failed insert does not affect the call already under way.
     */
    private fun insertCallRecord(callNumber: String) {
        // Own number as reported by the SDK, without its 4-character prefix
        val ownNumber = NemoSDK.getInstance().callNumber
        // For example, a 10-character own number leaves a 6-character callerNumber.
        val callerNumber = ownNumber.substring(4)
        val aMap: HashMap<String, String> = HashMap()
        aMap["CallerNumber"] = callerNumber
        aMap["CalleeNumber"] = callNumber
        aMap["Account"] = SharedPreferenceUtil.getInstance().get(
            this,
            "userAccount",
            ""
        ) as String
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<String>>("https://api.telecare.example/api/AndroidApiCore/InsertCallRecord")
            .params(OkParamsUtil.getBaseMapParams(aMap, integrityMD5))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(
                    response: com.lzy.okgo.model.Response<BaseResponse<String>>
                ) {

                }
            })
    }


    /**
     * Safe to call when no dialog was ever built, because of the null-safe call.
     */
    private fun hideLoading() {
        tipDialog?.dismiss()
    }

    /**
     * The dialog is created on the first call and shown again on later calls.
     */
    private fun showLoading() {
        if (tipDialog == null) {
            tipDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("Loading")
                .create()
        }
        tipDialog?.show()
    }

    private var userAccount: String = ""

    /**
     * Sends useEnd fixed at "-1" along with the object id and account, and hands the possibly null
     * data to setResultInfo.
     */
    private fun getInfo(userAccount: String) {
        val aMap: HashMap<String, String> = HashMap()
        aMap["objectId"] = id
        aMap["account"] = userAccount
        aMap["useEnd"] = "-1"
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<OrganizationInfoModel>>("https://api.telecare.example/api/AndroidApiCore/QueryXyUserAndroid")
            .params(OkParamsUtil.getBaseMapParams(aMap, integrityMD5))
            .execute(object : JsonCallBack<BaseResponse<OrganizationInfoModel>>() {
                override fun onSuccess(
                    response: com.lzy.okgo.model.Response<BaseResponse<OrganizationInfoModel>>
                ) {
                    setResultInfo(response.body().data)
                }
            })
    }

    /**
     * The model is stored even when null, which clears any earlier model. Labels change only for
     * non-null data. Both passwords are decrypted with the same stored value.
     */
    private fun setResultInfo(data: OrganizationInfoModel?) {
        mModel = data
        data?.let {
            binding.tvHospitalName.text = "医院名称：$hospital"
            if (objectType == "1") {
                binding.tvConsultationName.text = "诊室名称：${data.meetingName}"
            } else {
                binding.tvConsultationName.text = "医生名称：${data.realName}"
            }
            binding.tvConsultationNo.text = "会议室号：${data.meetingNo}"
            val encryptPwdData = SharedPreferenceUtil.getInstance().get(this, "encryptPwdData", "") as String
            binding.tvConsultationPwd.text = "会议密码：${SM4Util.decrypt_ECB_Padding_Data(encryptPwdData, data.meetingPassword)}"
            binding.tvLeaderPwd.text = "主持会议密码：${SM4Util.decrypt_ECB_Padding_Data(encryptPwdData, data.hostMeetingPassword)}"
            binding.tvCallNumber.text = "呼叫号码：${data.callNumber}"
            // For type "3", loading the details starts a second request for the call list, using
            // this model's callNumber.
            if (objectType == "3") {
                getCallMoveList(data.callNumber)
            }
        }

    }

    /**
     * The call button goes through the endpoint sheet, while the meeting button dials directly.
     */
    override fun initView() {
        binding.title.tvTitle.text = "信息"
        binding.title.ivBack.setOnClickListener { finish() }
        binding.btnCall.setOnClickListener { showCallDialog() }
        binding.btnMeeting.setOnClickListener {
            goMeeting()
        }
    }

    /**
     * The two items carry tags "0" and "1". The tag, not the position, is sent as useend, so
     * reordering the items keeps the mapping.
     */
    private fun showCallDialog() {
        QMUIBottomSheet.BottomListSheetBuilder(this).apply {
            setGravityCenter(true)
            addItem("PC", "0")
            addItem("安卓", "1")
                setOnSheetItemClickListener { dialog, itemView, position, tag ->
                getCallNumber(tag)
                dialog.dismiss()
            }
        }.build().show()
    }

    /**
     * Asks for the number and password of endpoint s ("0" or "1") for this object, using the
     * stored account.
     */
    private fun getCallNumber(s: String) {
        val aMap: HashMap<String, String> = HashMap()
        aMap["objecttype"] = objectType
        aMap["objectid"] = id
        aMap["useend"] = s
        aMap["Account"] = SharedPreferenceUtil.getInstance().get(
            this,
            "userAccount",
            ""
        ) as String
        val integrityMD5 =
            SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<UserInfoModel>>("https://api.telecare.example/api/AndroidApiCore/GetUseEndInfo")
            .params(OkParamsUtil.getBaseMapParams(aMap, integrityMD5))
            .execute(object : JsonCallBack<BaseResponse<UserInfoModel>>() {
                override fun onSuccess(
                    response: com.lzy.okgo.model.Response<BaseResponse<UserInfoModel>>
                ) {
                    // Calling the Android end also pushes a call notice to the callee's account,
                    // when that end has a number to call.
                    if (s == "1" && !response.body().data?.callNumber.isNullOrEmpty()){
                        sendPush()
                    }
                    // The number and password returned for the chosen endpoint are passed on.
                    // goCall rejects a null or empty number; no data for the endpoint gives a null number.
                    goCall(
                        response.body().data?.callNumber,
                        response.body().data?.meetingPassword
                    )
                }
            })
    }

}
