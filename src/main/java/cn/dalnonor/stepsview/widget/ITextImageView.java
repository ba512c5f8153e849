package cn.dalnonor.stepsview.widget;

/**
 * A view that shows a text over or under its image.
 */
public interface ITextImageView {

    void setText(String text);

    void setTextColor(int color);

    void setTextSize(int textSize);
}
