/*
 * Maps a URL or file name to a file-type icon drawable. The URL is reduced to a suffix, which is
 * the text after the last dot in its last path segment, with any query removed; the suffix is then
 * looked up in a static table filled once when the class loads. Suffixes not in the table,
 * including upper-case ones such as "PDF", get the unknown-file icon.
 */
package com.dradabex.allapp.util;

import com.dradabex.allapp.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUrlImgMapUtils {
    /**
     * find() succeeds whenever the URL contains a "?" anywhere, because both \S* runs may match
     * nothing.
     */
    private static final Pattern pattern = Pattern.compile("\\S*[?]\\S*");
    private static Map<String, Integer> sMap = new HashMap<>();

    static {
        sMap.put("ai", R.drawable.icon_file_ai);
        sMap.put("apk", R.drawable.icon_file_apk);
        sMap.put("xml", R.drawable.icon_file_code);
        sMap.put("code", R.drawable.icon_file_code);
        sMap.put("doc", R.drawable.icon_file_doc);
        sMap.put("docx", R.drawable.icon_file_docx);
        sMap.put("md", R.drawable.icon_file_md);
        sMap.put("movie", R.drawable.icon_file_movie);
        sMap.put("mp4", R.drawable.icon_file_movie);
        sMap.put("music", R.drawable.icon_file_music);
        sMap.put("mp3", R.drawable.icon_file_music);
        sMap.put("pdf", R.drawable.icon_file_pdf);
        sMap.put("ppt", R.drawable.icon_file_ppt);
        sMap.put("pptx", R.drawable.icon_file_ppt);
        sMap.put("psd", R.drawable.icon_file_psd);
        sMap.put("txt", R.drawable.icon_file_txt);
        sMap.put("unknown", R.drawable.icon_file_unknown);
        sMap.put("xls", R.drawable.icon_file_xls);
        sMap.put("xlsx", R.drawable.icon_file_xls);
        sMap.put("zip", R.drawable.icon_file_zip);
        sMap.put("rar", R.drawable.icon_file_zip);
    }

    public static Integer getFileUrlImageRes(String url) {
        // A URL without any dot yields "jpg", which has no table entry, so it also ends up with
        // the unknown icon.
        Integer resId = sMap.get(parseSuffix(url));
        if (resId == null) {
            return R.drawable.icon_file_unknown;
        } else {
            return resId;
        }
    }

    public static String parseSuffix(String url) {
        // The dot check covers the whole URL, so "host.com/file" passes here, but its last segment
        // "file" still falls back to "jpg" in suffixOf.
        if (url.indexOf(".") == -1) {
            return "jpg";
        }
        Matcher matcher = pattern.matcher(url);
        String[] arrays = url.toString().split("/");
        String urlTail = arrays[arrays.length - 1];
        if (matcher.find()) {
            // Takes the last path segment, drops the query, and returns the piece after the last
            // dot. For example, "a/report.v2.pdf?t=1" gives "pdf".
            return suffixOf(urlTail.split("\\?")[0]);
        } else {
            return suffixOf(urlTail);
        }
    }

    // Returns the piece after the last dot; a name with no dot is taken to be a jpg.
    private static String suffixOf(String name) {
        // The -1 limit keeps trailing empty pieces, so "report." gives an empty suffix rather than
        // "jpg".
        String[] parts = name.split("\\.", -1);
        return parts.length > 1 ? parts[parts.length - 1] : "jpg";
    }
}
