/*
 * Runs the call screen for a call already placed. initData shows the intent's title and number,
 * restores the mute flags, registers with EventBus and starts XyCallPresenter, which marks the
 * call connected. With the CallMove extra it also builds XyCallMovePresenter over CallList, and
 * CallMoveModel events on the bus relabel the screen. onDestroy ends the call-move presenter,
 * hangs up when the screen is finishing and unregisters.
 */
package com.galnorio.remote.ui.im.xycall

import com.ainemo.sdk.otf.NemoSDK
import com.galnorio.remote.databinding.ActivityCallBinding
import com.galnorio.remote.model.CallMoveModel
import com.galnorio.remote.ui.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通话界面：显示呼叫的名称和号码，麦克风、摄像头开关，挂断；CallMove 时依次呼叫 CallList
 */
class XyCallActivity : BaseActivity<ActivityCallBinding>() {

    /**
     * These flags are toggled by the mic and video buttons and drawn by showMuteState; initData
     * sets them first from the intent extras.
     */
    private var muteAudio = false
    private var muteVideo = false
    private lateinit var presenter: XyCallPresenter
    /**
     * This stays null unless the intent asked for CallMove, so onDestroy's CallComplete runs only
     * in call-move sessions.
     */
    private var callMovePresenter: XyCallMovePresenter? = null

    override fun initView() {
        binding.dropCall.setOnClickListener {
            NemoSDK.getInstance().hangup()
            finish()
        }
        binding.muteMicBtn.setOnClickListener {
            muteAudio = !muteAudio
            showMuteState()
        }
        binding.closeVideo.setOnClickListener {
            muteVideo = !muteVideo
            showMuteState()
        }
    }

    override fun initData() {
        showCall(intent.getStringExtra("title") ?: "", intent.getStringExtra("number") ?: "")
        muteAudio = intent.getBooleanExtra("muteAudio", false)
        muteVideo = intent.getBooleanExtra("muteVideo", false)
        showMuteState()
        // Registration comes before the presenters are built, so events they post from then on
        // reach onCallMove.
        EventBus.getDefault().register(this)
        presenter = XyCallPresenter(this)
        presenter.start()
        if (intent.getBooleanExtra("CallMove", false)) {
            // A missing list becomes an empty list, not null.
            val callList = intent.getParcelableArrayListExtra<CallMoveModel>("CallList") ?: ArrayList()
            callMovePresenter = XyCallMovePresenter(presenter, callList)
        }
    }

    private fun showCall(title: String, number: String) {
        binding.viewCallDetail.tvCallName.text = title
        binding.tvCallNumber.text = number
    }

    private fun showMuteState() {
        binding.muteMicBtn.isSelected = muteAudio
        binding.muteMicBtnLabel.text = if (muteAudio) "取消静音" else "静音"
        binding.closeVideo.isSelected = muteVideo
        binding.videoMuteText.text = if (muteVideo) "开启视频" else "关闭视频"
    }

    fun showCallConnected() {
        binding.viewCallDetail.tvCallTips.text = "通话中"
    }

    /**
     * The call-move presenter posts the entry it has just reached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallMove(model: CallMoveModel) {
        // The hospital name and the doctor name are joined with no separator, so "A" and "B" show
        // as "AB".
        showCall(model.hospitalname + model.assistantDutyDoctorName, model.callNumber)
    }

    override fun onDestroy() {
        super.onDestroy()
        // CallComplete runs on every destroy, a configuration change included, while the hang-up
        // below runs only when finishing.
        callMovePresenter?.CallComplete()
        // the back key or any other way out ends the call as 挂断 does
        if (isFinishing) NemoSDK.getInstance().hangup()
        EventBus.getDefault().unregister(this)
    }
}
