/*
 * Shows the files attached to one training node, which arrives as a serialized TrainListModel, and
 * lets the user view, download, re-remark, delete and upload them. initData reads the model and
 * calls getFileList, which posts to the service and rebuilds the adapter from the returned list.
 * The adapter reports row actions back through the OnTrainFileListener methods by list position.
 * Edit, delete and upload each post a request and, on success, call getFileList again, so mList
 * and the adapter are replaced whole. Downloads use a separate OkHttpClient with Basic
 * credentials, decrypt the body with SM4 and cache it under filesDir.
 */
package com.galnorio.remote.ui.train

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.nbsp.materialfilepicker.MaterialFilePicker
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener
import com.galnorio.remote.R
import com.galnorio.remote.adapter.TrainFileAdapter
import com.galnorio.remote.databinding.ActivityTrainBinding
import com.galnorio.remote.listener.OnTrainFileListener
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.TrainFileListModel
import com.galnorio.remote.model.TrainListModel
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.util.FileUtil
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.DialogJsonCallBack
import com.galnorio.remote.widget.JsonCallBack
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request

class TrainActivity : BaseActivity<ActivityTrainBinding>(), OnTrainFileListener {
    /**
     * Node taken from the launching intent; the node ID sent to the service falls back to an empty
     * value when this is null.
     */
    var mModel: TrainListModel? = null
    /**
     * Every position-based callback indexes into this list; getFileList replaces it rather than
     * mutating it, so positions match the list the current adapter was built with.
     */
    var mList: MutableList<TrainFileListModel> = arrayListOf()
    var mAdapter: TrainFileAdapter? = null
    /**
     * Used only for file downloads; API calls go through OkGo instead.
     */
    val okHttpClient = OkHttpClient()
    /**
     * Its bytes are the SM4 key used to decrypt downloaded files in onDownLoad.
     */
    private var encryptPwd: String = ""
    /**
     * Root folder and download link form the base of every file URL:
     * link/root/learning/courseListId/file_Path.
     */
    private var FTPRootFolder: String = ""
    private var FTPDownloadLink: String = ""
    /**
     * FTPUser and FTPPassword become the Basic Authorization header for downloads; onLook passes
     * the bare URL to its viewers.
     */
    private var FTPUser: String = ""
    private var FTPPassword = ""

    override fun initData() {
        intent?.apply {
            // The nullable cast makes a missing extra yield null instead of throwing.
            mModel = getSerializableExtra("model") as TrainListModel?
            binding.tvContent.text = mModel?.remark
        }
        binding.title.tvTitle.text = mModel?.nodeName
        getFileList()
    }

    /**
     * Sends nodeid and account, wrapped by getBaseMapParams together with the stored IntegrityMD5
     * value; on success it swaps mList and rebuilds the adapter, and any failure is left to
     * JsonCallBack.
     */
    fun getFileList() {
        val params = HashMap<String, String>()
        params["nodeid"] = mModel?.nodeId ?: ""
        params["account"] = SharedPreferenceUtil.getInstance().get(this, "userAccount", "") as String
        var url = "https://interface.service.example/api/AndroidApiCore/GetCoursesFilesList"
        OkGo.post<BaseResponse<List<TrainFileListModel>>>(url)
            .params(
                OkParamsUtil.getBaseMapParams(
                    params,
                    SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
                )
            )
            .execute(object : JsonCallBack<BaseResponse<List<TrainFileListModel>>>() {
                override fun onSuccess(response: Response<BaseResponse<List<TrainFileListModel>>>) {
                    // toMutableList gives a fresh list on each refresh, so earlier positions no
                    // longer refer to it.
                    mList = response.body().data.toMutableList()
                    setResultSuccess()
                }
            })
    }

    private fun setResultSuccess() {
        // A new adapter is built rather than notifying the old one, because mList now refers to a
        // different list object; the activity itself is the listener for row actions.
        mAdapter = TrainFileAdapter(this, mList, this)
        binding.rvContainer.adapter = mAdapter
    }

    override fun initView() {
        // These preference values are read once here; onDownLoad and onLook use the copies, not
        // the preferences.
        encryptPwd = SharedPreferenceUtil.getInstance().get(this, "encryptPwd", "") as String
        FTPRootFolder = SharedPreferenceUtil.getInstance().get(this, "FTPRootFolder", "") as String
        FTPDownloadLink =
            SharedPreferenceUtil.getInstance().get(this, "FTPDownloadLink", "") as String
        FTPUser = SharedPreferenceUtil.getInstance().get(this, "FTPUser", "") as String
        FTPPassword = SharedPreferenceUtil.getInstance().get(this, "FTPPassword", "") as String

        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.itemAnimator = DefaultItemAnimator()
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        // Starts the upload chain: permission check, file picker, onActivityResult, then
        // upFileToWeb.
        binding.title.tvRight.setOnClickListener {
            checkSDPermission()
        }
    }

