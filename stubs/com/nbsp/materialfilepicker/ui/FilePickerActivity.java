// Stand-in for MaterialFilePicker (not served on Maven Central): lists a folder (the external storage
// folder, or the app's files folder when that is missing), folders first, in a ListView built in code.
// Tapping a folder opens it, back goes up again; tapping a file returns RESULT_OK with its absolute
// path in RESULT_FILE_PATH.
package com.nbsp.materialfilepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the folder in a plain ListView under a path header, both built in code, where
 * MaterialFilePicker uses its own toolbar and RecyclerView layout.
 */
public class FilePickerActivity extends Activity {
    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_HIDDEN = "arg_hidden";

    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView header;
    private File root;
    private File dir;
    private boolean hidden;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra(ARG_TITLE);
        hidden = getIntent().getBooleanExtra(ARG_HIDDEN, false);
        if (title != null) {
            setTitle(title);
        }
        root = Environment.getExternalStorageDirectory();
        if (root == null || !root.isDirectory()) {
            root = getFilesDir();
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        header = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        header.setPadding(pad, pad, pad, pad);
        layout.addView(header);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(files.get(position)));
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
        open(root);
    }

    private void open(File folder) {
        dir = folder;
        files.clear();
        File[] listed = folder.listFiles();
        if (listed != null) {
            for (File f : listed) {
                if (hidden || !f.getName().startsWith(".")) {
                    files.add(f);
                }
            }
        }
        files.sort(Comparator.comparing((File f) -> !f.isDirectory())
                .thenComparing(File::getName, String.CASE_INSENSITIVE_ORDER));
        adapter.clear();
        for (File f : files) {
            adapter.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
        header.setText(title == null ? folder.getAbsolutePath() : title + "\n" + folder.getAbsolutePath());
    }

    private void pick(File file) {
        if (file.isDirectory()) {
            open(file);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getAbsolutePath()));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!dir.equals(root) && dir.getParentFile() != null) {
            open(dir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }
}
