/*
 * Robolectric tests of the meeting calendar tab. They check the month header and the day list,
 * page between months and days, book a meeting in AddCalenderActivity with participants chosen in
 * InvitationActivity, and join a meeting from a list row. Each test logs in through the AppTest
 * helpers, opens the tab with openCalendar and then waits on view contents before asserting. The
 * booking test keeps one CalenderFragment and one AddCalenderActivity alive across the time
 * pickers, the participant screen and the confirm, so its steps must run in that order. It then
 * logs in a second account and expects the same meeting on that account's calendar.
 */
package com.galnorio.remote

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.galnorio.remote.ui.MainActivity
import com.galnorio.remote.ui.calender.AddCalenderActivity
import com.galnorio.remote.ui.calender.CalenderFragment
import com.galnorio.remote.ui.im.xycall.InvitationActivity
import com.galnorio.remote.ui.im.xycall.XyCallActivity
import com.galnorio.remote.ui.organization.OrganizationListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The calendar, booking a meeting and choosing its participants. A phone tall enough for
 *  a six-week month above the day list. */
@Config(qualifiers = "w360dp-h800dp")
class CalendarTest : AppTest() {
    /**
     * Matches the header's year-month text, with the month zero-padded; showDay compares against
     * it to decide whether to page forward.
     */
    private val month = DateTimeFormatter.ofPattern("yyyy-MM")
    /**
     * Parses and re-formats the start and end fields that the time pickers fill, to the minute.
     */
    private val minute = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    /**
     * Today's seeded meeting must be marked, listed with its start time, attendees and content,
     * survive a month round trip, give way to the placeholder on another day, and open the call
     * screen when joined.
     */
    @Test
    fun calendarMarksMeetingDaysListsThePickedDayAndJoins() {
        val main = mainScreen(login()).get()
        val calendar = openCalendar(main)
        val today = LocalDate.now()
        assertEquals(today.format(month), calendar.binding.tvDate.text.toString())
        // Waiting on the title first means the colour and row checks below run against the loaded
        // list, not an empty one.
        waitUntil("today's meeting") { calendar.binding.rvContainer.withText("病例讨论会") != null }
        // This test reads a white day number as the mark of a day that has a meeting; the
        // other-day check below expects the opposite.
        assertEquals(Color.WHITE, dayCell(calendar, today.dayOfMonth).currentTextColor)
        val rows = calendar.binding.rvContainer
        assertTrue(rows.withText("开始时间：$today 09:00") != null)
        assertTrue(rows.withText("参会人员：张伟,李娜") != null)
        assertTrue(rows.withText("讨论本周疑难病例") != null)

        // The › and ‹ cells inside calenderView page the month; after paging the list shows the
        // first day of the new month, which this data leaves without meetings.
        calendar.binding.calenderView.withText("›")!!.performClick()
        assertEquals(today.plusMonths(1).format(month), calendar.binding.tvDate.text.toString())
        waitUntil("next month's empty first day") { rows.withText("暂无会议") != null }
        calendar.binding.calenderView.withText("‹")!!.performClick()
        waitUntil("today's meeting again") { rows.withText("病例讨论会") != null }

        // Picks a day that is never today: on the 15th it is 1, and on the 1st it is 2.
        val other = if (today.dayOfMonth == 1) 2 else 1
        assertNotEquals(Color.WHITE, dayCell(calendar, other).currentTextColor)
        dayCell(calendar, other).performClick()
        waitUntil("an empty day") { rows.withText("暂无会议") != null }
        // An empty day still has exactly one row, the placeholder, so itemCount is 1 and not 0.
        assertEquals(1, rows.adapter!!.itemCount)

        dayCell(calendar, today.dayOfMonth).performClick()
        waitUntil("today's meeting on pick") { rows.withText("病例讨论会") != null }
        (rows.withText("病例讨论会")!!.parent as View).findViewById<View>(R.id.btn_meeting).performClick()
        // The join button was found through the title's parent row; the intent is expected to
        // carry the meeting number, the Meeting action and both mute flags set.
        waitUntil("the call screen") { started(main)?.component?.className == XyCallActivity::class.java.name }
        val call = started(main)!!
        assertEquals("94000001", call.getStringExtra("number"))
        assertEquals("Meeting", call.getStringExtra("action"))
        assertTrue(call.getBooleanExtra("muteVideo", false) && call.getBooleanExtra("muteAudio", false))
    }

