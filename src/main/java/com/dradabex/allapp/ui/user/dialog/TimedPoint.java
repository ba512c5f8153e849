package com.dradabex.allapp.ui.user.dialog;

/**
 * A touch point of a signature with the time it was recorded, for the stroke's speed.
 */
public class TimedPoint {
    public float x;
    public float y;
    public long timestamp;

    public TimedPoint(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
    }

    public float distanceTo(TimedPoint other) {
        float dx = other.x - x;
        float dy = other.y - y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Pixels per millisecond from the earlier point to this one.
     */
    public float velocityFrom(TimedPoint start) {
        long diff = timestamp - start.timestamp;
        if (diff <= 0) diff = 1;
        return distanceTo(start) / diff;
    }
}
