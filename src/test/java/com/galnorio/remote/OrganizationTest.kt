/*
 * Robolectric tests of the organization tab, its detail screen and the calls started from it. The
 * organization helper opens the tab's three OrganizationListFragment pages and waits until they
 * have loaded. The tests then search and refresh the lists, or use openInfo to open
 * OrganizationInfoActivity for a row. From there, pick and callFrom choose an entry in the call
 * sheet and return the intent that XyCallActivity is built from. The test server's call records
 * and pushes show what the call path sent. The transfer test advances the main looper by set
 * amounts to step XyCallActivity through its list of duty doctors.
 */
package com.galnorio.remote

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R as AppCompatR
import com.ainemo.sdk.otf.NemoSDK
import com.galnorio.remote.model.CallMoveModel
import com.galnorio.remote.model.OrganizationModel
import com.galnorio.remote.ui.im.xycall.XyCallActivity
import com.galnorio.remote.ui.organization.OrganizationFragment
import com.galnorio.remote.ui.organization.OrganizationInfoActivity
import com.galnorio.remote.ui.organization.OrganizationListFragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.tab.QMUITabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class OrganizationTest : AppTest() {

    @Test
    fun organizationListsSearchAndRestore() {
        val lists = organization(login())
        val tabs = (lists[0].parentFragment as OrganizationFragment).binding
        // The tabs are probed by touch because QMUITabView does not react to clicks.
        assertEquals(listOf("诊室", "专家", "支持"), (0..2).map { tabs.tbTop.getTab(it).text.toString() })
        tapTab(tabs.tbTop, 2)
        assertEquals(2, tabs.vpContainer.currentItem)
        // Each list shows group rows with their children expanded, in server order.
        assertEquals(listOf("第一人民医院", "超声诊室一", "超声诊室二", "第二人民医院", "远程诊室A", "远程诊室B"), shown(lists[0]))
        assertEquals(listOf("第一人民医院", "张伟", "李娜", "第二人民医院", "王芳", "刘洋"), shown(lists[1]))
        assertEquals(listOf("会诊支持", "远程支持中心", "技术支持", "技术支持组"), shown(lists[2]))

        // A query matching a group name keeps the group with all its children.
        lists[0].binding.searchView.setQuery("第二", true)
        assertEquals(listOf("第二人民医院", "远程诊室A", "远程诊室B"), shown(lists[0]))
        // No group name contains this query, yet both groups show, because a group stays whenever
        // any of its children match.
        lists[0].binding.searchView.setQuery("诊室", true)
        assertEquals(listOf("第一人民医院", "超声诊室一", "超声诊室二", "第二人民医院", "远程诊室A", "远程诊室B"), shown(lists[0]))
        // Only the matching child is kept under its group, so the other group and sibling
        // disappear.
        lists[0].binding.searchView.setQuery("B", true)
        assertEquals(listOf("第二人民医院", "远程诊室B"), shown(lists[0]))
        val info = clickChild(lists[0], "远程诊室B")
        // Clicking a child starts the info screen with its id, an objectType of 1, and its group's
        // name as hospital.
        assertEquals(listOf("204", "1", "第二人民医院"), listOf("id", "objectType", "hospital").map { info.getStringExtra(it) })
        lists[0].binding.searchView.setQuery("A", true)
        assertEquals(listOf("第二人民医院", "远程诊室A"), shown(lists[0]))

        lists[0].binding.searchView.findViewById<View>(AppCompatR.id.search_close_btn).performClick()
        // The close button clears the query, and the list fills back to six rows after a wait.
        waitUntil("the full list") { shown(lists[0]).size == 6 }
        assertEquals("", lists[0].binding.searchView.query.toString())

        lists[1].binding.searchView.setQuery("王", true)
        assertEquals(listOf("第二人民医院", "王芳"), shown(lists[1]))
        // A pull refresh, with two seconds of looper time, reloads the expert list to all six rows
        // although a query had narrowed it to two.
        lists[1].binding.sfContainer.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil("the reloaded list") { shown(lists[1]).size == 6 }
    }

    @Test
    fun callRecordsAndOpensCallScreenMeetingJoins() {
        val lists = organization(login())
        val info = openInfo(lists[0], "超声诊室一")
        // The info lines pair each label with the room's number, passwords and call number.
        assertEquals(listOf("医院名称：第一人民医院", "诊室名称：超声诊室一", "会议室号：92000201", "会议密码：201201", "主持会议密码：902201", "呼叫号码：30201"),
            listOf(info.binding.tvHospitalName, info.binding.tvConsultationName, info.binding.tvConsultationNo, info.binding.tvConsultationPwd,
                info.binding.tvLeaderPwd, info.binding.tvCallNumber).map { it.text.toString() })
        waitUntil("the meeting button") { info.binding.btnMeeting.visibility == View.VISIBLE }

        // The Android entry produces a direct Call to a number other than the shown call number,
        // as the room's leader and with no transfer list.
        val call = callFrom(info, "安卓")
        assertEquals(XyCallActivity::class.java.name, call.component?.className)
        assertEquals(listOf("40201", "Call", "第一人民医院超声诊室一"), listOf("number", "action", "title").map { call.getStringExtra(it) })
        assertTrue(call.getBooleanExtra("Leader", false))
        assertTrue(!call.hasExtra("CallMove"))
        waitUntil("the call record") { server.callRecords().isNotEmpty() }
        val record = server.callRecords().single()
        // The record stores the caller's NemoSDK number from its fifth character on, along with
        // the callee and the logged-in account.
        assertEquals(listOf(NemoSDK.getInstance().callNumber.substring(4), "40201", "zhangwei"),
            listOf(record["CallerNumber"], record["CalleeNumber"], record["Account"]))
        waitUntil("the call notice") { server.pushes().isNotEmpty() }
        // A notice goes to the room's account, titled with the caller's name.
        assertEquals(listOf("room201", "张伟"), server.pushes().single().let { listOf(it["account"], it["title"]) })
        val screen = Robolectric.buildActivity(XyCallActivity::class.java, call).setup()
        assertTrue(NemoSDK.getInstance().isInCall)
        screen.get().onBackPressedDispatcher.onBackPressed()
        screen.pause().stop().destroy()
        // Back and destroying the screen must end the call NemoSDK reported as active.
        assertFalse(NemoSDK.getInstance().isInCall)

        info.binding.btnMeeting.performClick()
        waitUntil("the meeting screen") { shadowOf(info).peekNextStartedActivity() != null }
        val meeting = shadowOf(info).nextStartedActivity
        assertEquals(listOf("92000201", "Meeting"), listOf("number", "action").map { meeting.getStringExtra(it) })
        // Joining the meeting uses the room's meeting number and adds no call record.
        assertEquals(1, server.callRecords().size)
    }

    @Test
    fun meetingHiddenForAuthorityOneAndEmptyNumberDoesNothing() {
        // For this account and this expert the meeting button hides, and the Android entry shows
        // no loading dialog, starts nothing and sends nothing.
        val lists = organization(login("lina", "Ln123456"))
        val info = openInfo(lists[1], "刘洋")
        assertEquals("医生名称：刘洋", info.binding.tvConsultationName.text.toString())
        waitUntil("the meeting button to hide") { info.binding.btnMeeting.visibility == View.GONE }

        pick(info, "安卓")
        settle()
        assertTrue(ShadowDialog.getLatestDialog() !is QMUITipDialog)
        assertNull(shadowOf(info).peekNextStartedActivity())
        assertTrue(server.callRecords().isEmpty() && server.pushes().isEmpty())
    }

    @Test
    fun callMoveDialsEachDutyDoctorAndHangUpFinishes() {
        val lists = organization(login())
        val info = openInfo(lists[2], "远程支持中心")
        // The support centre has no meeting button; the PC entry returns a transfer call with both
        // duty numbers in order.
        waitUntil("the meeting button to hide") { info.binding.btnMeeting.visibility == View.GONE }
        settle()
        val intent = callFrom(info, "PC")
        assertTrue(intent.getBooleanExtra("CallMove", false))
        assertEquals(listOf("70001", "70002"), intent.getParcelableArrayListExtra<CallMoveModel>("CallList")!!.map { it.callNumber })

        val call = Robolectric.buildActivity(XyCallActivity::class.java, intent).setup().get()
        assertEquals("会诊支持远程支持中心", call.binding.viewCallDetail.tvCallName.text.toString())
        assertEquals("50301", call.binding.tvCallNumber.text.toString())
        // The mic button starts in the state the intent's muteAudio flag gives, and each click
        // flips it.
        val muted = intent.getBooleanExtra("muteAudio", false)
        assertEquals(muted, call.binding.muteMicBtn.isSelected)
        call.binding.muteMicBtn.performClick()
        assertEquals(!muted, call.binding.muteMicBtn.isSelected)

        val looper = shadowOf(Looper.getMainLooper())
        // Ten seconds in, the screen shows the first duty doctor's name and number.
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals("远程会诊中心陈医生", call.binding.viewCallDetail.tvCallName.text.toString())
        assertEquals("70001", call.binding.tvCallNumber.text.toString())
        // It still shows the first doctor at 12.5 seconds and has moved to the second by 13.1
        // seconds.
        looper.idleFor(Duration.ofMillis(2500))
        assertEquals("70001", call.binding.tvCallNumber.text.toString())
        looper.idleFor(Duration.ofMillis(600))
        assertEquals("远程会诊中心赵医生", call.binding.viewCallDetail.tvCallName.text.toString())
        assertEquals("70002", call.binding.tvCallNumber.text.toString())

        // Hanging up finishes the screen and leaves no call in progress.
        call.binding.dropCall.performClick()
        assertTrue(call.isFinishing)
        assertTrue(!NemoSDK.getInstance().isInCall)
    }

    /** Opens the main screen the login started and returns the organization's three lists once loaded. */
    private fun organization(login: android.app.Activity): List<OrganizationListFragment> {
        val main = mainScreen(login).get()
        // The tab is looked up by tag tab0; items 0 to 2 of its adapter are the three lists.
        val org = main.supportFragmentManager.findFragmentByTag("tab0") as OrganizationFragment
        val lists = (0..2).map { org.adapter!!.getItem(it) as OrganizationListFragment }
        // A list counts as loaded once its view exists and it shows at least one row.
        waitUntil("the organization lists") { lists.all { it.view != null && shown(it).isNotEmpty() } }
        return lists
    }

    /** Group and child names as the list shows them (collapsed groups hide their children). */
    private fun shown(list: OrganizationListFragment): List<String> {
        val ep = list.binding.epContainer
        // count covers only the rows the list shows, so a collapsed group's children are left out.
        return (0 until ep.count).map { (ep.getItemAtPosition(it) as OrganizationModel).nodeName }
    }

    private fun clickChild(list: OrganizationListFragment, name: String): Intent {
        val ep = list.binding.epContainer
        val position = shown(list).indexOf(name)
        // Converts the list position to a child index; e.g. position 5 with first visible 2 is
        // child 3.
        ep.performItemClick(ep.getChildAt(position - ep.firstVisiblePosition), position, ep.getItemIdAtPosition(position))
        return shadowOf(list.requireActivity()).nextStartedActivity
    }

    private fun openInfo(list: OrganizationListFragment, name: String): OrganizationInfoActivity {
        val parent = list.parentFragment as OrganizationFragment
        // Finds the list's tab by identity and taps it so the list is on screen before its row is
        // clicked.
        tapTab(parent.binding.tbTop, (0..2).first { parent.adapter!!.getItem(it) === list })
        val info = Robolectric.buildActivity(OrganizationInfoActivity::class.java, clickChild(list, name)).setup().get()
        // The prefix 呼叫号码： is five characters, so a length above five means the number has
        // arrived.
        waitUntil("the info lines") { info.binding.tvCallNumber.text.startsWith("呼叫号码：") && info.binding.tvCallNumber.text.length > 5 }
        return info
    }

    /** 呼叫, then the sheet's item [end]. */
    private fun pick(info: OrganizationInfoActivity, end: String) {
        info.binding.btnCall.performClick()
        settle(100)
        var item: View? = ShadowDialog.getLatestDialog().window!!.decorView.withText(end)
        // Climbs from the matching text to the first clickable ancestor, since the text view
        // itself may not take clicks.
        while (item != null && !item.isClickable) item = item.parent as? View
        item!!.performClick()
    }

    private fun callFrom(info: OrganizationInfoActivity, end: String): Intent {
        pick(info, end)
        waitUntil("the call screen") { shadowOf(info).peekNextStartedActivity() != null }
        return shadowOf(info).nextStartedActivity
    }

    /** Taps a QMUI tab (its view takes taps through a gesture detector, not clicks) and lets the switch run. */
    private fun tapTab(segment: View, index: Int) {
        val tab = tabViews(segment)[index]
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the tab's centre, with the same timestamp, make one tap.
            tab.dispatchTouchEvent(MotionEvent.obtain(now, now, action, tab.width / 2f, tab.height / 2f, 0))
        // One second of looper time lets the page switch finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Collects QMUITabView instances depth first, so the list order matches the visible tab order.
     */
    private fun tabViews(view: View): List<View> = when (view) {
        is QMUITabView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { tabViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
