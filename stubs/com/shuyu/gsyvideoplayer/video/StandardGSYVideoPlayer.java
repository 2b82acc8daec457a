/*
 * Stand-in for the GSYVideoPlayer video player (not served on Maven Central): a plain player made
 * of the platform VideoView with a top bar holding a back button and the title. setUp keeps the
 * url and shows the title; startPlayLogic plays the url in the VideoView; release stops it.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final TextView backButton;
    private final TextView titleView;
    private String url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new TextView(context);
        backButton.setText("返回");
        backButton.setTextColor(Color.WHITE);
        backButton.setPadding(32, 32, 32, 32);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        bar.addView(backButton);
        bar.addView(titleView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Keeps the url to play and shows the title; nothing is cached here, whatever cacheWithPlay says. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    public View getBackButton() {
        return backButton;
    }

    public void startPlayLogic() {
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
