// Stand-in for the ArcFace demo's DrawInfo (com.arcsoft.arcfacedemo.model): one face frame to draw.
package com.arcsoft.arcfacedemo.model;

import android.graphics.Rect;

/**
 * Sex, age and liveness are stored without getters, unlike the ArcFace demo's DrawInfo, which
 * exposes them.
 */
public class DrawInfo {
    private final Rect rect;
    private final int sex;
    private final int age;
    private final int liveness;
    private final int color;
    private final String name;

    public DrawInfo(Rect rect, int sex, int age, int liveness, int color, String name) {
        this.rect = rect;
        this.sex = sex;
        this.age = age;
        this.liveness = liveness;
        this.color = color;
        this.name = name;
    }

    public Rect getRect() {
        return rect;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }
}
