/*
 * Lets the user book a meeting. Two time pickers fill in the start and end times. An invitation
 * screen sends back the chosen participants in a SelectPersonEvent through EventBus, and the
 * confirm button posts everything to the meeting reminder endpoint. Both pickers call the same
 * onTimeSelect callback, and the isShowStart flag, set by the field that was tapped, decides which
 * time it fills. The end picker is built from mStartTime, so a start time must be chosen first. A
 * successful post sends RefreshCalenderEvent and closes the screen.
 */
package com.galnorio.remote.ui.calender

import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityAddCalenderBinding
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.RefreshCalenderEvent
import com.galnorio.remote.model.SelectPersonEvent
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.ui.im.xycall.InvitationActivity
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.util.ToastUtil
import com.galnorio.remote.widget.JsonCallBack
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jaaksi.pickerview.picker.TimePicker

/**
 * 会议预约界面
 */
class AddCalenderActivity : BaseActivity<ActivityAddCalenderBinding>(),
    TimePicker.OnTimeSelectListener {
    private var mTimePicker: TimePicker? = null
    val sSimpleDateFormat = SimpleDateFormat("MM月dd日")
    /**
     * Both stored times are written in this pattern, and goSelectEndDate parses mStartTime back
     * with it, so the format used for writing and for reading must stay the same.
     */
    val mFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    /**
     * Set by the tapped date field before its picker opens, so onTimeSelect knows whether the
     * picked date is the start or the end.
     */
    private var isShowStart = true
    private var mStartTime = ""
    private var mEndTime = ""
    /**
     * Participant ids from the last selection, each followed by a comma, such as "a,b,". It stays
     * empty until a SelectPersonEvent arrives.
     */
    private var mJoinUserStr = ""
    private var mJoinUserNameStr = ""

    private var userAccount = ""
    private var userId = ""
    override fun initData() {
        userAccount = SharedPreferenceUtil.getInstance().get(this, "userAccount", "") as String
        userId = SharedPreferenceUtil.getInstance().get(this, "userId", "") as String
        binding.tvStartDate.setOnClickListener {
            isShowStart = true
            selectStartDate()
        }
        binding.tvEndDate.setOnClickListener {
            isShowStart = false
            goSelectEndDate()
        }
        binding.tvPerson.setOnClickListener { goSelectPerson() }
        binding.btnConfirm.setOnClickListener { goCreateMeeting() }
        binding.title.ivBack.setOnClickListener { finish() }
        // Registration is needed to receive SelectPersonEvent from the invitation screen, and
        // onDestroy removes it.
        EventBus.getDefault().register(this)
    }

    private fun goCreateMeeting() {
        val map = HashMap<String, String>()
        map["Account"] = userAccount//账号
        map["MeetingName"] = binding.etTitle.text.toString()
        map["Remark"] = binding.etContent.text.toString()
        // Each booking gets a new six-digit password, which is sent only after SM4Util encrypts it
        // with the stored encryptPwdGeneric value.
        val password = generateCheckPass()
        val encryptPwdGeneric =
            SharedPreferenceUtil.getInstance().get(this, "encryptPwdGeneric", "") as String
        val encryptString = SM4Util.encrypt_ECB_Padding_Data(encryptPwdGeneric, password)
        map["PWD"] = encryptString//加密后的会议密码

        map["StartTime"] = mStartTime
        map["EndTime"] = mEndTime
        // The ids already end with a comma, so adding the user's own id gives "a,b," + "me" =
        // "a,b,me". If nobody was selected, the list holds only the user's own id.
        map["UserList"] = mJoinUserStr + userId//+自己的id

        val IntegrityMD5 =
            SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
        OkGo.post<BaseResponse<String>>("https://interface.example/api/AndroidApiCore/MeetingReminders")
            .params(OkParamsUtil.getBaseMapParams(map, IntegrityMD5))
            .execute(object : JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    // The refresh event is posted before finish(), so any subscribers can reload.
                    EventBus.getDefault().post(RefreshCalenderEvent())
                    ToastUtil.showToast(this@AddCalenderActivity, "预约完成")
                    finish()
                }
            })
    }

    /**
     * 生成6位数字会议密码
     */
    fun generateCheckPass(): String? {
        var str = ""
        var i = 0
        val random = SecureRandom()
        // i runs from 1 to 6, so the loop adds exactly six digits, each one picked by
        // SecureRandom.
        do {
            i++
            str += "0123456789"[random.nextInt(10)]
        } while (i <= 5)
        return str
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectPersonEvent) {
        // Each event replaces the earlier selection instead of adding to it, and the shown text
        // keeps the trailing comma.
        mJoinUserStr = ""
        mJoinUserNameStr = ""
        for (s in event.mSelectList) {
            mJoinUserStr += ("$s,")
        }
        for (s in event.mSelectNameList) {
            mJoinUserNameStr += ("$s,")
        }
        binding.tvPerson.text = (mJoinUserNameStr)
    }

    private fun goSelectPerson() {
        val intent = Intent(this, InvitationActivity::class.java)
        intent.putExtra("action", "SELECT")
        startActivity(intent)
    }

    private fun goSelectEndDate() {
        // The end range is worked out from the start time, so the end picker cannot be built until
        // a start has been picked.
        if (mStartTime.isEmpty()) {
            ToastUtil.showToast(this, "请选择开始时间")
            return
        }
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = mFormat.parse(mStartTime)
        // The earliest end is one minute after the start, and the latest is one year after that.
        // For example, a 10:00 start allows ends from 10:01 up to 10:01 a year later.
        calendar.add(Calendar.MINUTE, 1) //+1分钟
        val currentTime = calendar.time.getTime()
        calendar.add(Calendar.YEAR, 1) //+1年
        val maxTime = calendar.time.getTime() //  这样 maxTime 就是你所加一年后年份的时间了
        // A new picker is built on every tap and replaces the earlier one in mTimePicker. Its
        // minutes step by 30, and the last day of the range can be chosen.
        mTimePicker = TimePicker.Builder(
            this, 71, this
        ) //设置分钟间隔的步进值，如：间隔30分钟
            .setTimeMinuteOffset(30) //设置可选日期范围区间,从开始时间到 一年后
            .setRangDate(currentTime, maxTime)
            .setContainsEndDate(true)
            .create()
        mTimePicker?.show()
    }

    private fun selectStartDate() {
        val calendar: Calendar = Calendar.getInstance()
        // Start times can be picked from the current moment up to exactly one year later.
        val currentTime = calendar.time.getTime()
        calendar.add(Calendar.YEAR, 1) //+1年
        val maxTime = calendar.time.getTime() //  这样 maxTime 就是你所加一年后年份的时间了
        mTimePicker = TimePicker.Builder(
            this, 71, this
        ) //设置分钟间隔的步进值，如：间隔30分钟
            .setTimeMinuteOffset(30) //设置可选日期范围区间,从当前时间到 一年后
            .setRangDate(currentTime, maxTime)
            .setContainsEndDate(true)
            .create()
        mTimePicker?.show()
    }

    override fun initView() {
        binding.title.tvTitle.text = "预约会议"
    }

    override fun immersionBarInit() {

        ImmersionBar.with(this)
            .statusBarColor(R.color.mainBlue)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Both pickers call this. The formatted text is stored for the request and also shown in the
     * field that was tapped.
     */
    override fun onTimeSelect(picker: TimePicker, date: Date) {
        if (isShowStart) {
            mStartTime = mFormat.format(date)
            binding.tvStartDate.text = mStartTime
        } else {
            mEndTime = mFormat.format(date)
            binding.tvEndDate.text = mEndTime
        }
    }
}
