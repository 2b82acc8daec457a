/*
 * Robolectric tests of MainActivity's four-tab shell and the page behind the fourth button. That
 * page shows the user data and starts a meeting-room call or logs out, and it opens the settings
 * and the user manual. Each test logs in first, and shownPage decides which fragment counts as on
 * screen. The settings test drives MainActivity and SettingActivity through pause, stop, restart
 * and resume in an order like a real switch between screens, so that a toggled switch reaches the
 * next call intent built by MainActivity. Started intents are taken with nextStarted, which waits
 * for the intent and then removes it.
 */
package com.galnorio.remote

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ainemo.sdk.otf.NemoSDK
import com.galnorio.remote.ui.MainActivity
import com.galnorio.remote.ui.calender.CalenderFragment
import com.galnorio.remote.ui.im.xycall.XyCallActivity
import com.galnorio.remote.ui.login.LoginActivity
import com.galnorio.remote.ui.my.MyFragment
import com.galnorio.remote.ui.my.SettingActivity
import com.galnorio.remote.ui.my.UserHelperActivity
import com.galnorio.remote.ui.organization.OrganizationFragment
import com.galnorio.remote.ui.train.TrainFragment
import com.galnorio.remote.util.SharedPreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {

    @Test
    fun eachTabShowsItsFragment() {
        val main = mainScreen(login()).get()
        // The buttons and their expected page types are paired by index.
        val tabs = listOf(main.binding.tvBtn1, main.binding.tvBtn2, main.binding.tvBtn3, main.binding.tvBtn4)
        val pages = listOf(OrganizationFragment::class.java, CalenderFragment::class.java, TrainFragment::class.java, MyFragment::class.java)
        assertEquals(listOf("组织", "会议", "培训", "我的"), tabs.map { it.text.toString() })
        assertEquals(OrganizationFragment::class.java, shownPage(main)?.javaClass)
        // The visits jump around and revisit tabs, so each switch must show its own page and leave
        // only its own button selected.
        for (i in listOf(1, 2, 3, 0, 3)) {
            tabs[i].performClick()
            settle()
            assertEquals(pages[i], shownPage(main)?.javaClass)
            assertEquals(tabs.map { it == tabs[i] }, tabs.map { it.isSelected })
        }
    }

    @Test
    fun myPageCallsTheMeetingRoomAndLogsOut() {
        val login = login()
        val main = mainScreen(login).get()
        val my = myPage(main)
        assertEquals("张伟", my.binding.tvName.text.toString())
        // The call number shown must be NemoSDK's current call number.
        assertEquals(NemoSDK.getInstance().callNumber, my.binding.tvCallNumber.text.toString())
        assertEquals("呼叫号码", (my.binding.llCallNumber.getChildAt(0) as TextView).text.toString())
        assertEquals("第一人民医院", my.binding.tvHospitalName.text.toString())

        my.binding.btnMeeting.performClick()
        val call = nextStarted(main, XyCallActivity::class.java)
        // The meeting room call carries the account's meeting number, the Meeting action, and both
        // video and audio muted by default.
        assertEquals("91000101", call.getStringExtra("number"))
        assertEquals("云会议室", call.getStringExtra("title"))
        assertEquals("Meeting", call.getStringExtra("action"))
        assertTrue(call.getBooleanExtra("muteVideo", false))
        assertTrue(call.getBooleanExtra("muteAudio", false))

        my.binding.btnLoginOut.performClick()
        assertEquals(LoginActivity::class.java.name, started(main)?.component?.className)
        // The default of true means the assertion passes only if isLogin was stored as false.
        assertFalse(SharedPreferenceUtil.getInstance()[context, "isLogin", true] as Boolean)
        // Logging out finishes the main screen and also the login screen that started it.
        assertTrue(main.isFinishing && login.isFinishing)
    }

    @Test
    fun meetingRoomWithoutNumberToasts() {
        // This account has no meeting-room number, so the button gives a toast and starts nothing.
        val main = mainScreen(login("zhaolei", "Zl123456")).get()
        myPage(main).binding.btnMeeting.performClick()
        settle()
        assertEquals("会议号获取失败", ShadowToast.getTextOfLatestToast())
        assertNull(started(main))
    }

    @Test
    fun settingsSwitchReachesTheNextCallAndTheManualOpens() {
        val mainController = mainScreen(login())
        val main = mainController.get()
        val my = myPage(main)
        my.binding.ivSetting.performClick()
        // Main is paused before settings is built and stopped after it, as when one activity
        // covers another.
        mainController.pause()
        val settingsController = Robolectric.buildActivity(SettingActivity::class.java, nextStarted(main, SettingActivity::class.java)).setup()
        mainController.stop()
        val settings = settingsController.get()
        assertEquals("1.0.0", settings.binding.tvVersion.text.toString())
        assertFalse(settings.binding.switchVideo.isChecked)
        // Video starts unchecked and is switched on, so the next call should no longer mute video.
        settings.binding.switchVideo.performClick()
        // The upgrade check is clicked and settled, but its result is not asserted.
        settings.binding.btnCheckUpgrade.performClick()
        settle()

        settings.binding.tvHelper.performClick()
        val helper = Robolectric.buildActivity(UserHelperActivity::class.java, nextStarted(settings, UserHelperActivity::class.java)).setup().get()
        // The manual's text is found by walking every TextView under pdfView.
        assertTrue(texts(helper.binding.pdfView).any { it.contains("Remote Ultrasound Android User Manual") })

        settings.binding.title.ivBack.performClick()
        // The reverse order brings main back to resumed before settings is destroyed, so main's
        // next call sees the saved switch.
        settingsController.pause()
        mainController.restart().start().resume()
        settingsController.stop().destroy()
        my.binding.btnMeeting.performClick()
        val call = nextStarted(main, XyCallActivity::class.java)
        // After the switch muteVideo is false, while muteAudio is still true.
        assertFalse(call.getBooleanExtra("muteVideo", true))
        assertTrue(call.getBooleanExtra("muteAudio", false))

        my.binding.ivSetting.performClick()
        val again = Robolectric.buildActivity(SettingActivity::class.java, nextStarted(main, SettingActivity::class.java)).setup().get()
        // A fresh SettingActivity shows the stored values: video on, audio off.
        assertTrue(again.binding.switchVideo.isChecked)
        assertFalse(again.binding.switchAudio.isChecked)
    }

    private fun myPage(main: MainActivity): MyFragment {
        main.binding.tvBtn4.performClick()
        settle()
        return shownPage(main) as MyFragment
    }

    /**
     * The page that is visible and attached to flContainer; it is null if there is none or if more
     * than one match.
     */
    private fun shownPage(main: MainActivity) =
        main.supportFragmentManager.fragments.singleOrNull { it.isVisible && it.view?.parent == main.binding.flContainer }

    private fun nextStarted(activity: Activity, type: Class<*>): android.content.Intent {
        // Waits until the next started intent targets the class, then removes it from the queue
        // and returns it.
        waitUntil("${type.simpleName} to start") { started(activity)?.component?.className == type.name }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Collects the text of every TextView in the tree, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
