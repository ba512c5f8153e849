// Stand-in for the Hikvision iVMS SDK's CustomRect (com.hikvision.sdk.net.bean): a window area for
// digital zoom.
package com.hikvision.sdk.net.bean;

public class CustomRect {
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public CustomRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
