/*
 * Shows a month calendar with the days that have booked meetings marked, lists the meetings of a
 * chosen day, and lets the user join one. initView wires the adapter and listeners, and
 * initCalender loads the current month's marks and the current day's list. A month change reloads
 * only the marks. A day selection reloads the list and records the day in shownDay, so a
 * RefreshCalenderEvent can reload both the month and that day. Tapping a row decrypts its
 * password, places a call and opens the call screen on success.
 */
package com.galnorio.remote.ui.calender

import android.content.Intent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ainemo.sdk.otf.MakeCallResponse
import com.ainemo.sdk.otf.NemoSDK
import com.mivario.util.BaseKtFragment
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.galnorio.remote.adapter.CalenderAdapter
import com.galnorio.remote.databinding.FragmentCalenderLayoutBinding
import com.galnorio.remote.listener.OnBaseListener
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.DateCallback
import com.galnorio.remote.model.RefreshCalenderEvent
import com.galnorio.remote.ui.im.xycall.XyCallActivity
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.util.ToastUtil
import com.galnorio.remote.widget.JsonCallBack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DateFormat
import java.text.SimpleDateFormat

class CalenderFragment : BaseKtFragment<FragmentCalenderLayoutBinding>(), OnBaseListener {

    private var mAdapter: CalenderAdapter? = null
    /**
     * Shared with the adapter by reference; setAdapter changes it in place so the adapter sees new
     * rows without being rebuilt.
     */
    var mlist: MutableList<DateCallback> = mutableListOf()
    var mUserId: String = ""
    var userAccount: String = ""
    /**
     * Parsing and then formatting with this pattern pads the month, so a month of 3 becomes 03 in
     * the header text.
     */
    val format: DateFormat = SimpleDateFormat("yyyy-MM")
    val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    val mFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * The unpadded day string last passed to getDateAct; onRefreshEvent reloads this day rather
     * than the current day.
     */
    private var shownDay: String = ""
    override fun initData() {
        initCalender()
    }

    private fun initCalender() {
        // curMonth is not zero padded, so the parse and format round trip normalizes it; tvDate
        // must be set before getCalender, which posts its text as StartDate.
        val s: String = "${binding.calenderView.curYear}-${binding.calenderView.curMonth}"
        binding.tvDate.text = format.format(format.parse(s))
        getCalender()
        getDateAct("${binding.calenderView.curYear}-${binding.calenderView.curMonth}-${binding.calenderView.curDay}")
    }

