/*
 * Models one cubic Bézier segment between timestamped points and estimates its length by sampling.
 */
package com.dradabex.allapp.ui.user.dialog;

public class Bezier {
    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    /**
     * Samples the curve at t = 0, 0.1, …, 1.0 and sums the ten chord lengths, which slightly
     * underestimates a bent curve; a straight segment from (0,0) to (30,40) with both controls on
     * that line gives 50.
     */
    public float length() {
        int steps = 10;
        float length = 0;
        double cx = 0;
        double cy = 0;
        double px = 0;
        double py = 0;
        for (int i = 0; i <= steps; i++) {
            float t = (float) i / steps;
            cx = point(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            cy = point(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            if (i > 0) {
                double xDiff = cx - px;
                double yDiff = cy - py;

                // accumulated as float, keeping fractional segment lengths
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }
            px = cx;
            py = cy;
        }
        return length;
    }

    /**
     * Evaluates one coordinate of the cubic Bernstein form: t = 0 yields start, t = 1 yields end,
     * and the controls pull the middle without being passed through.
     */
    public double point(float t, float start, float c1, float c2, float end) {
        return start * (1.0 - t) * (1.0 - t) * (1.0 - t)
                + 3.0 * c1 * (1.0 - t) * (1.0 - t) * t
                + 3.0 * c2 * (1.0 - t) * t * t
                + end * t * t * t;
    }
}
