/*
 * Static helpers that build styled CharSequence values by attaching foreground-color and size
 * spans to whole strings or to prefix/suffix ranges. It also holds plain-string helpers for URL
 * host and port parsing, comma joining and splitting, pattern checks on phone, ID, email and IPv4
 * strings, and masking. Resource-based variants resolve a color id through the application
 * component's resources and then delegate to the integer-color variants, so they need that
 * component ready first. A few helpers convert between comma-joined path strings and
 * picture-selector media objects, read the first stored account from the default Realm to build a
 * URL, and restyle a TextView's text or compound drawable.
 */
package com.dradabex.allapp.util;

import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;
import com.dradabex.ymlibrary.data.model.common.task.TaskOrderStatus;
import com.dradabex.ymlibrary.data.model.environment.UnitValMarkLineData;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    private static final String TAG = "StringUtil";

    /**
     * 字符串设置在原基础上的增加乘法缩放
     * 例如在字符串后加上 “Km”单位字符
     *
     * @param str       原字符串
     * @param generic   字符串后拼接的字符串
     * @param proportion 比例
     * @return
     */
    public static CharSequence setRelativeSizeSpan(String str, String generic, float proportion) {
        // The scaled range starts at str.length(), so with str "12.5" and generic "Km" the
        // proportion covers indices 4 to 6, only the appended unit. A null str throws at
        // str.length().
        String text = str + generic;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(proportion), str.length(), spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Resolves a color resource id to an ARGB int through the application's Resources; every *Res
     * variant below routes through here.
     */
    private static int getColorRes(@ColorRes int colorId) {
        return App.getAppComponent().app().getResources().getColor(colorId);
    }

    public static CharSequence setColorSpan(String str, int begin, int end, int color) {
        SpannableString spannableString = new SpannableString(str);
        // begin and end must lie within 0..str.length() with begin <= end, or setSpan throws; end
        // is exclusive.
        spannableString.setSpan(new ForegroundColorSpan(color), begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static CharSequence setColorSpan(String str, String generic, int strColor, int genColor) {
        // Colors the two parts of str+generic separately: for "A" and "BC", strColor covers 0..1
        // and genColor covers 1..3.
        SpannableString spannableString = new SpannableString(str+generic);
        spannableString.setSpan(new ForegroundColorSpan(strColor), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(genColor), str.length(), (str+generic).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static CharSequence setColorSpanRes(String str, int begin, int end, @ColorRes int colorId) {
        return setColorSpan(str, begin, end, getColorRes(colorId));
    }

    public static CharSequence setColorSpanHintRes(String str) {
        // Colors the whole string with the divider color resource, which serves as the hint shade
        // here and in setHintColorRes.
        return setColorSpanRes(str, R.color.divider_dark_text_on_light_bg);
    }

    public static CharSequence setHintColorRes(String str) {
        return setColorSpanRes(str, R.color.divider_dark_text_on_light_bg);
    }

    public static CharSequence setHintColorSpan() {
        // Falls back to a fixed placeholder label drawn in the hint shade.
        return setColorSpanHintRes("未设置");
    }

    public static CharSequence setHintColorSpan(String str) {
        // Null or empty input gets the placeholder, so a blank field still shows visible hint
        // text.
        if (TextUtils.isEmpty(str)) {
            return setHintColorSpan();
        } else {
            return setColorSpanHintRes(str);
        }
    }

    public static CharSequence setColorSpan(String str, int color) {
        // Spans the full length, so an empty string gets an empty 0..0 range and shows nothing.
        return setColorSpan(str, 0, str.length(), color);
    }

    public static CharSequence setColorSpanRes(String str, @ColorRes int colorId) {
        return setColorSpan(str, getColorRes(colorId));
    }

    public static CharSequence setBlueHintColorSpan() {
        // Fixed label colored with a hex literal that is parsed again on every call.
        return setColorSpan("未完善", Color.parseColor("#03A9F4"));
    }

    public static CharSequence setBlueHintColorSpan(String str) {
        return setColorSpan(str, Color.parseColor("#03A9F4"));
    }

    public static CharSequence setBlueColorSpan(String str) {
        return setColorSpan(str, Color.parseColor("#03A9F4"));
    }

    public static CharSequence setRelativeSizeColorSpan(String str, int begin, int end, float proportion, int color) {
        SpannableString spannableString = new SpannableString(str);
        // Both spans share one range, so begin..end is recolored and scaled together while the
        // rest keeps the view's defaults.
        spannableString.setSpan(new ForegroundColorSpan(color), begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(proportion), begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static CharSequence setRelativeSizeColorSpanRes(String str, int begin, int end, float proportion, @ColorRes int colorId) {
        return setRelativeSizeColorSpan(str, begin, end, proportion, getColorRes(colorId));
    }

    public static CharSequence setAbSoluteSizeColorSpan(String str, int sp, boolean dip, int color){
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ForegroundColorSpan(color), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // With dip true the size is read as density-independent pixels, otherwise as raw pixels;
        // color and size both cover the entire string.
        ss.setSpan(new AbsoluteSizeSpan(sp, dip),0, str.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence setAbSoluteSizeColorSpan(@NonNull String prefix, @NonNull String suffix, int prefixSizeSp,
                                                        int suffixSizeSp, int prefixColor, int suffixColor) {
        SpannableString spannableString = new SpannableString(prefix + suffix);
        // dip is false here, so prefixSizeSp and suffixSizeSp are applied as pixel sizes; each
        // covers its own part of prefix+suffix.
        spannableString.setSpan(new AbsoluteSizeSpan(prefixSizeSp, false), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(suffixSizeSp, false), prefix.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(suffixColor), prefix.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static CharSequence setRelativeSizeColorSpan(String prefix, String suffix, float prefixProportion,
            int prefixColor, float suffixProportion, int suffixColor) {
        String text = prefix + suffix;
        SpannableString spannableString = new SpannableString(text);
        // The prefix covers 0..prefix.length() and the suffix the rest, e.g. "25" + "°C" gets
        // prefixProportion on 0..2 and suffixProportion on 2..4, each with its own color.
        spannableString.setSpan(new RelativeSizeSpan(prefixProportion), 0, prefix.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(suffixProportion), prefix.length(), text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(suffixColor), prefix.length(), text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static CharSequence setRelativeSizeColorSpanRes(String prefix, String suffix, float prefixProportion,
            @ColorRes int prefixColorId, float suffixProportion, @ColorRes int suffixColorId) {
        return setRelativeSizeColorSpan(prefix, suffix, prefixProportion, getColorRes(prefixColorId),
                suffixProportion, getColorRes(suffixColorId));
    }

    /**
     * 地址转换
     * @param entity 服务地址对象
     * @return 字符串地址 例如 http://127.0.0.1:80
     */
    public static String convertUrl(@NonNull final ServerRealmBean entity) {
        return "http://" +
                entity.getIp() +
                ":" +
                entity.getPort();
    }

    public static String getIp(String domain) {
        StringBuilder result = new StringBuilder();
        Pattern pt = Pattern.compile("//(.*?):(.*)");
        Matcher m = pt.matcher(domain);
        while(m.find()) {
            result.append(m.group(1));
        }
        return result.toString();
    }
    public static String getPort(String domain) {
        StringBuilder result = new StringBuilder();
        Pattern pt = Pattern.compile("//(.*?):(.*)");
        Matcher m = pt.matcher(domain);
        while(m.find()) {
            result.append(m.group(2));
        }
        return result.toString();
    }

    /**
     * 分割url
     * @param url 原 url
     * @return ArrayList<String>
     */
    public static ArrayList<String> splitUrls(@NonNull String url) {
        ArrayList<String> arr = new ArrayList<>();
        if (!TextUtils.isEmpty(url)) {
            try {
                // Splits on commas and drops empty pieces, so "a,,b," yields [a, b]; null or empty
                // input returns an empty list, never null.
                String[] splitArr = url.split("\\,");
                for (String str :
                        splitArr) {
                    if (!TextUtils.isEmpty(str)) {
                        arr.add(str);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "splitUrls: " + e.getMessage());
            }
        }
        return arr;
    }

    /** 转换集合成字符串  url 以逗号分割
     * @param list 原集合
     * @return 字符串
     */
    public static String convertListString(@NonNull List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (!list.isEmpty()) {
            for (String str : list) {
                if (!TextUtils.isEmpty(str)) {
                    sb.append(str);
                    sb.append(",");
                }
            }
            // Every kept item is followed by a comma, so the last comma is the trailing one and
            // "a,b," becomes "a,b". If all items were empty, no comma exists and the result is
            // empty.
            int lastComma = sb.lastIndexOf(",");
            if (lastComma >= 0) {
                sb.deleteCharAt(lastComma);
            }
        }
        return sb.toString();
    }

    /**
     * 判断手机号是否合法
     * @param str 原 手机号码字符串
     * @return 判断结果
     */
    public static boolean isMobileNumber(String str) {
        boolean flag = false;
        try {
            // Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9. A null
            // input makes matcher throw, which the catch turns into false.
            Pattern regex = Pattern.compile("^(1[3-9][0-9])\\d{8}$");
            Matcher matcher = regex.matcher(str);
            flag = matcher.matches();
        } catch (Exception e) {
            Log.d(TAG, "isMobileNumber: " + e.getMessage());
            flag = false;
        }
        return flag;
    }

    public static boolean isDouble(String str) {
        if (null == str || "".equals(str))
            return false;
        // Allows an optional sign followed by any mix of digits and dots, so "1.2.3" and "." also
        // match; only null and empty are rejected up front.
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * 隐藏身份证号中间位数
     *
     * @param idNumber 身份证号码
     * @return
     */
    public static String hideIdNumber(String idNumber) {
        if (idNumber == null)
            return "";
        // At 18 characters the first 8 digits and last 4 word characters stay and the 6 between
        // are masked; at 15 it keeps 5 and 4. Other lengths, or text not matching the pattern,
        // come back unchanged.
        if (idNumber.length() == 18) {
            return idNumber.replaceAll("(\\d{8})\\d{6}(\\w{4})", "$1******$2");
        } else if (idNumber.length() == 15) {
            return idNumber.replaceAll("(\\d{5})\\d{6}(\\w{4})", "$1******$2");
        } else {
            return idNumber;
        }
    }

    /**
     * 隐藏手机号码或固话中间数位
     *
     * @param phone 电话号码
     * @return
     */
    public static String hidePhone(String phone) {
        // A valid mobile number keeps digits 1 to 3 and 8 to 11, masking the middle four.
        if (isMobileNumber(phone)) {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else if (isDigit(phone)) {
            // Other all-digit strings: up to 4 digits become "****"; 5 to 7 digits mask the four
            // after the first, so "1234567" becomes "1****67"; longer ones mask each consecutive
            // 8-digit run to its first three and last digit, so "12345678" becomes "123****8".
            if (phone.length() <= 4) {
                return "****";
            } else if (phone.length() <= 7) {
                return phone.replaceAll("(\\d)\\d{4}", "$1****");
            } else
                return phone.replaceAll("(\\d{3})\\d{4}(\\d)", "$1****$2");
        }
        // Text with any non-digit, such as spaces or dashes, is returned as is.
        return phone;
    }

    public static boolean isDigit(String string) {
        // Needs at least one ASCII digit and nothing else, so an empty string returns false.
        return string.matches("[0-9]{1,}");
    }

    public static boolean isIpv4(String ipAddress) {
        // The first octet rejects 0 and leading zeros; the other three accept 0 to 255 and also
        // one- or two-zero padded forms such as "01" or "001".
        String ipRegex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." +
                "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
                "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
                "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        Pattern pattern = Pattern.compile(ipRegex);
        Matcher matcher = pattern.matcher(ipAddress);
        return matcher.matches();
    }

    public static String submitArray(@NonNull List<String> list) {
        StringBuilder builder = new StringBuilder();
        // Same joining rule as convertListString: null and empty items are skipped and the
        // trailing comma removed.
        if (list.size() > 0) {
            for (String str :
                    list) {
                if (str != null && str.length() != 0) {
                    builder.append(str);
                    builder.append(",");
                }
            }
            int lastComma = builder.lastIndexOf(",");
            if (lastComma >= 0) {
                builder.deleteCharAt(lastComma);
            }
        }
        return builder.toString();
    }

    public static CharSequence getText(@NonNull UnitValMarkLineData data) {
        // Red is used only when a mark line exists and the value is strictly above it; equal
        // values stay plain. Otherwise null or empty text becomes "".
        Number number = data.getMarkLine();
        if (number != null) {
            if (data.getVal() > number.floatValue()) {
                return setColorSpan(data.getText(), Color.RED);
            }
        }
        return TextUtils.isEmpty(data.getText()) ? "" : data.getText();
    }

    public static boolean isEmail(String strEmail) {
        boolean flag = false;
        // The local part is alphanumeric runs each optionally followed by '-', '|' or '.', ending
        // alphanumeric before '@'; the domain needs dot-terminated labels and a final alphabetic
        // part of at least 2 letters.
        String strPattern = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        if (m.matches()) {
            flag = true;
        }
        return flag;
    }


    public static String join(List<String> strs) {
        // Unlike convertListString, null or empty input returns null instead of ""; empty items
        // are skipped and one trailing comma is stripped.
        if(strs != null && !strs.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for(String s : strs) {
                if(s != null && s.length()>0) {
                    sb.append(s).append(",");
                }
            }
            String result = sb.toString();
            if(result.endsWith(",")) {
                result = result.substring(0, result.length() - 1);
            }
            return result;
        }
        return null;
    }


    private static String TruncateUrlPage(String strURL) {
        String strPage = null;
        String[] arrSplit = null;

        strURL=strURL.trim();
        // Splitting on '?' and overwriting strPage in the loop keeps only the last segment, so
        // "a?x=1" gives "x=1" and "a?b?c" gives "c"; no '?' or a string of at most one character
        // gives null.
        arrSplit=strURL.split("[?]");
        if (strURL.length()>1) {
            if (arrSplit.length>1) {
                for (int i=1;i<arrSplit.length;i++) {
                    strPage = arrSplit[i];
                }
            }
        }
        return strPage;
    }

    public static Map<String, String> urlSplit(String url){
        Map<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit=null;
        // A URL without a query part yields an empty map.
        String postContent = TruncateUrlPage(url);
        if(postContent == null)
            return mapRequest;
        //按照&进行分隔
        arrSplit=postContent.split("[&]");
        // Each '&' piece is split on '=' and only the first two parts are used: "k=v=w" stores k
        // to v, bare "k" stores k to "", and an empty piece from "&&" is skipped. Later duplicate
        // keys overwrite earlier ones.
        for(String strSplit:arrSplit){
            String[] arrSplitEqual=null;
            //按照=进行分隔
            arrSplitEqual= strSplit.split("[=]");
            //解析出键值
            if(arrSplitEqual.length>1){
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            }else{
                if(!arrSplitEqual[0].isEmpty()){
                    //只有参数没有值，值记为空字符串
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }


    public static CharSequence getTaskOrderStatusCS(TaskOrder taskOrder){
        // Maps the numeric status to a TaskOrderStatus for its label and color; overdue orders get
        // a fixed suffix appended before the whole text is colored.
        TaskOrderStatus taskOrderStatus = TaskOrderStatus.getByCode(taskOrder.getStatus());
        return taskOrder.isOverTime() ? setColorSpan(taskOrderStatus.getName() + "(已逾期)", taskOrderStatus.getColor())
                : setColorSpan(taskOrderStatus.getName(), taskOrderStatus.getColor());
    }

    public static List<String> coverRealPathToString(List<LocalMedia> result, ContentResolver contentResolver) {
        List<String> results = new ArrayList<>();
        for (LocalMedia localMedia : result) {
            Log.e(TAG, "localMedia: " + localMedia.toString());
            // Prefers the real path and falls back to the compress path when the real path is
            // empty.
            if (localMedia.getRealPath().length() != 0) {
                results.add(localMedia.getRealPath());
            } else {
                results.add(localMedia.getCompressPath());
            }
        }
        return results;
    }

    public static List<String> coverToString(List<LocalMedia> result) {
        List<String> results = new ArrayList<>();
        for (LocalMedia localMedia : result) {
            Log.e(TAG, "localMedia: " + localMedia.toString());
            // Collects each item's raw path in input order.
            results.add(localMedia.getPath());
        }
        return results;
    }

    public static LocalMedia covertUrlToLocalMedia(String url) {
        // Null or empty url gives null; otherwise a new LocalMedia carries only the path.
        if (TextUtils.isEmpty(url)) return null;
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        return localMedia;
    }

    public static LocalMedia covertUrlToToLocalMedia(String url, String type) {
        return covertUrlToLocalMedia(url);
    }

    public static List<LocalMedia> splitUrlsToLocalMedias(String urls, String type) {
        // Returns null rather than an empty list when the input is empty or splitting leaves no
        // non-empty path.
        if (TextUtils.isEmpty(urls)) return null;
        ArrayList<String> paths = splitUrls(urls);
        if (paths == null || paths.isEmpty()) return null;
        LinkedList<LocalMedia> listMedia = new LinkedList<>();
        for (String path: paths){
            listMedia.add(covertUrlToToLocalMedia(path, type));
        }
        return listMedia;
    }

    public static List<LocalMedia> splitUrlsToLocalMedias(String urls) {
        return splitUrlsToLocalMedias(urls, null);
    }

    /**
     * http请求地址,含链接自动校验
     */
    public static boolean isHttpUrl(String url) {
        boolean b = false;
        // The http/https prefix is optional in this pattern, and both pattern and input are
        // trimmed before the whole string must match.
        final String rex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
        Pattern patt = Pattern.compile(rex.trim());
        Matcher matcher = patt.matcher(url.trim());
        if (b = matcher.matches()) {
            return b;
        }
        return b;
    }

    public static String genUrl(String source) {
        try (Realm realm = Realm.getDefaultInstance()) {
            AccountRealmBean accountBean = realm
                    .where(AccountRealmBean.class)
                    .findFirst();
            return "http://"+ accountBean.getIp() + ":" + accountBean.getPort() + source;
        }
    }

    public static String combine(Collection<String> source) {
        // Null or empty gives ""; otherwise every item, a null one appending as "null", is
        // followed by a comma and the final comma is cut off.
        if (source == null || source.isEmpty()) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String item : source) {
            result.append(item).append(",");
        }
        String combineString = result.toString();
        return combineString.substring(0, combineString.length()-1);
    }

    public static boolean isCamera(String name) {
        // True only for non-empty names starting with one of four fixed album labels, in Chinese
        // or English.
        return !TextUtils.isEmpty(name) && (name.startsWith("相机胶卷")
                || name.startsWith("CameraRoll")
                || name.startsWith("所有音频")
                || name.startsWith("All audio"));
    }

    public static void tempTextFont(TextView tvEmpty, int type) {
        String str = tvEmpty.getText().toString().trim();
        String text;
        // Audio mode picks the audio empty-title string and any other type the general one. The
        // view's current trimmed text is read first, appended after that title and scaled to 80%.
        if (type == PictureMimeType.ofAudio()) {
            text = tvEmpty.getContext().getString(R.string.picture_empty_audio_title);
        } else {
            text = tvEmpty.getContext().getString(R.string.picture_empty_title);
        }
        String fullText = text + str;

        final Spannable WordtoSpan = new SpannableString(fullText);
        WordtoSpan.setSpan(new RelativeSizeSpan(0.8f), text.length(), fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEmpty.setText(WordtoSpan);
    }

    /*
     * 设置文本图片
     * */

    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int index){
        // 0 left, 1 top, 2 right, 3 bottom
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Bounds are set first because setCompoundDrawables uses them as given. Index 0 to 2
        // places the drawable left, top or right, and any other value puts it at the bottom; the
        // other three sides are cleared each time.
        if (index == 0) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (index == 1){
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (index == 2) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }
}
