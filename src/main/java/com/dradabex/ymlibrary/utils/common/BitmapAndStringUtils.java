/*
 * Converts between Bitmaps, byte arrays and Base64 strings, and draws text on a solid colour to
 * make placeholder bitmaps. Encoding runs through Bitmap.compress into an in-memory stream and
 * decoding through BitmapFactory; no method keeps state, so calls can come in any order.
 */
package com.dradabex.ymlibrary.utils.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class BitmapAndStringUtils {

    /**
     * 将图片转换成Base64编码的字符串
     *
     * @param bitmap bitmap
     * @return base64编码字符串
     */
    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels do not survive a round trip through
        // convertStringToIcon.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 参数100表示最高质量
        byte[] appicon = baos.toByteArray();// 转为byte数组
        // Base64.DEFAULT inserts line breaks into long output; convertStringToIcon decodes with
        // the same flag.
        return Base64.encodeToString(appicon, Base64.DEFAULT);
    }

    /**
     * 字符串转换成Bitmap类型
     *
     * @param string base64编码串
     * @return bitmap
     */
    public static Bitmap convertStringToIcon(String string) {
        try {
            byte[] bitmapArray;
            // A malformed string makes Base64.decode throw, which the catch turns into null; bytes
            // that are not an image make decodeByteArray return null as well.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将文字绘制在纯色背景上生成bitmap
     */
    public static Bitmap covertTextToBitmap(String mText, int viewHeight, int viewWidth, int color) {
        // ARGB_4444 stores 4 bits per channel, half the memory of ARGB_8888 at lower colour depth.
        Bitmap alternatAvatar = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(alternatAvatar);
        //先用一个bitmap填充整个画布
        canvas.drawBitmap(alternatAvatar, 0, 0, null);
        //绘制背景
        Paint backgroundPaint = new Paint();
        //设置背景填充色
        backgroundPaint.setColor(color);
        //绘制背景
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewHeight / 2 + viewWidth, backgroundPaint);
        //绘制文字
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // Text height is two thirds of the bitmap height, e.g. 60 px for a 90 px bitmap.
        textPaint.setTextSize(viewHeight * 2 / 3);
        textPaint.setColor(0xffffffff);
        // Laying out against the full bitmap width lets StaticLayout centre each line and wrap
        // text that is too wide.
        StaticLayout layout = new StaticLayout(mText, textPaint, alternatAvatar.getWidth(), Layout.Alignment.ALIGN_CENTER,
                1.0F, 0.0F, false);    //换行
        canvas.translate(0, viewHeight / 10);    //偏移量
        layout.draw(canvas);
        return alternatAvatar;
    }

    /**
     * bitmap转byte[]
     * 提升用于图像相关传输
     *
     * @param bitmap
     * @return
     */
    public static byte[] covertBitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and transparency is kept.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 将byte[] -> bitmap，按一半尺寸解码并旋转90度
     *
     * @param data
     * @return
     */
    public static Bitmap byteToBitmap(byte[] data) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 keeps every second pixel in each direction, so an 800x600 source decodes
        // as 400x300, a quarter of the memory.
        options.inSampleSize = 2;
        InputStream temp = new ByteArrayInputStream(data);
        //softReference软引用,当内存不足时系统会自动回收软引用对象
        SoftReference<Bitmap> softReference = new SoftReference<>(BitmapFactory
                .decodeStream(temp, null, options));
        Bitmap bitmap = softReference.get();
        bitmap = ImageUtil.getRotateBitmap(bitmap, 90.0f);
        try {
            temp.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * byte[] -> bitmap
     *
     * @param b
     * @return
     */
    public static Bitmap covertByteToBitmap(byte[] b) {
        // Decodes at full size with no rotation, unlike byteToBitmap.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }


}
