/*
 * Dials a list of call targets one after another through NemoSDK, moving on when a countdown timer
 * expires. The constructor starts a 10-second timer, and each expiry calls callNext, which hangs
 * up, dials the entry at mCurrentPosition and restarts the timer with that entry's interval. A
 * successful call posts the model on the EventBus and starts the XyCallPresenter.
 */
package com.galnorio.remote.ui.im.xycall;

import android.os.CountDownTimer;

import com.ainemo.sdk.otf.MakeCallResponse;
import com.ainemo.sdk.otf.NemoSDK;
import com.galnorio.remote.model.CallMoveModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class XyCallMovePresenter {

    private XyCallPresenter mXyCallPresenter;
    private TimeCount time;
    private ArrayList<CallMoveModel> mCallList = new ArrayList<>();
    private int mCurrentPosition = 0;

    public XyCallMovePresenter(XyCallPresenter xyCallPresenter, ArrayList<CallMoveModel> callList) {
        mXyCallPresenter = xyCallPresenter;
        mCallList = callList;
        // Nothing is dialed here; entry 0 is dialed when this timer finishes, unless callNext is
        // called sooner.
        time = new TimeCount(10000, 1000);
        time.start();
    }

    public boolean callNext(boolean hangUpFirst) {

        if (mCallList == null) {
            mCallList = new ArrayList<>();
        }

        // Past the last entry no new timer is started, so the automatic chain stops.
        if (mCurrentPosition < mCallList.size()) {
            final CallMoveModel model = mCallList.get(mCurrentPosition);
            if (hangUpFirst)
                NemoSDK.getInstance().hangup();
            if (time != null) {
                // Cancelling first keeps a single live timer driving callNext.
                time.cancel();
            }
            int times;
            try {
                // The interval is in seconds, so "30" gives 30000 ms; unparseable text falls back
                // to 10 seconds.
                times = Integer.parseInt(model.getIntervalTime());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                times = 10;
            }
            time = new TimeCount(times * 1000, 1000);
            time.start();
            NemoSDK.getInstance().makeCall(model.getCallNumber(), "", new MakeCallResponse() {
                @Override
                public void onCallSuccess() {
                    EventBus.getDefault().post(model);
                    mXyCallPresenter.start();
                }

                @Override
                public void onCallFail(String errorCode, String errorMessage) {

                }
            });
            // The position advances whether or not the call succeeds; a failed call just waits for
            // the timer.
            mCurrentPosition++;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stops automatic advancing but leaves the position unchanged.
     */
    public void CallComplete() {
        if (time != null) {
            time.cancel();
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            callNext(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