    override fun initView() {
        mUserId = SharedPreferenceUtil.getInstance()[context, "userId", ""] as String
        // The guard stops a second registration if initView runs again; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        userAccount = SharedPreferenceUtil.getInstance()[context, "userAccount", ""] as String
        // This fragment is passed as the listener, so row taps arrive in onClick with an index
        // into mlist.
        mAdapter = context?.let { CalenderAdapter(it,mlist,this) }
        binding.rvContainer.layoutManager = LinearLayoutManager(context)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        //设置适配器显示
        binding.rvContainer.adapter = mAdapter
        // Rewrites the header first, because getCalender reads the month from tvDate; the day list
        // is not reloaded here.
        binding.calenderView.setOnMonthChangeListener { year, month ->
            val formatter= "$year-$month"
            binding.tvDate.text=format.format(format.parse(formatter))
            getCalender()
        }
        binding.calenderView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Builds an unpadded year-month-day string; getDateAct pads it before sending.
                getDateAct(calendar.year.toString()+"-"+calendar.month+"-"+calendar.day)
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

        })
        binding.tvCreate.setOnClickListener {
            startActivity(Intent(context,AddCalenderActivity::class.java))
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so both reloads read the binding and start their requests from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshCalenderEvent) {
        getCalender()
        getDateAct(shownDay)
    }

    private fun getDateAct(s: String) {
        shownDay = s
        val params: MutableMap<String, String> = HashMap()
        params["UserId"] = mUserId
        // The round trip pads the parts, so month 3 and day 7 are sent as 03 and 07.
        params["StartDate"] = simpleDateFormat.format(simpleDateFormat.parse(s))
        // The account is read again on each request, so a change stored after initView is used.
        userAccount = SharedPreferenceUtil.getInstance()[context, "userAccount", ""] as String
        params["Account"] = userAccount
        val md5 = SharedPreferenceUtil.getInstance()[context, "IntegrityMD5", ""] as String
        OkGo.post<BaseResponse<List<DateCallback>>>("https://interface.meetcorp.example/api/AndroidApiCore/GetBookAMeeting")
                .params(OkParamsUtil.getBaseMapParams(params,md5))
                .execute(object : JsonCallBack<BaseResponse<List<DateCallback>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<DateCallback>>>) {
                        // The data list may be null; setAdapter then leaves the list empty.
                        setAdapter(response.body().data)
                    }
                })
    }

    private fun setAdapter(data: List<DateCallback>?) {
        // Clearing first means an empty or null result removes the previous day's rows.
        mlist.clear()
        data?.let { mlist.addAll(it) }
        mAdapter!!.notifyDataSetChanged()
    }

    private fun getCalender() {
        val params: MutableMap<String, String> = HashMap()
        params["UserId"] = mUserId
        // Depends on tvDate holding a yyyy-MM value, set by initCalender or the month listener.
        params["StartDate"] = binding.tvDate.text.toString()
        userAccount = SharedPreferenceUtil.getInstance()[context, "userAccount", ""] as String
        params["Account"] = userAccount
        val md5 = SharedPreferenceUtil.getInstance()[context, "IntegrityMD5", ""] as String
        OkGo.post<BaseResponse<List<String>>>("https://interface.meetcorp.example/api/AndroidApiCore/GetBookAMeetingMonth")
                .params(OkParamsUtil.getBaseMapParams(params,md5))
                .execute(object : JsonCallBack<BaseResponse<List<String>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<String>>>) {
                        setCalenderUI(response.body().data)
                    }

                    override fun onError(response: Response<BaseResponse<List<String>>>?) {
                        super.onError(response)
                    }
                })
    }

    private fun setCalenderUI(data: List<String>) {
        val map = HashMap<String, Calendar>()
        // Each entry must split on hyphens into at least three numeric parts; any other shape
        // throws from indexing or toInt.
        for (s in data) {
            val list = s.split("-")
            // The key is the Calendar's string form and the value an equal Calendar, so a repeated
            // day overwrites its earlier entry.
            map[getSchemeCalendar(
                    list[0].toInt(),
                    list[1].toInt(),
                    list[2].toInt(), -1, ""
            ).toString()] = getSchemeCalendar(
                    list[0].toInt(),
                    list[1].toInt(),
                    list[2].toInt(), -1, ""
            )
        }
        // Passes the whole map at once, as the set of marked days for the calendar.
        binding.calenderView.setSchemeDate(map)
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    override fun initImmersionBar() {
    }

    override fun onClick(position: Int) {
        // The position indexes mlist, which is the same list the adapter displays.
        goMeeting(mlist[position].meetingNos,mlist[position].pwd)
    }

    private fun goMeeting(nemo: String, pwd: String?) {
        val openCamera = SharedPreferenceUtil.getInstance()[context, "openCamera", false] as Boolean
        val openAudio = SharedPreferenceUtil.getInstance()[context, "openAudio", false] as Boolean
        val key = SharedPreferenceUtil.getInstance()[context, "encryptPwdGeneric", ""] as String
        // The row's password is decrypted with the key stored under encryptPwdGeneric before it is
        // passed to the call.
        val decryptPwd = SM4Util.decrypt_ECB_Padding_Data(key, pwd)
        NemoSDK.getInstance().makeCall(nemo, decryptPwd, object : MakeCallResponse() {
            override fun onCallSuccess() {
                val intent = Intent(context, XyCallActivity::class.java)
                intent.putExtra("number", nemo)
                intent.putExtra("title", "会议室")
                intent.putExtra("action", "Meeting")
                // The mute flags are the inverse of the stored preferences: openCamera false gives
                // muteVideo true, and the same holds for openAudio and muteAudio.
                if (openCamera) {
                    intent.putExtra("muteVideo", false)
                } else {
                    intent.putExtra("muteVideo", true)
                }
                if (openAudio) {
                    intent.putExtra("muteAudio", false)
                } else {
                    intent.putExtra("muteAudio", true)
                }
                startActivity(intent)
            }

            // On failure only the message is shown and no screen is opened.
            override fun onCallFail(error: String, msg: String) {
                ToastUtil.showToast(context, msg)
            }
        })
        // Runs straight after makeCall is issued, without waiting for either callback.
        NemoSDK.getInstance().getRecordingUri(nemo)
    }
}
