/*
 * Lets the user choose whether camera and audio start on when joining a meeting, check for app
 * upgrades and open the user manual. The two switches are loaded from the "openCamera" and
 * "openAudio" preferences before their listeners are attached. Each toggle then writes back at
 * once, and MyFragment reads these keys each time its meeting button is pressed.
 */
package com.galnorio.remote.ui.my

import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.tencent.bugly.beta.Beta
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivitySettingBinding
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.util.SharedPreferenceUtil

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initData() {
        val openCamera = SharedPreferenceUtil.getInstance().get(this, "openCamera", false) as Boolean
        val openAudio = SharedPreferenceUtil.getInstance().get(this, "openAudio", false) as Boolean
        // These states are set before the listeners below exist, so restoring them writes nothing
        // back.
        binding.switchVideo.isChecked = openCamera
        binding.switchAudio.isChecked = openAudio

        // Each change is saved immediately; the screen has no separate save step.
        binding.switchVideo.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                SharedPreferenceUtil.getInstance().put(this,"openCamera",true)
            }else{
                SharedPreferenceUtil.getInstance().put(this,"openCamera",false)
            }
        }

        binding.switchAudio.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                SharedPreferenceUtil.getInstance().put(this,"openAudio",true)
            }else{
                SharedPreferenceUtil.getInstance().put(this,"openAudio",false)
            }
        }

        binding.btnCheckUpgrade.setOnClickListener{
            checkUpgrade()
        }

    }

    override fun immersionBarInit() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.mainBlue)
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun initView() {
        binding.title.tvTitle.text = "设置"
        binding.title.ivBack.setOnClickListener{finish()}
        // Shows the installed package version.
        binding.tvVersion.text = QMUIPackageHelper.getAppVersion(this)

        binding.tvHelper.setOnClickListener{
            startActivity(Intent(this,UserHelperActivity::class.java))
        }


    }


    private fun intToIP(ip: Int): String {
        return (ip and 0xFF).toString() + "." +
                (ip shr 8 and 0xFF) + "." + (ip shr 16 and 0xFF) + "." +
                (ip shr 24 and 0xFF)
    }

    //检测升级
    private fun checkUpgrade() {
        // Bugly's upgrade check, run on demand from the upgrade button.
        Beta.checkUpgrade(true, false)
    }

}
