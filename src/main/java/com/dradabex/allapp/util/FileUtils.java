/*
 * Checks whether a path exists and sorts URLs or paths into media kinds by suffix. parseSuffix
 * takes the last "/" segment, drops anything after a "?", and returns the text after the last dot.
 * It returns an empty string when there is no dot. Each is...Format method compares that suffix
 * against its own fixed list, ignoring case.
 */
package com.dradabex.allapp.util;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {
    private static final Pattern pattern = Pattern.compile("\\S*[?]\\S*");

    public static boolean fileIsExists(String path) {
        // Null, empty or blank paths count as missing, and File is never built for them.
        if (path == null || path.trim().length() <= 0) {
            return false;
        }
        try {
            File file = new File(path);
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Uses the last path segment and drops any query, then returns the piece after the last dot.
     * For example, "x/clip.v2.mp4?s=2" gives "mp4".
     */
    public static String parseSuffix(String url) {
        Matcher matcher = pattern.matcher(url);
        String[] arrays = url.toString().split("/");
        String urlTail = arrays[arrays.length - 1];
        if (matcher.find()) {
            String[] parts = urlTail.split("\\?")[0].split("\\.");
            // split without a limit drops trailing empty pieces, so "name." gives one part and
            // returns "".
            return parts.length <= 1 ? "" : parts[parts.length - 1];
        } else {
            if (urlTail.split("\\.").length <= 1) {
                return "";
            } else {
                return urlTail.split("\\.")[urlTail.split("\\.").length - 1];
            }
        }
    }


    /**
     * Case is ignored, so "a/b/photo.JPG?x=1" gives "JPG" and counts as an image.
     */
    public static boolean isImageFormat(String resPath) {
        String suffix = parseSuffix(resPath);
        return "jpg".equalsIgnoreCase(suffix) || "jpeg".equalsIgnoreCase(suffix) ||
                "png".equalsIgnoreCase(suffix) || "gif".equalsIgnoreCase(suffix);
    }

    public static boolean isGifFormat(String resPath) {
        String suffix = parseSuffix(resPath);
        return "gif".equalsIgnoreCase(suffix);
    }

    public static boolean isMusicFormat(String resPath) {
        String suffix = parseSuffix(resPath);
        return "mp3".equalsIgnoreCase(suffix);
    }

    public static boolean isVideoFormat(String resPath) {
        String suffix = parseSuffix(resPath);
        return "mp4".equalsIgnoreCase(suffix) || "avi".equalsIgnoreCase(suffix) || "rmvb".equalsIgnoreCase(suffix);
    }

    public static boolean isAPKFormat(String resPath){
        String suffix = parseSuffix(resPath);
        return "apk".equalsIgnoreCase(suffix);
    }
}
