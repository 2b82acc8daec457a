// Stand-in for MaterialFilePicker (not served on Maven Central): the builder that starts
// FilePickerActivity for a result; the picked file's path comes back in
// FilePickerActivity.RESULT_FILE_PATH.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

import com.nbsp.materialfilepicker.ui.FilePickerActivity;

public class MaterialFilePicker {
    private Activity activity;
    private int requestCode;
    private String title;
    private boolean hiddenFiles;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MaterialFilePicker withTitle(String title) {
        this.title = title;
        return this;
    }

    /** true lists the files whose name starts with a dot too. */
    public MaterialFilePicker withHiddenFiles(boolean hiddenFiles) {
        this.hiddenFiles = hiddenFiles;
        return this;
    }

    /** The picker has no menu to close; nothing to do. */
    public MaterialFilePicker withCloseMenu(boolean closeMenu) {
        return this;
    }

    /** The picker filters nothing, folders are always listed; nothing to do. */
    public MaterialFilePicker withFilterDirectories(boolean filterDirectories) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, FilePickerActivity.class)
                .putExtra(FilePickerActivity.ARG_TITLE, title)
                .putExtra(FilePickerActivity.ARG_HIDDEN, hiddenFiles);
        activity.startActivityForResult(intent, requestCode);
    }
}
