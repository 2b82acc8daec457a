/*
 * Robolectric tests that use the training screens as a user would, against data that the shared
 * AppTest setup serves. The tests cover the course tree's add, rename and delete dialogs, and a
 * course's file list with upload, download, remark edit, delete and opening each file type. Each
 * test starts from openTree or openCourse, which log in and reach the tree through the main
 * screen's tab. Every later screen is built from the intent the previous one started, because
 * Robolectric records started activities without running them. After each action the helpers
 * settle or wait on a condition, because lists, dialogs and toasts update only after the app's
 * background work.
 */
package com.galnorio.remote

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.Space
import android.widget.TextView
import android.widget.VideoView
import com.galnorio.remote.R
import com.galnorio.remote.ui.train.SimplePlayerActivity
import com.galnorio.remote.ui.train.TbsReaderViewActivity
import com.galnorio.remote.ui.train.TrainActivity
import com.galnorio.remote.ui.train.TrainFragment
import com.galnorio.remote.ui.train.TrainPhotoViewActivity
import com.galnorio.remote.ui.train.X5WebViewActivity
import com.nbsp.materialfilepicker.ui.FilePickerActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI

class TrainTest : AppTest() {

    @Test
    fun courseTreeAddRenameDelete() {
        val tree = openTree()
        // The child course's indent spacer is wider than its parent's. This shows that 超声基础 is
        // nested under 超声培训 once openTree has expanded it.
        assertTrue(nodeIndent(tree, "超声基础") > nodeIndent(tree, "超声培训"))

        change(tree, "超声培训", "新增")
        val add = dialogRoot()
        assertEquals("超声培训", add.findViewById<TextView>(R.id.tv_parent).text.toString())
        // Confirming with the name still empty must leave the dialog showing, so the same dialog
        // is then filled in and confirmed again.
        add.findViewById<View>(R.id.btn_confirm).performClick()
        settle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        add.findViewById<EditText>(R.id.et_name).setText("心脏超声")
        add.findViewById<EditText>(R.id.et_remark).setText("心脏切面")
        add.findViewById<View>(R.id.btn_confirm).performClick()
        // Saving rebuilds the tree collapsed. reloaded therefore waits for the child to vanish and
        // expands the top course again before the new node can be found.
        reloaded(tree)
        assertNotNull(tree.withText("心脏超声"))

        change(tree, "心脏超声", "修改")
        val edit = dialogRoot()
        // The edit dialog opens with the node's current remark filled in, which proves that the
        // add stored the remark.
        assertEquals("心脏切面", edit.findViewById<EditText>(R.id.et_remark).text.toString())
        edit.findViewById<EditText>(R.id.et_name).setText("心脏超声进阶")
        edit.findViewById<View>(R.id.btn_confirm).performClick()
        reloaded(tree)
        assertNotNull(tree.withText("心脏超声进阶"))

        change(tree, "心脏超声进阶", "删除")
        // The confirm text sits in the latest dialog. tap climbs to a clickable view or a list
        // row, because the text view itself may not take the click.
        tap(dialogRoot().withText("确定")!!)
        waitUntil("the delete toast") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        reloaded(tree)
        assertNull(tree.withText("心脏超声进阶"))
        // Deleting the new node must leave its sibling course in place.
        assertNotNull(tree.withText("超声基础"))
    }

    @Test
    fun courseFileUploadListsDownloadOpensReader() {
        val train = openCourse("超声基础")
        // The course screen shows the course's description, and its list holds two files before
        // any upload.
        assertEquals("超声成像的基础知识", train.binding.tvContent.text.toString())
        waitUntil("the file list") { train.rows().size == 2 }
        val bytes = "探头频率与穿透深度".toByteArray()
        upload(train, "笔记.txt", bytes)

        val row = train.rows().first { it.withText("笔记.txt") != null }
        row.findViewById<View>(R.id.iv_download).performClick()
        waitUntil("the reader to start") { started(train)?.component?.className == TbsReaderViewActivity::class.java.name }
        val open = shadowOf(train).nextStartedActivity
        // The reader's intent carries a local path whose bytes must equal the uploaded ones, so
        // the download round-trips the content unchanged.
        assertArrayEquals(bytes, File(open.getStringExtra("path")!!).readBytes())
        val reader = Robolectric.buildActivity(TbsReaderViewActivity::class.java, open).setup().get()
        assertEquals("笔记.txt", reader.binding.title.tvTitle.text.toString())
        assertNotNull(reader.window.decorView.withText("探头频率与穿透深度"))

        // A second tap must start the reader with the same path as the first.
        row.findViewById<View>(R.id.iv_download).performClick()
        assertEquals(open.getStringExtra("path"), started(train)?.getStringExtra("path"))
    }

