/*
 * Sets process-wide UI defaults: the companion registers classic header and footer creators for
 * every SmartRefreshLayout, and onCreate stores the instance in static fields, sets picker
 * defaults, then starts Bugly. initDefaultPicker reads mContext, so that assignment must come
 * first.
 */
package com.galnorio.remote.application

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galnorio.remote.R
import com.tencent.bugly.Bugly
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.util.Util
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

class AppApplication : Application() {

    companion object{
        lateinit var mContext: Context

        lateinit var instance: AppApplication

        /**
         * Runs when the class is first loaded, before onCreate's body, so the creators are
         * registered before any refresh layout is built.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                //指定为经典Header
                ClassicsHeader(context)
            }

            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                //指定为经典Footer
                ClassicsFooter(context)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Both lateinit fields throw if read before this point, so any code that uses them must
        // run after onCreate.
        mContext = this
        instance = this
        initDefaultPicker()
        // crash reports and the upgrade check of 设置 → 检查更新
        Bugly.init(this, getString(R.string.bugly_app_id), false)
    }

    /**
     * 初始化默认值
     */
    private fun initDefaultPicker() {
        run {
            // PickerView 定制
            PickerView.sDefaultVisibleItemCount = 5
            PickerView.sDefaultItemSize = 45
            PickerView.sDefaultIsCirculation = false
            PickerView.sOutTextSize = 12
            PickerView.sCenterTextSize = 15
            PickerView.sCenterColor = mContext.getResources().getColor(R.color.colorFontBlack333333)
            PickerView.sOutColor = mContext.getResources().getColor(R.color.colorFontGray979797)
        }

        run {
            // BasePicker 定制
            val padding: Int = Util.dip2px(mContext, 20f)
            // The same 20dp on all four sides; at a density of 2.0 this is Rect(40, 40, 40, 40) in
            // pixels.
            BasePicker.sDefaultPaddingRect = Rect(
                padding,
                padding,
                padding,
                padding
            )
        }
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE

        run {
            // ItemDecoration 定制
            DefaultCenterDecoration.sDefaultLineWidth = 0.5f
            DefaultCenterDecoration.sDefaultLineColor = mContext.getResources().getColor(R.color.colorLineGrayE9E9E9)
            val left: Int =  Util.dip2px(mContext, 10f)
            // Top and bottom are negated, so at density 2.0 the margin rect is Rect(20, -4, 20,
            // -4).
            val top = -Util.dip2px(mContext, 2f)
            val right: Int = Util.dip2px(mContext, 10f)
            val bottom = -Util.dip2px(mContext, 2f)
            DefaultCenterDecoration.sDefaultMarginRect = Rect(left, top, right, bottom)
        }
    }
}
