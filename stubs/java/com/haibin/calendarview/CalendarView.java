// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a month grid under
// the week days' names. Days with a scheme (setSchemeDate) are marked in its colour; a tap selects
// a day and reports it; a horizontal swipe turns the month, reports the new month and selects its
// first day (today in the current month).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        /**
         * No date range is kept here, so this is never called; the library calls it for a day
         * outside the range set on the view.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private int mYear, mMonth;
    private Calendar mSelected;
    private final Calendar mToday;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Only the View's own attributes reach super; the library also reads its own XML attributes,
     * such as colours, week start and month view class, which are ignored here.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelected = mToday;
        mYear = mToday.getYear();
        mMonth = mToday.getMonth();
        // A fling switches the month at once and redraws, without the paged, scrolling month pager
        // the library uses.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day == null) return false;
                if (day.getYear() != mYear || day.getMonth() != mMonth) showMonth(day.getYear(), day.getMonth());
                select(day, true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) return false;
                int month = mMonth + (e2.getX() < e1.getX() ? 1 : -1);
                int year = mYear + (month > 12 ? 1 : month < 1 ? -1 : 0);
                month = (month + 11) % 12 + 1;
                showMonth(year, month);
                boolean current = year == mToday.getYear() && month == mToday.getMonth();
                select(current ? mToday : day(year, month, 1), false);
                return true;
            }
        });
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** The marked days, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        invalidate();
    }

    /** Redraws the month with the current marks. */
    public void update() {
        invalidate();
    }

    private void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        invalidate();
        if (mMonthChangeListener != null) mMonthChangeListener.onMonthChange(year, month);
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = day;
        invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(day, isClick);
    }

    /** The 42 days shown: the month's weeks, from Sunday. */
    private Calendar cell(int index) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, index - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private float headerHeight() {
        return 30 * mDensity;
    }

    private float rowHeight() {
        return (getHeight() - headerHeight()) / 6f;
    }

    private Calendar dayAt(float x, float y) {
        if (y < headerHeight() || getWidth() == 0) return null;
        int col = (int) (x / (getWidth() / 7f)), row = (int) ((y - headerHeight()) / rowHeight());
        if (col < 0 || col > 6 || row < 0 || row > 5) return null;
        return cell(row * 7 + col);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (headerHeight() + 6 * 46 * mDensity);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f, rowHeight = rowHeight();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * mDensity);
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), headerHeight() * 0.65f, mPaint);
        mPaint.setTextSize(15 * mDensity);
        float radius = Math.min(cellWidth, rowHeight) * 0.4f;
        for (int i = 0; i < 42; i++) {
            Calendar day = cell(i);
            float cx = cellWidth * (i % 7 + 0.5f), cy = headerHeight() + rowHeight * (i / 7 + 0.5f);
            Calendar scheme = mSchemes.get(day.toString());
            if (scheme != null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(scheme.getSchemeColor());
                mPaint.setAlpha(90);
                canvas.drawCircle(cx, cy, radius, mPaint);
                mPaint.setAlpha(255);
            }
            if (day.toString().equals(mSelected.toString())) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(2 * mDensity);
                mPaint.setColor(Color.rgb(0x2B, 0x7F, 0xE0));
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            boolean inMonth = day.getMonth() == mMonth;
            mPaint.setColor(!inMonth ? Color.LTGRAY : day.toString().equals(mToday.toString()) ? Color.rgb(0x2B, 0x7F, 0xE0) : Color.DKGRAY);
            canvas.drawText(String.valueOf(day.getDay()), cx, cy + 5 * mDensity, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
