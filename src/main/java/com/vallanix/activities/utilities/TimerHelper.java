/*
 * Runs one shared countdown of 1,801,000 ms that ticks each second and sends mm:ss text to the
 * callback init registered last. init starts the timer only when no run is in progress; otherwise
 * it replays the last stored remaining time to the new callback at once, so a returning screen
 * shows the current value without waiting for a tick. onFinish resets the flag so the next init
 * starts a new run.
 */
package com.vallanix.activities.utilities;

import android.os.CountDownTimer;

public class TimerHelper {
    private static TimerHelper timerHelper;
    public static TimerHelper getInstance() {
        if (timerHelper == null) {
            timerHelper = new TimerHelper();
        }
        return timerHelper;
    }
    private boolean isTimerfinihhed = true;
    private long countDownTime;
    private TimerClickedCallBack callBack;
    public void init(TimerClickedCallBack callBack) {
        this.callBack = callBack;
        if (isTimerfinihhed) {
            countDownTimer.start();
        }
        else {
            // Worked example: countDownTime 754000 gives 754 seconds, so minutes 12 and seconds
            // 34, shown as "12:34".
            int minutes = (int) (countDownTime / 1000) / 60;
            int seconds = (int) (countDownTime / 1000) % 60;
            this.callBack.onTick(getFormattedCalculatedTime(minutes, seconds));
        }
    }
    CountDownTimer countDownTimer = new CountDownTimer(1801000, 1000) { // adjust the milli seconds here
        public void onTick(long millisUntilFinished) {
            isTimerfinihhed = false;
            int minutes = (int) (millisUntilFinished / 1000) / 60;
            int seconds = (int) (millisUntilFinished / 1000) % 60;
            callBack.onTick(getFormattedCalculatedTime(minutes, seconds));
            countDownTime = millisUntilFinished;
        }

        public void onFinish() {
            callBack.onFinish();
            cancel();
            isTimerfinihhed = true;
        }
    };
    private String getFormattedCalculatedTime(int minutes, int seconds){
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }
    public interface TimerClickedCallBack {
        void onFinish();
        void onTick(String finalString);
    }
    /**
     * Stops the running countdown and replaces the singleton with a fresh, unstarted instance.
     */
    public static void clear(){
        if (timerHelper != null) timerHelper.countDownTimer.cancel();
        timerHelper = new TimerHelper();
    }
}
