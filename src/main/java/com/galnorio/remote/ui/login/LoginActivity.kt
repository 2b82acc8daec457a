/*
 * Drives the login screen. On start it reads the remembered account, password and JSON account
 * list from shared preferences, then posts to the GetZABCD and SignedAgreement endpoints. Each
 * request's parameters go through OkParamsUtil.getBaseMapParams together with a key that SM4Util
 * decrypts. The confirm button validates the inputs and the privacy checkbox, then posts GetZABCD
 * again and hands the result to GoLoginCallback along with this activity and Ref holders built by
 * ref(). saveLoginInfo persists the session, reorders mList and opens MainActivity, while LoginPop
 * reports picks and deletions back through onClick and onDelete.
 */
package com.galnorio.remote.ui.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import cn.jpush.android.api.JPushInterface

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.aaid.HmsInstanceId
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.xiaomi.mipush.sdk.MiPushClient
import com.galnorio.remote.R
import com.galnorio.remote.adapter.LoginUserAdapter
import com.galnorio.remote.databinding.ActivityLoginBinding
import com.galnorio.remote.listener.OnLoginPopListener
import com.galnorio.remote.model.AgreementModel
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.model.LoginCallback
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.ui.MainActivity
import com.galnorio.remote.util.DeviceUtils
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.util.SizeConvert
import com.galnorio.remote.widget.JsonCallBack
import com.galnorio.remote.widget.LoginPop
import kotlin.jvm.internal.Ref

class LoginActivity : BaseActivity<ActivityLoginBinding>(), OnLoginPopListener {