    //checkSD读写权限
    private fun checkSDPermission() {
        // When the permission is granted, the picker opens; when it is denied with a rationale, a
        // dialog offers to retry; otherwise only a toast is shown.
        SoulPermission.getInstance().checkAndRequestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            object : CheckRequestPermissionListener {
                override fun onPermissionOk(permission: Permission) {
                    openFileSelect()
                }

                override fun onPermissionDenied(permission: Permission) {
                    if (permission.shouldRationale()) {
                        //提示用户权限的重要性，可弹出一个dialog,用户点击时再调用checkAndRequestPermission申请一次权限即可，系统会判断是否勾选了NEVER ASK AGAIN，若勾选了则不会弹出系统的权限对话框。
                        val builder: AlertDialog.Builder =
                            AlertDialog.Builder(this@TrainActivity).setTitle("提示")
                                .setMessage("如果你拒绝了权限，你将无法打开保存文件，请点击授予权限")
                        // Running the whole check again lets the system show its permission dialog
                        // a second time.
                        builder.setPositiveButton("授予") { dialog, which -> checkSDPermission() }
                            .create().show()
                    } else {
                        Toast.makeText(
                            this@TrainActivity,
                            "本次打开保存文件授权失败,请手动去设置页打开权限，或者重试授权权限", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        )
    }

    private fun openFileSelect() {
        // Request code 1 is the value onActivityResult matches to recognise the picked file.
        MaterialFilePicker()
            .withActivity(this)
            .withCloseMenu(true)
            .withHiddenFiles(true)
            .withFilterDirectories(false)
            .withTitle("文件夹")
            .withRequestCode(1)
            .start()
    }

    override fun immersionBarInit() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.mainBlue)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onDownLoad(position: Int) {
        val url =
            (FTPDownloadLink + "/" + FTPRootFolder + "/learning/" + mList[position].courseListId + "/" + mList[position].file_Path)
                .replace("\\", "/")
        // The cache name is file_ID plus the file type, for example "12.pdf", so the same file ID
        // and type map to one cache entry.
        val cacheFile =
            filesDir.absolutePath + File.separator + mList[position].file_ID + "." + mList[position].fileType
        // If the resolved cache path falls outside filesDir, the tap does nothing: no toast and no
        // request.
        if (!isInsideDir(filesDir, File(cacheFile))) {
            return
        }
        var cacheDelFile = File(cacheFile)
        // An existing cache file is opened as it is, with no network call.
        if (cacheDelFile.exists()) {
            startActivity(
                Intent(this, TbsReaderViewActivity::class.java)
                    .putExtra("path", cacheDelFile.absolutePath)
                    .putExtra("name", mList[position].fileName)
                    .putExtra("fileType", mList[position].fileType)
            )
        } else {
            val authString = Credentials.basic(FTPUser, FTPPassword)
            val request: Request = Request.Builder()
                .header("Authorization", authString)
                .get()
                .url(url)
                .build()
            // enqueue runs these callbacks on an OkHttp worker thread, which is why the toast is
            // posted with runOnUiThread.
            okHttpClient.newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { Toast.makeText(this@TrainActivity, "下载失败", Toast.LENGTH_SHORT).show() }
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    // An error status has no file to decrypt or cache.
                    if (!response.isSuccessful) {
                        response.close()
                        // The response is closed first, then handed to onFailure so an error
                        // status shows the same toast as a network error.
                        onFailure(call, IOException("HTTP " + response.code))
                        return
                    }
                    // 下载的文件经SM4加密，解密后缓存到本地
                    var file = FileUtil.bytes2File(SM4Util.decrypt_ECB_Padding(
                        encryptPwd.toByteArray(),
                        response.body?.bytes()
                    ), cacheFile)
                    // The viewer opens only if bytes2File left a file at the cache path.
                    if (file.exists()) {
                        startActivity(
                            Intent(this@TrainActivity, TbsReaderViewActivity::class.java)
                                .putExtra("path", file.absolutePath)
                                .putExtra("name", mList[position].fileName)
                                .putExtra("fileType", mList[position].fileType)
                        )
                    }
                }

            })
        }
    }

    /**
     * Example: "files/../x" canonicalizes to a path beside filesDir, so it fails the prefix test.
     * The added separator stops a sibling such as "files2" from matching, and it also rejects the
     * base directory itself.
     */
    private fun isInsideDir(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    override fun onEdit(position: Int) {
        // Looks up the row by position in the current mList.
        showChangeFileDialog(mList[position])
    }

    /**
     * The dialog is prefilled with the current remark; Cancel only dismisses it, and Confirm sends
     * the edited text.
     */
    private fun showChangeFileDialog(trainFileListModel: TrainFileListModel) {
        var builder: QMUIDialog.EditTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("备注")
        builder.setDefaultText(trainFileListModel.remark)
        builder.addAction("取消") { dialog, index -> dialog.dismiss() }
        builder.addAction("确认") { dialog, index ->
            var text = builder.editText.text
            trainChangeFile(trainFileListModel, text)
            dialog.dismiss()
        }
        builder.show()
    }

    private fun trainChangeFile(trainFileListModel: TrainFileListModel, text: CharSequence) {
        val params = HashMap<String, String>()
        params["FileID"] = trainFileListModel.file_ID
        params["Remark"] = text.toString()
        // Sort is always sent as "0"; only the remark changes here.
        params["Sort"] = "0"
        params["Account"] = SharedPreferenceUtil.getInstance().get(this, "userAccount", "") as String
        var url = "https://interface.service.example/api/AndroidApiCore/CoursesFilesUpOperation"
        OkGo.post<BaseResponse<String>>(url)
            .params(
                OkParamsUtil.getBaseMapParams(
                    params,
                    SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
                )
            )
            .execute(object :
                JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>?) {
                    // The list is reloaded from the server instead of patching the row, so a
                    // successful edit replaces mList and the adapter.
                    getFileList()
                }
            })
    }

    override fun onDelete(position: Int) {
        showDeleteFileDialog(mList[position])
    }

    /**
     * asConfirm runs the lambda only when the user confirms; dismissing the popup sends nothing.
     */
    private fun showDeleteFileDialog(trainFileListModel: TrainFileListModel) {
        XPopup.Builder(this)
            .asConfirm("提示", "是否删除${trainFileListModel.fileName}？",
                {
                    trainDeleteFile(trainFileListModel)
                })
            .show()

    }

    private fun trainDeleteFile(trainFileListModel: TrainFileListModel) {
        val params = HashMap<String, String>()
        // The file's ID is sent under the NodeId key for deletion.
        params["NodeId"] = trainFileListModel.file_ID
        params["Account"] = SharedPreferenceUtil.getInstance().get(this, "userAccount", "") as String
        var url = "https://interface.service.example/api/AndroidApiCore/CoursesFilesDelOperation"
        OkGo.post<BaseResponse<String>>(url)
            .params(
                OkParamsUtil.getBaseMapParams(
                    params,
                    SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
                )
            )
            .execute(object :
                JsonCallBack<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>?) {
                    getFileList()
                }
            })
    }

    /**
     * Builds the same URL as onDownLoad but without credentials or decryption, then picks a viewer
     * by the lowercased type. For example, "MP4" goes to the player, and any type not listed opens
     * in X5WebViewActivity.
     */
    override fun onLook(position: Int) {
        val url =
            (FTPDownloadLink + "/" + FTPRootFolder + "/learning/" + mList[position].courseListId + "/" + mList[position].file_Path)
                .replace("\\", "/")
        when (mList[position].fileType.toLowerCase()) {
            "mp4" -> {
                SimplePlayerActivity.startActivity(this, url)
            }
            "jpg", "jpeg", "png", "webp" -> {
                startActivity(
                    Intent(this, TrainPhotoViewActivity::class.java)
                        .putExtra("path", url)
                        .putExtra("title", mList[position].fileName)
                )
            }
            "pdf" -> {
                startActivity(
                    Intent(this, PDFViewActivity::class.java)
                        .putExtra("path", url)
                        .putExtra("title", mList[position].fileName)
                )
            }
            else -> {
                startActivity(
                    Intent(this, X5WebViewActivity::class.java)
                        .putExtra("path", url)
                        .putExtra("title", mList[position].fileName)
                )
            }
        }
    }


    /**
     * Only request code 1 with RESULT_OK and a non-null path leads to an upload; a cancelled
     * picker is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val filePath = data?.getStringExtra(com.nbsp.materialfilepicker.ui.FilePickerActivity.RESULT_FILE_PATH)
            if (filePath != null) {
                upFileToWeb(filePath)
            }
        }
    }

    /**
     * Attaches the chosen file as "Files" next to the signed node and account params, then reloads
     * the list on success.
     */
    private fun upFileToWeb(filePath: String) {
        val params = HashMap<String, String>()
        params["NodeId"] = mModel?.nodeId ?: ""
        params["Account"] = SharedPreferenceUtil.getInstance().get(this, "userAccount", "") as String
        var url = "https://interface.service.example/api/AndroidApiCore/TrainingUploadPictures"
        OkGo.post<BaseResponse<String>>(url)
            .params(
                OkParamsUtil.getBaseMapParams(
                    params,
                    SharedPreferenceUtil.getInstance().get(this, "IntegrityMD5", "") as String
                )
            )
            .params("Files", File(filePath))
            .execute(object : DialogJsonCallBack<BaseResponse<String>>(this) {
                override fun onSuccess(response: Response<BaseResponse<String>>?) {
                    getFileList()
                }
            })
    }
}
