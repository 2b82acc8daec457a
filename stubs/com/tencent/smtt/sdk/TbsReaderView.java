/*
 * Stand-in for the TBS document reader (a renderer not available here). openFile shows the local
 * file named by the bundle's "filePath" in plain form: text files as text, images as a bitmap,
 * PDFs through PDFView's plain pages, any other file its name and size. Nothing is unpacked, so
 * "tempPath" is not needed; onStop clears the view.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    private static final List<String> TEXT = Arrays.asList("txt", "log", "csv", "json", "xml", "md");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public void openFile(Bundle bundle) {
        removeAllViews();
        File file = new File(bundle.getString("filePath"));
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (ext.equals("pdf")) {
            PDFView pdfView = new PDFView(getContext());
            addView(pdfView);
            pdfView.fromFile(file).load();
        } else if (IMAGE.contains(ext)) {
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            addView(image);
        } else if (TEXT.contains(ext)) {
            ScrollView scroll = new ScrollView(getContext());
            scroll.addView(textView(read(file)));
            addView(scroll);
        } else {
            addView(textView(name + "\n" + file.length() + " 字节"));
        }
    }

    public void onStop() {
        removeAllViews();
    }

    private TextView textView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "无法打开文件: " + e.getMessage();
        }
    }
}
