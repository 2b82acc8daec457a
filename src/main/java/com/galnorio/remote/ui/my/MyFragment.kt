/*
 * Shows the signed-in user's profile from stored preferences and lets them open settings, log out
 * or join their stored meeting. initData loads the name, meeting number and hospital, and decrypts
 * the stored meeting password with a key also kept in preferences. The meeting button dials
 * through NemoSDK. Only on success does it open XyCallActivity, with mute extras taken from the
 * camera and audio flags that SettingActivity writes.
 */
package com.galnorio.remote.ui.my

import android.content.Intent
import android.util.Log
import com.ainemo.sdk.otf.MakeCallResponse
import com.ainemo.sdk.otf.NemoSDK
import com.mivario.util.ActivityCollector
import com.mivario.util.BaseKtFragment
import com.galnorio.remote.databinding.FragmentMyLayoutBinding
import com.galnorio.remote.ui.im.xycall.XyCallActivity
import com.galnorio.remote.ui.login.LoginActivity
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.util.ToastUtil

class MyFragment : BaseKtFragment<FragmentMyLayoutBinding>() {

    /**
     * Overwritten from preferences on each meeting press and read later inside onCallSuccess, so
     * the callback sees the values from the press that started the call.
     */
    var openCamera = false
    var openAudio =  false
    /**
     * Set in initData; if it stays empty, the meeting button only shows a toast and never calls
     * makeCall.
     */
    var meetingNo =  ""
    /**
     * Holds the decrypted plaintext and is passed straight to makeCall.
     */
    private var meetingPassword =  ""
    private var hospitalName =  ""


    override fun initData() {
        val userRealName = SharedPreferenceUtil.getInstance().get(context, "userRealName", "") as String
        meetingNo = SharedPreferenceUtil.getInstance().get(context, "meetingNo", "") as String
        val encryptedPwd = SharedPreferenceUtil.getInstance().get(context, "meetingPassword", "") as String
        val key = SharedPreferenceUtil.getInstance().get(context, "encryptPwdData", "") as String
        // Both the ciphertext and the key come from preferences, so the result depends entirely on
        // what was stored under "meetingPassword" and "encryptPwdData".
        meetingPassword = SM4Util.decrypt_ECB_Padding_Data(key, encryptedPwd)
        hospitalName =  SharedPreferenceUtil.getInstance().get(context, "hospitalName", "") as String

        binding.tvName.text = userRealName
        // The call number comes from the SDK session rather than from preferences.
        val callNumber: String = NemoSDK.getInstance().getCallNumber()
        binding.tvCallNumber.text = callNumber
        binding.tvHospitalName.text = hospitalName

    }

    override fun initImmersionBar() {
    }

    override fun initView() {
        binding.ivSetting.setOnClickListener {
            startActivity(Intent(context,SettingActivity::class.java))
        }

        binding.btnLoginOut.setOnClickListener{
            // The SDK logout and the cleared isLogin flag come first, then LoginActivity is
            // started before ActivityCollector finishes the tracked activities, so the app lands
            // on the login screen.
            NemoSDK.getInstance().logout()
            SharedPreferenceUtil.getInstance().put(context, "isLogin", false)
            startActivity(Intent(context,LoginActivity::class.java))
            ActivityCollector.getInstance().finishAll()
        }

        binding.tvReceivedFile.setOnClickListener{
        }

        binding.btnMeeting.setOnClickListener{
            // Read at each call, so a change made in SettingActivity reaches the mute flags.
            openCamera = SharedPreferenceUtil.getInstance().get(context, "openCamera", false) as Boolean
            openAudio = SharedPreferenceUtil.getInstance().get(context, "openAudio", false) as Boolean
            // Guards against a missing meeting number before any SDK call is made.
            if(meetingNo.isNotEmpty()){
                // makeCall reports back asynchronously; the call screen is opened only from
                // onCallSuccess, and a failure shows the SDK's message instead.
                NemoSDK.getInstance().makeCall(meetingNo, meetingPassword,object : MakeCallResponse(){
                    override fun onCallSuccess() {
                        val intent = Intent(context, XyCallActivity::class.java)
                        intent.putExtra("number",meetingNo)
                        intent.putExtra("title", "云会议室")
                        intent.putExtra("action", "Meeting")
                        // The extras invert the preference: openCamera true gives muteVideo false,
                        // and the default false gives muteVideo true, so video starts muted unless
                        // the switch was turned on.
                        if(openCamera){
                            intent.putExtra("muteVideo", false)
                        }else{
                            intent.putExtra("muteVideo", true)
                        }
                        if(openAudio){
                            intent.putExtra("muteAudio", false)
                        }else{
                            intent.putExtra("muteAudio", true)
                        }
                        startActivity(intent)
                    }

                    override fun onCallFail(error: String, msg: String) {
                        Log.d(
                            "TAG",
                            "onCallFail: "
                        )
                        ToastUtil.showToast(context, msg)
                    }
                })
                // Runs as soon as makeCall is issued, without waiting for either callback.
                NemoSDK.getInstance().getRecordingUri(meetingNo)
            }else{
                ToastUtil.showToast(context, "会议号获取失败")
            }


        }


    }


}
