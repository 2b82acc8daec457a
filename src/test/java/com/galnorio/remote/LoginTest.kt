/*
 * Robolectric tests of LoginActivity. They cover a full login that stores the key chain, the
 * account fields and the encrypted passwords, the push registration sent to the test server, the
 * saved-account drop-down with pick and delete, the password show and clear buttons, and the
 * refusals for bad input. Stored results are read back through pref and savedAccounts from the
 * same SharedPreferenceUtil keys the screen writes. Several assertions depend on the order of
 * earlier logins, because the saved list puts the most recent account first.
 */
package com.galnorio.remote

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.galnorio.remote.model.LoginCallback
import com.galnorio.remote.ui.login.LoginActivity
import com.galnorio.remote.ui.login.LoginCallbackListType
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /**
     * A first login stores every key-chain value and the account data, registers the push id, and
     * later feeds the saved-account list.
     */
    @Test
    fun seededUserLogsInSavesTheKeyChainAndRegistersPush() {
        val fresh = loginScreen()
        // A fresh start has no saved account, so the username field is empty.
        assertEquals("", fresh.binding.etUsername.text.toString())
        fresh.binding.etUsername.setText("lina")
        fresh.binding.etPassword.setText("Ln123456")
        fresh.binding.cbPrivacy.isChecked = true
        // confirm returns the intent the login started, and its ACTION extra must be NORMAL.
        assertEquals("NORMAL", confirm(fresh).getStringExtra("ACTION"))
        val keys = listOf("encryptPwd", "IntegrityMD5", "FTPRootFolder", "FTPDownloadLink", "FTPUser", "FTPPassword", "encryptPwdGeneric", "encryptPwdData")
        // The key-chain values are written after the login call, so the test waits until every key
        // is non-empty before comparing.
        waitUntil("the key chain") { keys.all { pref(it).isNotEmpty() } }
        assertEquals(listOf("Fs9mW2rJ6vX4tQe7", "8fa0e3f347ee9f52275e6d0479401b3f", "remote", server.baseUrl() + "/ftp", "ftpuser", "Ftp2024pass", "Gn4vT8qLx2Rm6Wk9", "Dt3pZ7hKc5Nq8Yb2"), keys.map(::pref))
        assertEquals(listOf("李娜", "lina", "102", "91000102"), listOf("userRealName", "userAccount", "userId", "meetingNo").map(::pref))
        assertTrue(SharedPreferenceUtil.getInstance()[context, "isLogin", false] as Boolean)
        // Both stored passwords are SM4 ciphertexts under the encryptPwdData key, so decrypting
        // them must give back the typed password and the meeting password.
        assertEquals("Ln123456", SM4Util.decrypt_ECB_Padding_Data(pref("encryptPwdData"), pref("userPassword")))
        assertEquals("102102", SM4Util.decrypt_ECB_Padding_Data(pref("encryptPwdData"), pref("meetingPassword")))
        waitUntil("the push registration") { server.registrationId("lina") != null }
        // The id the server received must equal JPush's own registration id for this context.
        assertEquals(JPushInterface.getRegistrationID(context), server.registrationId("lina"))
        // After a successful login the agreement checkbox is hidden on the same screen.
        assertEquals(View.INVISIBLE, fresh.binding.cbPrivacy.visibility)

        // Saved account: the start fills it with its password; she signed, so the agreement rows hide until another account is typed.
        val saved = loginScreen()
        assertEquals(listOf("lina", "Ln123456"), fields(saved))
        waitUntil("the rows hidden") { saved.binding.cbPrivacy.visibility == View.INVISIBLE }
        // Typing another account brings back both the checkbox and its description, since that
        // account has not yet agreed.
        saved.binding.etUsername.setText("zhangwei")
        waitUntil("the rows shown") { saved.binding.cbPrivacy.visibility == View.VISIBLE && saved.binding.tvPrivacyDesc.visibility == View.VISIBLE }
        login("zhangwei", "Zw123456", saved)
        // The newest login goes to the front of the saved list.
        assertEquals(listOf("zhangwei", "lina"), savedAccounts())
        waitUntil("the push registration") { server.registrationId("zhangwei") != null }
        // A leading space must not create a third entry: the list stays two long, with the same
        // account moved to the front.
        login(" lina", "Ln123456")
        assertEquals(listOf("lina", "zhangwei"), savedAccounts())
    }

    /**
     * The drop-down lists saved accounts newest first, fills a picked account's password, deletes
     * a row from the popup and the store together, and the eye and clean buttons act on the
     * fields.
     */
    @Test
    fun savedAccountsPickDeleteCleanAndShowPassword() {
        val fresh = loginScreen()
        fresh.binding.ivDrop.performClick()
        // With no saved accounts the drop arrow opens no dialog at all.
        assertNull(ShadowDialog.getLatestDialog())
        login("lina", "Ln123456", fresh)
        login("zhangwei", "Zw123456")

        val screen = loginScreen()
        // The screen opens filled with the last account that logged in.
        assertEquals(listOf("zhangwei", "Zw123456"), fields(screen))
        screen.binding.ivDrop.performClick()
        assertEquals(listOf("zhangwei", "lina"), popupNames())
        // Row 1 is the older account; picking its name closes the popup and fills that account's
        // saved password.
        popupRows()[1].findViewById<View>(R.id.tv_name).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        waitUntil("lina's password, her agreement rows hidden") {
            fields(screen) == listOf("lina", "Ln123456") && screen.binding.cbPrivacy.visibility == View.INVISIBLE
        }
        confirm(screen)
        assertEquals(listOf("lina", "zhangwei"), savedAccounts())

        val next = loginScreen()
        next.binding.ivDrop.performClick()
        // After the confirm above the order is reversed, so row 1 is now the other account, and
        // deleting it removes it from the popup and the stored list at once.
        popupRows()[1].findViewById<View>(R.id.iv_delete).performClick()
        assertEquals(listOf("lina"), popupNames())
        assertEquals(listOf("lina"), savedAccounts())

        val last = loginScreen()
        last.binding.ivDrop.performClick()
        assertEquals(listOf("lina"), popupNames())
        // The popup is dismissed before the eye button is used.
        ShadowDialog.getLatestDialog().dismiss()
        last.binding.ivPasswordSelect.performClick()
        // Each tap on the eye swaps between showing the password and masking it.
        assertTrue(last.binding.etPassword.transformationMethod is HideReturnsTransformationMethod)
        last.binding.ivPasswordSelect.performClick()
        assertTrue(last.binding.etPassword.transformationMethod is PasswordTransformationMethod)
        last.binding.ivClean.performClick()
        assertEquals(listOf("", ""), fields(last))
    }

    /**
     * The checks come in a fixed order: username first, then password, then the agreement, and
     * only then the server's verdict.
     */
    @Test
    fun loginRefusesEmptyFieldsUntickedAgreementAndWrongPassword() {
        val screen = loginScreen()
        screen.binding.btnConfirm.performClick()
        assertEquals("请输入用户名!", ShadowToast.getTextOfLatestToast())
        screen.binding.etUsername.setText("zhangwei")
        screen.binding.btnConfirm.performClick()
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast())
        screen.binding.etPassword.setText("Zw000000")
        screen.binding.btnConfirm.performClick()
        assertEquals("请勾选以示我已阅读并同意《用户协议》和《隐私政策》!", ShadowToast.getTextOfLatestToast())
        screen.binding.cbPrivacy.isChecked = true
        screen.binding.btnConfirm.performClick()
        waitUntil("the wrong-password toast") { ShadowToast.getTextOfLatestToast() == "用户名或密码错误，请重新输入!" }
        // The settle after the toast makes sure a late activity start would be caught by the null
        // check below.
        settle()
        assertNull(started(screen))
        assertFalse(SharedPreferenceUtil.getInstance()[context, "isLogin", false] as Boolean)
    }

    /**
     * Every stored value is read as a string, with an empty string when the key is missing.
     */
    private fun pref(key: String) = SharedPreferenceUtil.getInstance()[context, key, ""] as String

    private fun fields(screen: LoginActivity) = listOf(screen.binding.etUsername.text.toString(), screen.binding.etPassword.text.toString())

    /**
     * Parses the JSON list stored under userAccountListStr and keeps only the account names, in
     * stored order.
     */
    private fun savedAccounts() = Gson().fromJson<List<LoginCallback>>(pref("userAccountListStr"), LoginCallbackListType().type).map { it.account }

    private fun popupNames() = popupRows().map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    private fun popupRows(): List<View> {
        // The settle lets the popup's RecyclerView lay out its rows; only laid-out children are
        // returned.
        settle(100)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_container)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
