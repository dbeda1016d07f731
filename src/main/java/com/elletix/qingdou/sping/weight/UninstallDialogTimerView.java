/*
 * While running, the countdown lives as an uptime deadline; otherwise it lives in remainSeconds.
 * Each tick recomputes the seconds from the deadline, redraws the digits and reposts itself at the
 * next whole-second boundary, so late runs add no drift. stop converts the deadline back into
 * seconds, and setTime and start both call it first. All work runs on the main-looper handler, so
 * it may touch the views directly.
 */
package com.elletix.qingdou.sping.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.songhua.video.R;

/**
 * HH:MM:SS countdown of the uninstall dialog (uninstall_dialog_countdowntimer: one TextView per
 * digit). start() counts down once a second from the time given by setTime; at zero it stops and
 * tells the OnCountdownEndListener. stop() may be called any number of times.
 */
public class UninstallDialogTimerView extends LinearLayout {

    public interface OnCountdownEndListener {
        void onEnd();
    }

    public TextView tvHourDecade, tvHourUnit, tvMinDecade, tvMinUnit, tvSecDecade, tvSecUnit;
    public OnCountdownEndListener onCountdownEndListener;
    /** Seconds left. */
    public long remainSeconds;
    /** Uptime at which remainSeconds reaches 0 while running, else 0. */
    public long endAtUptime;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long leftMs = endAtUptime - SystemClock.uptimeMillis();
            // Rounded up, so the display shows a full second for its whole second.
            remainSeconds = Math.max(0, (leftMs + 999) / 1000);
            showTime();
            if (remainSeconds <= 0) {
                endAtUptime = 0;
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd();
                }
                return;
            }
            // This is the time until remainSeconds next drops. With 5000 ms left the next run is
            // 1000 ms later; a late run at 3997 ms left waits 997 ms.
            long untilNextSecond = leftMs - (remainSeconds - 1) * 1000;
            handler.postDelayed(this, Math.max(1, untilNextSecond));
        }
    };

    public UninstallDialogTimerView(Context context) {
        this(context, null);
    }

    public UninstallDialogTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.uninstall_dialog_countdowntimer, this, true);
        tvHourDecade = findViewById(R.id.tv_hour_decade);
        tvHourUnit = findViewById(R.id.tv_hour_unit);
        tvMinDecade = findViewById(R.id.tv_min_decade);
        tvMinUnit = findViewById(R.id.tv_min_unit);
        tvSecDecade = findViewById(R.id.tv_sec_decade);
        tvSecUnit = findViewById(R.id.tv_sec_unit);
    }

    /** Sets the time shown and counted from; a running countdown stops. */
    public void setTime(int hour, int minute, int second) {
        // Stopping first matters: otherwise stop would overwrite the new remainSeconds with what
        // was left of the running countdown.
        stop();
        // Long arithmetic avoids int overflow for large hour values; a negative total becomes 0.
        remainSeconds = Math.max(0L, hour * 3600L + minute * 60L + second);
        showTime();
    }

    public void start() {
        // Removes any pending tick, so calling start twice does not run two ticks per second.
        stop();
        // With remainSeconds at 0, the first tick ends at once and calls the listener.
        endAtUptime = SystemClock.uptimeMillis() + remainSeconds * 1000;
        handler.post(tick);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (endAtUptime != 0) {
            // Pausing rounds up: stopping with 2300 ms left stores 3, so a later start counts a
            // full 3 s.
            remainSeconds = Math.max(0, (endAtUptime - SystemClock.uptimeMillis() + 999) / 1000);
            endAtUptime = 0;
        }
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.onCountdownEndListener = listener;
    }

    /** Hours above 99 show as 99. */
    public void showTime() {
        // Example: 3725 s shows 01:02:05, and 360000 s shows 99:00:00.
        long hours = Math.min(99, remainSeconds / 3600);
        long minutes = remainSeconds % 3600 / 60;
        long seconds = remainSeconds % 60;
        setDigit(tvHourDecade, hours / 10);
        setDigit(tvHourUnit, hours % 10);
        setDigit(tvMinDecade, minutes / 10);
        setDigit(tvMinUnit, minutes % 10);
        setDigit(tvSecDecade, seconds / 10);
        setDigit(tvSecUnit, seconds % 10);
    }

    public void setDigit(TextView textView, long digit) {
        if (textView != null) {
            textView.setText(String.valueOf(digit));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticking when the view leaves the window, so no tick stays pending and the listener
        // is not called for a detached view.
        stop();
        super.onDetachedFromWindow();
    }
}
