// Stand-in for the track view library (com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView):
// draws a waveform, the selected range and the play mark; its range handles and play mark are
// dragged by touch, and its listeners are told. Times are in ms.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.listener.OnRangeChangeListener;

public class StkAudioTrackView extends View {
    private static final int NONE = 0, START = 1, END = 2, PLAY = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] wave = new byte[0];
    private long duration;
    private long startTime;
    private long endTime;
    private long playTime;
    private int dragging = NONE;
    private OnRangeChangeListener rangeListener;
    private OnTouchListener touchListener;

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The waveform (one level per column), the track's length and where the range starts. */
    public void setData(byte[] bytes, int count, float offset) {
        wave = bytes == null ? new byte[0] : bytes;
        duration = count;
        startTime = Math.min((long) offset, duration);
        endTime = duration;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        startTime = 0;
        endTime = duration;
        invalidate();
    }

    public long getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
        invalidate();
    }

    public void setListener(OnRangeChangeListener listener) {
        rangeListener = listener;
    }

    public void setListener(OnTouchListener listener) {
        touchListener = listener;
    }

    private float toX(long time) {
        return duration <= 0 ? 0 : (float) time * getWidth() / duration;
    }

    private long toTime(float x) {
        if (getWidth() <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(duration, (long) (x * duration / getWidth())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0) {
            return false;
        }
        float x = event.getX();
        long time = toTime(x);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = getResources().getDisplayMetrics().density * 16;
                float toStart = Math.abs(x - toX(startTime));
                float toEnd = Math.abs(x - toX(endTime));
                dragging = Math.min(toStart, toEnd) <= slop ? (toStart <= toEnd ? START : END) : PLAY;
                move(time);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(time);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(time);
                if ((dragging == START || dragging == END) && rangeListener != null) {
                    rangeListener.onRangeChanged(startTime, endTime);
                }
                dragging = NONE;
                return true;
        }
        return false;
    }

    private void move(long time) {
        if (dragging == START) {
            startTime = Math.min(time, endTime);
            if (rangeListener != null) {
                rangeListener.onStartChanged(startTime);
            }
        } else if (dragging == END) {
            endTime = Math.max(time, startTime);
            if (rangeListener != null) {
                rangeListener.onEndChanged(endTime);
            }
        } else if (dragging == PLAY) {
            playTime = time;
            if (touchListener != null) {
                touchListener.onProgressChanged((int) playTime);
            }
        }
        if ((dragging == START || dragging == END) && touchListener != null) {
            touchListener.onChanged((int) startTime, (int) endTime);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        paint.setColor(Color.parseColor("#334A90E2"));
        canvas.drawRect(toX(startTime), 0, toX(endTime), height, paint);
        paint.setColor(Color.parseColor("#4A90E2"));
        for (int i = 0; i < wave.length && width > 0; i++) {
            float x = (float) i * width / wave.length;
            float half = (wave[i] & 0xff) * height / 2f / 255f;
            canvas.drawLine(x, height / 2f - half, x, height / 2f + half, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawLine(toX(startTime), 0, toX(startTime), height, paint);
        canvas.drawLine(toX(endTime), 0, toX(endTime), height, paint);
        paint.setColor(Color.RED);
        canvas.drawLine(toX(playTime), 0, toX(playTime), height, paint);
    }

    public interface OnTouchListener {
        void onChanged(int start, int end);

        void onProgressChanged(int curTime);
    }
}