    @Test
    fun courseFileRemarkEditAndDelete() {
        val train = openCourse("超声基础")
        // A second screen for the same course loads its list now and is not refreshed afterwards.
        // It therefore keeps a row for the file that this test later deletes through the first
        // screen.
        val stale = Robolectric.buildActivity(TrainActivity::class.java, train.intent).setup().get()
        waitUntil("the file list") { train.rows().size == 2 && stale.rows().size == 2 }

        train.rows()[0].findViewById<View>(R.id.iv_edit).performClick()
        settle()
        (dialogRoot().withText("课程简介") as EditText).setText("成像原理总览")
        tap(dialogRoot().withText("确认")!!)
        // Rows show the remark after the prefix 备注：, so the new value appears as 备注：成像原理总览.
        waitUntil("the new remark") { train.rows()[0].withText("备注：成像原理总览") != null }

        train.rows()[0].findViewById<View>(R.id.iv_delete).performClick()
        tap(dialogRoot().withText("确定")!!)
        waitUntil("the file to go") { train.rows().size == 1 }
        // The first row was 课程说明.txt, so after the delete that name must be gone from the whole
        // screen.
        assertNull(train.window.decorView.withText("课程说明.txt"))

        // Downloading the deleted file from the out-of-date screen must fail with a toast, start
        // no viewer and leave no file in the app's files directory.
        stale.rows()[0].findViewById<View>(R.id.iv_download).performClick()
        waitUntil("the failed download") { ShadowToast.getTextOfLatestToast() == "下载失败" }
        assertNull(started(stale))
        assertFalse(File(stale.filesDir, "501.txt").exists())
    }

    @Test
    fun courseFileLookOpensByTypeAndDecrypts() {
        val train = openCourse("超声基础")
        waitUntil("the file list") { train.rows().size == 2 }

        // A text file opens in X5WebViewActivity, which loads a local file URL. Reading that URL
        // back checks the exact text the web view receives.
        train.rows().first { it.withText("课程说明.txt") != null }.performClick()
        val text = shadowOf(train).nextStartedActivity
        assertEquals(X5WebViewActivity::class.java.name, text.component?.className)
        val web = Robolectric.buildActivity(X5WebViewActivity::class.java, text).setup().get()
        assertEquals("课程说明.txt", web.binding.title.tvTitle.text.toString())
        waitUntil("the page") { shadowOf(web.binding.webview).lastLoadedUrl != null }
        assertEquals("超声基础课程：成像原理、探头选择与图像调节。",
            File(URI(shadowOf(web.binding.webview).lastLoadedUrl)).readText())

        // These bytes are uploaded as 演示.mp4. Tapping the row must start SimplePlayerActivity, and
        // its VideoView must get a path that holds exactly these bytes.
        val video = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112, 109, 112, 52, 50, -1, 7)
        upload(train, "演示.mp4", video)
        train.rows().first { it.withText("演示.mp4") != null }.performClick()
        val play = shadowOf(train).nextStartedActivity
        assertEquals(SimplePlayerActivity::class.java.name, play.component?.className)
        val player = Robolectric.buildActivity(SimplePlayerActivity::class.java, play).setup().get()
        // The VideoView is the first child of the player's container.
        val videoView = player.binding.videoPlayer.getChildAt(0) as VideoView
        waitUntil("the video") { shadowOf(videoView).videoPath != null }
        assertArrayEquals(video, File(shadowOf(videoView).videoPath).readBytes())

