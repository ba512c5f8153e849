// Stand-in for ScalableTimebarView (com.ljfxyj2008.scaletimebar), which no registry serves: a span
// of time for which a recording exists.
package com.ljfxyj2008.scaletimebar;

public class RecordDataExistTimeSegment {

    private final long mStartTimeInMillisecond;
    private final long mEndTimeInMillisecond;

    public RecordDataExistTimeSegment(long startTimeInMillisecond, long endTimeInMillisecond) {
        mStartTimeInMillisecond = startTimeInMillisecond;
        mEndTimeInMillisecond = endTimeInMillisecond;
    }

    public long getStartTimeInMillisecond() {
        return mStartTimeInMillisecond;
    }

    public long getEndTimeInMillisecond() {
        return mEndTimeInMillisecond;
    }
}