    /**
     * Saved accounts, kept newest-first by saveLoginInfo; loaded from "userAccountListStr" in
     * initView, shown by LoginPop and indexed by the popup position in onClick.
     */
    var mList: MutableList<LoginCallback> = mutableListOf()
    private var adapter: LoginUserAdapter? = null

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }

    override fun initView() {
        // LinkMovementMethod lets link spans inside the usage and privacy texts respond to taps.
        binding.tvUsageDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacyDesc.movementMethod = LinkMovementMethod.getInstance()

        // The default of "" means a missing key yields an empty string, and the cast to String
        // expects these keys to have been stored as strings.
        val userAccount = SharedPreferenceUtil.getInstance()[this, "userAccount", ""] as String
        val userPassword = SharedPreferenceUtil.getInstance()[this, "userPassword", ""] as String
        val accountListJson =
            SharedPreferenceUtil.getInstance()[this, "userAccountListStr", ""] as String
        // Parsing happens only when a list was saved; otherwise mList keeps its empty initial
        // value, and the Gson result is cast so entries can later be inserted and removed.
        if (accountListJson.isNotEmpty()) {
            mList = Gson().fromJson<MutableList<LoginCallback>?>(
                accountListJson,
                object : TypeToken<List<LoginCallback?>?>() {}.type
            ) as MutableList<LoginCallback>
        }
        val mParams: MutableMap<String, String> = HashMap()
        mParams["Account"] = userAccount

        // Every request in this class repeats this same decrypt call with the same two literals
        // and passes the result as the second argument of getBaseMapParams.
        val decryptedGenericMd5 = SM4Util.decrypt_ECB_Padding_Data(
            "ro%pR^ebWfwY<KPx",
            "PWLkAqeN6CjxMvlq+DBRMg=="
        )
        // Sent on every screen start with the remembered account, even when none is stored; the
        // saved password and account go to LoginInitViewGenericCallback, and the decrypted key
        // travels in one of the ref() holders.
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZABCD")
            .params(OkParamsUtil.getBaseMapParams(mParams, decryptedGenericMd5))
            .execute(LoginInitViewGenericCallback(ref(), ref(), this, mParams, ref(decryptedGenericMd5), ref(), ref(), ref(), userPassword, userAccount, ref(), ref()))
        val mAgreementParams: MutableMap<String, String> = HashMap()
        mAgreementParams["AgreementAccount"] = userAccount.trim()
        mAgreementParams["AgreementApp"] = "REMOTE"
        // Asks for the agreement status of the remembered account, trimmed, for the app code
        // REMOTE.
        OkGo.post<BaseResponse<AgreementModel>>("https://interface.example/api/AndroidApiCore/SignedAgreement")
            .params(OkParamsUtil.getBaseMapParams(mAgreementParams, decryptedGenericMd5))
            .execute(object : JsonCallBack<BaseResponse<AgreementModel>>() {
                override fun onSuccess(response: Response<BaseResponse<AgreementModel>>) {
                   // Stores the server's signed flag under "SignedAgreement", read straight from
                   // the body's data.
                   SharedPreferenceUtil.getInstance().put(this@LoginActivity,"SignedAgreement",response.body().data.signed)
                }
                // Only JsonCallBack's own error handling runs, so a failed request leaves any
                // earlier "SignedAgreement" value in place.
                override fun onError(response: Response<BaseResponse<AgreementModel>>?) {
                    super.onError(response)

                }
            })


        // Shows the clear icon when an account is remembered; from then on the text watcher below
        // keeps the icon's visibility in step.
        if (userAccount.isNotEmpty()) {
            binding.ivClean.visibility = View.VISIBLE
        }

        binding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit that leaves text sends a new SignedAgreement request for the trimmed
            // field, so typing "abc" sends three requests, each handled by AgreementCallback. An
            // empty field instead brings back the privacy checkbox and both agreement texts, which
            // makes goLogin require the box again.
            override fun afterTextChanged(s: Editable?) {
                s?.let { text ->
                    if (text.isNotEmpty()) {
                        binding.ivClean.visibility = View.VISIBLE


                        val mParams: MutableMap<String, String> = HashMap()
                        mParams["AgreementAccount"] = binding.etUsername.text?.trim().toString()
                        mParams["AgreementApp"] = "REMOTE"

                        val decryptedGenericMd5 = SM4Util.decrypt_ECB_Padding_Data(
                            "ro%pR^ebWfwY<KPx",
                            "PWLkAqeN6CjxMvlq+DBRMg=="
                        )
                        OkGo.post<BaseResponse<AgreementModel>>("https://interface.example/api/AndroidApiCore/SignedAgreement")
                            .params(OkParamsUtil.getBaseMapParams(mParams, decryptedGenericMd5))
                            .execute(AgreementCallback(this@LoginActivity))


                    } else {
                        binding.ivClean.visibility = View.INVISIBLE
                        binding.cbPrivacy.visibility = View.VISIBLE
                        binding.tvPrivacy.visibility = View.VISIBLE
                        binding.tvPrivacyDesc.visibility = View.VISIBLE
                        binding.tvUsage.visibility = View.VISIBLE
                        binding.tvUsageDesc.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Emptying the username field also runs the watcher's empty branch, so the icon hides and
        // the agreement views reappear.
        binding.ivClean.setOnClickListener {
            binding.etUsername.setText("")
            binding.etPassword.setText("")
        }
        binding.btnConfirm.setOnClickListener {
            goLogin()
        }

        // Opens the saved-account popup; showPopupList does nothing if no accounts are saved.
        binding.ivDrop.setOnClickListener {
            showPopupList()
        }
        // The icon's selected state is the toggle: selected shows the password as plain text,
        // unselected masks it.
        binding.ivPasswordSelect.setOnClickListener {
            if (binding.ivPasswordSelect.isSelected) {
                binding.ivPasswordSelect.isSelected = false
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.ivPasswordSelect.isSelected = true
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }

    }

    /**
     * Returns early on an empty list. The popup is anchored at llUsername and is the screen width
     * less 32dp; for example, if 32dp converts to 96px on a 1080px screen, the popup is 984px
     * wide.
     */
    private fun showPopupList() {
        if (mList.isEmpty()) {
            return
        }
        adapter = LoginUserAdapter(this, R.layout.item_login_layout, mList)
        val screenWidth = QMUIDisplayHelper.getScreenWidth(this) - SizeConvert.dp2px(this, 32F)
        XPopup.Builder(this).hasNavigationBar(false).atView(binding.llUsername)
            .popupWidth(screenWidth)
            .asCustom(LoginPop(this, mList, this)).show()
    }

    /**
     * Checks run in order: username, then password, then the privacy box, and the box counts only
     * while it is visible. The first failing check shows a toast and returns before any request is
     * sent.
     */
    private fun goLogin() {
        val userAccount = binding.etUsername.text?.trim().toString()
        val userPassword = binding.etPassword.text?.trim().toString()
        if (userAccount.isEmpty()) {
            Toast.makeText(this@LoginActivity, "请输入用户名!", Toast.LENGTH_SHORT).show()
            return
        }
        if (userPassword.isEmpty()) {
            Toast.makeText(this@LoginActivity, "请输入密码!", Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.cbPrivacy.visibility == View.VISIBLE && !binding.cbPrivacy.isChecked) {
            Toast.makeText(
                this@LoginActivity,
                "请勾选以示我已阅读并同意《用户协议》和《隐私政策》!",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val mParams: MutableMap<String, String> = HashMap()
        mParams["Account"] = userAccount

        val decryptedGenericMd5 = SM4Util.decrypt_ECB_Padding_Data(
            "ro%pR^ebWfwY<KPx",
            "PWLkAqeN6CjxMvlq+DBRMg=="
        )
        // The account travels inside mParams; the trimmed password and a set of fresh ref()
        // holders go to GoLoginCallback along with this activity.
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZABCD")
            .params(OkParamsUtil.getBaseMapParams(mParams, decryptedGenericMd5))
            .execute(GoLoginCallback(ref(), ref(), this, mParams, ref(decryptedGenericMd5), ref(), ref(), ref(), userPassword,
                ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref()))
    }


    /**
     * Sends the same GetZABCD request for the given account, but GetFTPConfigCallback receives no
     * password, only ref() holders and the decrypted key.
     */
    private fun getFTPConfig(userAccount: String) {
        val mParams: MutableMap<String, String> = HashMap()
        mParams["Account"] = userAccount

        val decryptedGenericMd5 = SM4Util.decrypt_ECB_Padding_Data(
            "ro%pR^ebWfwY<KPx",
            "PWLkAqeN6CjxMvlq+DBRMg=="
        )
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZABCD")
            .params(OkParamsUtil.getBaseMapParams(mParams, decryptedGenericMd5))
            .execute(GetFTPConfigCallback(ref(), ref(), this, mParams, ref(decryptedGenericMd5),
                ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref(), ref()))
    }

    /**
     * Writes the session fields from loginCallback and sets "isLogin" to true. It ends by starting
     * MainActivity and finishing this one, so callers should treat it as the last step of a login.
     */
    fun saveLoginInfo(loginCallback: LoginCallback) {

        SharedPreferenceUtil.getInstance()
            .put(this@LoginActivity, "userRealName", loginCallback.realName)
        SharedPreferenceUtil.getInstance()
            .put(this@LoginActivity, "userAccount", loginCallback.account)
        SharedPreferenceUtil.getInstance()
            .put(this@LoginActivity, "userPassword", loginCallback.password)
        SharedPreferenceUtil.getInstance().put(this@LoginActivity, "userId", loginCallback.id)
        SharedPreferenceUtil.getInstance().put(this@LoginActivity, "isLogin", true)
        SharedPreferenceUtil.getInstance().put(this@LoginActivity, "meetingNo", loginCallback.meetingNo)
        SharedPreferenceUtil.getInstance().put(this@LoginActivity, "meetingPassword", loginCallback.meetingPassword)
        SharedPreferenceUtil.getInstance().put(this@LoginActivity, "hospitalName", loginCallback.hospitalName)

        // Move the logged-in account to the top of the saved account list
        val c = mList.firstOrNull { it.account == binding.etUsername.text?.trim().toString() }
        // The match uses the username field's trimmed text. Either branch leaves loginCallback at
        // index 0 and rewrites the whole JSON list; for example, [B, A] with A logging in becomes
        // [A, B].
        if (c == null) {
            mList.add(0, loginCallback)
            val accountListJson = Gson().toJson(mList)
            SharedPreferenceUtil.getInstance()
                .put(this@LoginActivity, "userAccountListStr", accountListJson)
        } else {
            mList.remove(c)
            mList.add(0, loginCallback)
            val accountListJson = Gson().toJson(mList)
            SharedPreferenceUtil.getInstance()
                .put(this@LoginActivity, "userAccountListStr", accountListJson)
        }

        // ACTION=NORMAL is passed as an extra for MainActivity, and finish() removes the login
        // screen from the back stack.
        startActivity(
            Intent(
                this@LoginActivity,
                MainActivity::class.java
            ).putExtra("ACTION", "NORMAL")
        )
        finish()
    }

    /**
     * Saves the list without the entry at position; for example, position 1 of [A, B, C] stores
     * [A, C]. This method leaves the in-memory mList as it is.
     */
    override fun onDelete(position: Int) {
        val accountListJson = Gson().toJson(mList.filterIndexed { index, _ -> index != position })
        SharedPreferenceUtil.getInstance()
            .put(this@LoginActivity, "userAccountListStr", accountListJson)
    }

    /**
     * Position must be a valid index into mList. The request uses the picked entry's saved
     * password and the same callback as initView. Setting the username text afterwards fires the
     * text watcher and its agreement request.
     */
    override fun onClick(position: Int) {
        val mParams: MutableMap<String, String> = HashMap()
        mParams["Account"] = mList[position].account

        val decryptedGenericMd5 = SM4Util.decrypt_ECB_Padding_Data(
            "ro%pR^ebWfwY<KPx",
            "PWLkAqeN6CjxMvlq+DBRMg=="
        )
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZABCD")
            .params(OkParamsUtil.getBaseMapParams(mParams, decryptedGenericMd5))
            .execute(
                LoginInitViewGenericCallback(ref(), ref(), this, mParams, ref(decryptedGenericMd5), ref(), ref(), ref(),
                    mList[position].password, mList[position].account, ref(), ref())
            )
        binding.etUsername.setText(mList[position].account)
    }


    /**
     * Runs on a new background thread. It reads the JPush registration ID, then a MiPush ID tagged
     * "XM" on MIUI or an HMS token tagged "HW" on EMUI; if both checks pass, the HW values win
     * because they are assigned last.
     */
    fun addRegistrationID() {
        object : Thread() {
            override fun run() {
                try {
                    val registrationID = JPushInterface.getRegistrationID(this@LoginActivity)
                    var thirdid = ""
                    var thirdtype = ""
                    if (DeviceUtils.isMIUI()) {
                        val regId = MiPushClient.getRegId(this@LoginActivity)
                        if (!regId.isNullOrEmpty()) {
                            thirdid = regId
                            thirdtype = "XM"
                        }
                    }
                    if (DeviceUtils.isEMUI()) {
                        val token =
                            HmsInstanceId.getInstance(this@LoginActivity).getToken("YOUR_HMS_APP_ID", "HCM")
                        if (!token.isNullOrEmpty()) {
                            thirdtype = "HW"
                            thirdid = token
                        }
                    }

                    // Nothing is sent without a JPush ID, and in that case thirdid and thirdtype
                    // are left as empty strings.
                    if (!registrationID.isNullOrEmpty()) {
                        val mParams: MutableMap<String, String> = HashMap()
                        mParams["account"] = binding.etUsername.text?.trim().toString()
                        mParams["regid"] = registrationID
                        mParams["thirdid"] = thirdid
                        mParams["thirdtype"] = thirdtype

                        val decryptedGenericMd5 = SM4Util.decrypt_ECB_Padding_Data(
                            "ro%pR^ebWfwY<KPx",
                            "PWLkAqeN6CjxMvlq+DBRMg=="
                        )
                        OkGo.post<BaseResponse<String>>("https://interface.example/api/AndroidApiCore/AddRegistrationID")
                            .params(
                                OkParamsUtil.getBaseMapParams(
                                    mParams,
                                    decryptedGenericMd5
                                )
                            )
                            .execute(object : JsonCallBack<BaseResponse<String>>() {
                                // The server's reply is not read; the registration request is sent
                                // without any follow-up.
                                override fun onSuccess(response: Response<BaseResponse<String>>) {

                                }

                                override fun onError(response: Response<BaseResponse<String>>?) {
                                    super.onError(response)

                                }
                            })
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }.start()

    }
}

/** A fresh holder for one value of the key chain. */
private fun ref(value: String = ""): Ref.ObjectRef<String> = Ref.ObjectRef<String>().apply { element = value }