        train.rows().first { it.withText("切面示意.png") != null }.performClick()
        val look = shadowOf(train).nextStartedActivity
        assertEquals(TrainPhotoViewActivity::class.java.name, look.component?.className)
        // An earlier instance of the photo screen is created, destroyed and settled first. The
        // screen checked next must still receive its image after that teardown.
        Robolectric.buildActivity(TrainPhotoViewActivity::class.java, look).create().destroy()
        settle()
        val photo = Robolectric.buildActivity(TrainPhotoViewActivity::class.java, look).setup().get()
        waitUntil("the photo") { photo.binding.pvImg.drawable is BitmapDrawable }
        val bitmap = (photo.binding.pvImg.drawable as BitmapDrawable).bitmap
        // The picture is twice as wide as it is high, so this checks that the view keeps the
        // aspect ratio at whatever scale it applies.
        assertEquals("the seeded 16x8 picture, scaled to the view", bitmap.width, 2 * bitmap.height)
    }

    // ---- helpers ----

    private val application get() = context as android.app.Application

    /** Logs in, opens the 培训 tab and waits for the course tree; returns the tree's container. */
    private fun openTree(): ViewGroup {
        val main = mainScreen(login()).get()
        main.binding.tvBtn3.performClick()
        // The third tab button's fragment is registered under the tag tab2. The cast fails at once
        // if the tab shows something else.
        val fragment = main.supportFragmentManager.findFragmentByTag("tab2") as TrainFragment
        val tree = fragment.binding.llContainer
        waitUntil("the course tree") { tree.withText("超声培训") != null }
        // Only the top course is expanded, so its direct children, such as 超声基础, become visible.
        expand(tree, "超声培训")
        return tree
    }

    /** From the tree, taps the course's name and starts the course screen it opens. */
    private fun openCourse(name: String): TrainActivity {
        val tree = openTree()
        tree.withText(name)!!.performClick()
        // The tapped name's intent is only recorded, so the course screen is built from it. The
        // title check proves that the tapped course was passed along.
        val intent = shadowOf(tree.context as Activity).nextStartedActivity
        val train = Robolectric.buildActivity(TrainActivity::class.java, intent).setup().get()
        assertEquals(name, train.binding.title.tvTitle.text.toString())
        return train
    }

    /** Saves a file as the user's, picks it through 上传 and waits for the list to show it. */
    private fun upload(train: TrainActivity, name: String, bytes: ByteArray) {
        // The picker lists external storage, so the file is written there and the storage
        // permission is granted before 上传 in the title bar is tapped.
        File(Environment.getExternalStorageDirectory().apply { mkdirs() }, name).writeBytes(bytes)
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val before = train.rows().size

        train.binding.title.tvRight.performClick()
        val pick = shadowOf(train).nextStartedActivity
        assertEquals(FilePickerActivity::class.java.name, pick.component?.className)
        val picker = Robolectric.buildActivity(FilePickerActivity::class.java, pick).setup().get()
        settle()
        tap(picker.window.decorView.withText(name)!!)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picker's result is delivered to the course screen by hand, because the two
        // activities were built separately and Robolectric does not pass results between them.
        shadowOf(train).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // A QMUI tip dialog shows while the upload runs. It must be dismissed once the list has
        // one more row.
        assertTrue(ShadowDialog.getLatestDialog() is QMUITipDialog && ShadowDialog.getLatestDialog().isShowing)
        waitUntil("the uploaded file to list") { train.rows().size == before + 1 }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun TrainActivity.rows(): List<View> {
        // The helper settles briefly so that polling callers see rows after pending layout work.
        // Only children currently attached to the list container are returned.
        settle(50)
        val list = binding.rvContainer
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps the node row (not its name), which opens or closes its children. */
    private fun expand(tree: View, name: String) {
        var v: View = tree.withText(name)!!
        // The helper climbs from the name to the tree library's node wrapper, whose click opens or
        // closes the node. Clicking the name itself opens the course instead, as openCourse relies
        // on.
        while (v.javaClass.simpleName != "TreeNodeWrapperView") v = v.parent as View
        v.performClick()
    }

    /** Waits for the tree to come back (collapsed), then opens the top course again. */
    private fun reloaded(tree: View) {
        // The child vanishing is the sign that the tree was rebuilt collapsed after a change.
        waitUntil("the tree to reload") { tree.withText("超声基础") == null }
        expand(tree, "超声培训")
    }

    /**
     * The sp_holder Space beside a node's name widens with depth, so its layout width serves as
     * the node's indent level.
     */
    private fun nodeIndent(tree: View, name: String): Int =
        ((tree.withText(name)!!.parent as ViewGroup).findViewById<Space>(R.id.sp_holder)).layoutParams.width

    /** The node's change icon, then the sheet item. */
    private fun change(tree: View, name: String, item: String) {
        (tree.withText(name)!!.parent as ViewGroup).findViewById<View>(R.id.iv_change).performClick()
        settle()
        // The change icon opens a sheet listing items such as 新增, 修改 and 删除, and the item is
        // chosen by its text.
        tap(dialogRoot().withText(item)!!)
        settle()
    }

    /**
     * This always returns the most recent dialog, so callers must open the dialog they mean right
     * before using it.
     */
    private fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** A user's tap: the first clickable view from [view] up, or the list row holding it. */
    private fun tap(view: View) {
        var v = view
        while (true) {
            val parent = v.parent
            // Rows in an AbsListView, such as sheet and picker entries, react to item clicks
            // rather than view clicks. The list's performItemClick is therefore called with the
            // row's position.
            if (parent is AbsListView) {
                parent.performItemClick(v, parent.getPositionForView(v), 0)
                return
            }
            if (v.isClickable) {
                v.performClick()
                return
            }
            // If no clickable view or list is found below the window root, this cast fails and
            // ends the test.
            v = parent as View
        }
    }
}