    /**
     * A booking needs a start time before an end time, takes the pickers' default times, takes
     * participants from a toggle list, and then shows on the booker's calendar and the
     * participant's.
     */
    @Test
    fun bookingWithTwoChosenParticipantsListsForBookerAndParticipant() {
        val main = mainScreen(login()).get()
        val calendar = openCalendar(main)
        calendar.binding.tvCreate.performClick()
        // started(main) is the intent that the create button fired, so AddCalenderActivity is
        // built with whatever extras it carries.
        val add = Robolectric.buildActivity(AddCalenderActivity::class.java, started(main)).setup().get()
        add.binding.tvEndDate.performClick()
        // Opening the end picker with no start chosen is refused with a toast, and no picker is
        // confirmed.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast())

        add.binding.etTitle.setText("术前讨论")
        add.binding.etContent.setText("确定手术方案")
        add.binding.tvStartDate.performClick()
        confirmPicker()
        val start = LocalDateTime.parse(add.binding.tvStartDate.text, minute)
        // Accepting the start picker's default gives a time on a half-hour boundary, so the minute
        // is 0 or 30.
        assertEquals(0, start.minute % 30)
        add.binding.tvEndDate.performClick()
        confirmPicker()
        // Accepting the end picker's default gives exactly half an hour after the start, e.g.
        // 10:30 after a 10:00 start.
        assertEquals(start.plusMinutes(30).format(minute), add.binding.tvEndDate.text.toString())

        add.binding.tvPerson.performClick()
        // The participant field starts a chooser whose action is SELECT; InvitationActivity is
        // built from that same intent.
        val select = started(add)!!
        assertEquals("SELECT", select.getStringExtra("action"))
        val invitation = Robolectric.buildActivity(InvitationActivity::class.java, select).setup().get()
        // fragments is keyed by tab title; both lists are cast to OrganizationListFragment so
        // their rows can be tapped.
        val rooms = invitation.adapter!!.fragments["诊室"] as OrganizationListFragment
        val experts = invitation.adapter!!.fragments["专家"] as OrganizationListFragment
        waitUntil("both lists") {
            rooms.binding.epContainer.withText("超声诊室一") != null && experts.binding.epContainer.withText("王芳") != null
        }
        tap(rooms, "超声诊室一")
        assertTrue(checked(rooms, "超声诊室一"))
        // A second tap toggles the check off again, so the room list adds no one to the booking.
        tap(rooms, "超声诊室一")
        assertFalse(checked(rooms, "超声诊室一"))
        // The expert rows are tapped only after switching to the second tab.
        invitation.binding.tbTop.selectTab(1)
        tap(experts, "李娜")
        tap(experts, "王芳")
        assertTrue(checked(experts, "李娜") && checked(experts, "王芳") && !checked(experts, "刘洋"))
        invitation.binding.ivRight.performClick()
        assertTrue(invitation.isFinishing)
        // The chosen names come back in tap order, each followed by a comma, including the last.
        assertEquals("李娜,王芳,", add.binding.tvPerson.text.toString())

        // The calendar is moved to the booking's day before confirming, so the refresh after
        // booking updates the list that the next wait reads.
        showDay(calendar, start.toLocalDate())
        add.binding.btnConfirm.performClick()
        waitUntil("the booking") { ShadowToast.getTextOfLatestToast() == "预约完成" }
        assertTrue(add.isFinishing)
        // The refreshed row lists the two chosen names and then the booking account's own name.
        waitUntil("the calendar refreshed") { calendar.binding.rvContainer.withText("参会人员：李娜,王芳,张伟") != null }
        assertTrue(calendar.binding.rvContainer.withText("确定手术方案") != null)
        assertEquals(Color.WHITE, dayCell(calendar, start.dayOfMonth).currentTextColor)

        // A separate login as one of the chosen participants must see the same day marked and the
        // meeting listed.
        val linaMain = mainScreen(login("lina", "Ln123456")).get()
        val participant = openCalendar(linaMain)
        showDay(participant, start.toLocalDate())
        assertEquals(Color.WHITE, dayCell(participant, start.dayOfMonth).currentTextColor)
        waitUntil("the booked meeting") { participant.binding.rvContainer.withText("术前讨论") != null }
        // the booked password decrypts under the participant's key, so 入会 reaches the call screen
        (participant.binding.rvContainer.withText("术前讨论")!!.parent as View).findViewById<View>(R.id.btn_meeting).performClick()
        waitUntil("the call screen") { started(linaMain)?.component?.className == XyCallActivity::class.java.name }
    }

    /** The 会议 tab, once its first day list has arrived. */
    private fun openCalendar(main: MainActivity): CalenderFragment {
        // tvBtn2 is the second tab button, and its fragment is registered under the zero-based tag
        // tab1.
        main.binding.tvBtn2.performClick()
        val calendar = main.supportFragmentManager.findFragmentByTag("tab1") as CalenderFragment
        // Any child in the day list counts as the first load having arrived.
        waitUntil("the day list") { calendar.binding.rvContainer.childCount > 0 }
        return calendar
    }

    /** Moves to the day's month (the booking may fall on the next one) and picks the day. */
    private fun showDay(calendar: CalenderFragment, day: LocalDate) {
        // Pages forward once at most, and only when the header differs from the day's month.
        if (calendar.binding.tvDate.text.toString() != day.format(month)) calendar.binding.calenderView.withText("›")!!.performClick()
        dayCell(calendar, day.dayOfMonth).performClick()
        settle()
    }

    /**
     * The number's text cell is returned so callers can read its text colour, the tests' meeting
     * mark, or click it.
     */
    private fun dayCell(calendar: CalenderFragment, day: Int) = calendar.binding.calenderView.withText("$day") as TextView

    private fun confirmPicker() {
        // Clicks 确定 in the most recently shown dialog, which is the time picker opened just
        // before.
        ShadowDialog.getLatestDialog().window!!.decorView.withText("确定")!!.performClick()
    }

    private fun tap(list: OrganizationListFragment, name: String) {
        val lv = list.binding.epContainer
        val row = lv.withText(name)!!.parent as View
        // performItemClick fires the list's item-click listener, which a plain view click would
        // not; a short settle follows so the check state updates.
        lv.performItemClick(row, lv.getPositionForView(row), 0)
        settle(50)
    }

    /**
     * A row counts as chosen when its iv_check view is selected.
     */
    private fun checked(list: OrganizationListFragment, name: String): Boolean =
        (list.binding.epContainer.withText(name)!!.parent as View).findViewById<View>(R.id.iv_check).isSelected
}
