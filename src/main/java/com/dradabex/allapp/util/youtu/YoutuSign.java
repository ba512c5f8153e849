package com.dradabex.allapp.util.youtu;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Authorization value of the Youtu OCR service: Base64 of HMAC-SHA1(secretKey, text) followed by
 * the signed text, which names the app, the secret id, a 30-day expiry, the time and a nonce.
 * Returns "" when signing fails.
 */
public class YoutuSign {
    // 优图的 AppID、SecretID、SecretKey，用户需要自行填写
    private static final String APP_ID = "YOUR_YOUTU_APP_ID";
    private static final String SECRET_ID = "YOUR_YOUTU_SECRET_ID";
    private static final String SECRET_KEY = "YOUR_YOUTU_SECRET_KEY";
    private static final String USER_ID = "";
    private static final long EXPIRED_SECONDS = 30L * 24 * 60 * 60;

    public static String appSign() {
        long now = System.currentTimeMillis() / 1000;
        String text = "u=" + USER_ID + "&a=" + APP_ID + "&k=" + SECRET_ID + "&e=" + (now + EXPIRED_SECONDS)
                + "&t=" + now + "&r=" + Math.abs(new Random().nextInt()) + "&f=";
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] hash = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
            byte[] all = new byte[hash.length + textBytes.length];
            System.arraycopy(hash, 0, all, 0, hash.length);
            System.arraycopy(textBytes, 0, all, hash.length, textBytes.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("YoutuSign", "appSign: " + e.getMessage());
            return "";
        }
    }
}
