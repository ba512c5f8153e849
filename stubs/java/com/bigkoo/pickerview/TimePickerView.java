// Stand-in for PickerView 3.x's TimePickerView (com.bigkoo.pickerview), which no registry serves:
// offers year/month/day or hour/minute wheels, kept within the given range, and reports the
// confirmed date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH, HOURS_MINS
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private int cancelColor = Color.parseColor("#057DFF");
        private int submitColor = Color.parseColor("#057DFF");
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /** The date the wheels open on (now when not given). */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The earliest and latest dates that can be picked. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener mListener;
    private final Type mType;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mBase = Calendar.getInstance();
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    public TimePickerView(Builder builder) {
        super(builder.context, builder.cancelColor, builder.submitColor, 0);
        mListener = builder.listener;
        mType = builder.type;
        mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (builder.startDate != null) mStart.setTimeInMillis(builder.startDate.getTimeInMillis());
        if (builder.endDate != null) mEnd.setTimeInMillis(builder.endDate.getTimeInMillis());
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        if (mType != Type.HOURS_MINS) {
            mYear = addWheel(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), null);
            mMonth = addWheel(1, 12, null);
            mYear.setOnValueChangedListener(onChange);
            mMonth.setOnValueChangedListener(onChange);
            if (mType == Type.YEAR_MONTH_DAY) mDay = addWheel(1, 31, null);
        } else {
            mHour = addWheel(0, 23, null);
            mMinute = addWheel(0, 59, null);
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mBase.setTimeInMillis(clamp(date.getTimeInMillis()));
        if (mYear != null) {
            mYear.setValue(mBase.get(Calendar.YEAR));
            updateRanges();
            mMonth.setValue(mBase.get(Calendar.MONTH) + 1);
            updateRanges();
            if (mDay != null) mDay.setValue(mBase.get(Calendar.DAY_OF_MONTH));
        } else {
            mHour.setValue(mBase.get(Calendar.HOUR_OF_DAY));
            mMinute.setValue(mBase.get(Calendar.MINUTE));
        }
    }

    /** Months and days outside the range, or past the month's end, are not offered. */
    private void updateRanges() {
        int year = mYear.getValue();
        boolean firstYear = year == mStart.get(Calendar.YEAR), lastYear = year == mEnd.get(Calendar.YEAR);
        setRange(mMonth, firstYear ? mStart.get(Calendar.MONTH) + 1 : 1, lastYear ? mEnd.get(Calendar.MONTH) + 1 : 12, null);
        if (mDay == null) return;
        int month = mMonth.getValue();
        Calendar first = Calendar.getInstance();
        first.set(year, month - 1, 1);
        int maxDay = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int min = firstYear && month == mStart.get(Calendar.MONTH) + 1 ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int max = lastYear && month == mEnd.get(Calendar.MONTH) + 1 ? Math.min(maxDay, mEnd.get(Calendar.DAY_OF_MONTH)) : maxDay;
        setRange(mDay, min, max, null);
    }

    private long clamp(long time) {
        return Math.max(mStart.getTimeInMillis(), Math.min(mEnd.getTimeInMillis(), time));
    }

    @Override
    protected void onSubmit(View v) {
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(mBase.getTimeInMillis());
        if (mYear != null) {
            picked.clear();
            picked.set(mYear.getValue(), mMonth.getValue() - 1, mDay != null ? mDay.getValue() : 1, 0, 0, 0);
        } else {
            picked.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            picked.set(Calendar.MINUTE, mMinute.getValue());
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
        }
        if (mListener != null) mListener.onTimeSelect(new Date(clamp(picked.getTimeInMillis())), v);
    }
}
