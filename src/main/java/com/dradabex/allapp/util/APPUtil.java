/*
 * Static helpers built on PackageManager, ActivityManager and ConnectivityManager that read facts
 * about this app's own package (name, version, label, signature, installed APK path), check
 * whether it is running or in the background, and fire intents that open, install or uninstall
 * packages. APK files that are not installed have their signatures read in two ways: from the JAR
 * certificates of AndroidManifest.xml, hex-encoded by toCharsString, or reflectively through the
 * hidden PackageParser class. Most lookups catch their exception and return null or a fixed
 * fallback instead of throwing.
 */
package com.dradabex.allapp.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.dradabex.allapp.app.App;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class APPUtil {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private APPUtil() {
    }

    /**
     * 获取包名
     *
     * @param context
     * @return 当前应用的包名
     */
    public static String getPackageName(Context context) {
        // A null context throws IllegalArgumentException here, while the other helpers dereference
        // context directly.
        if (context != null) {
            return context.getPackageName();
        } else {
            throw new IllegalArgumentException("Should not be null");
        }
    }

    /**
     * 获取包信息
     *
     * @return
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags of 0 request no optional fields. On NameNotFoundException the result stays
            // null, and getVersionCode and getVersionName test for that.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 判断程序是否存活
     *
     * @param context
     * @return
     */
    public static boolean isAppAlive(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = activityManager
                .getRunningAppProcesses();
        // A process counts only when its name equals the package name exactly, so a secondary
        // process such as "pkg:remote" does not match.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).processName.equals(
                    getPackageName(context)))
                return true;
        }

        return false;
    }


    /**
     * 获取当前应用的版本号。
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        // Package info is fetched once for the null test and again for the value; 1 is the
        // fallback when it cannot be read.
        if (getPackageInfo(context) != null) {
            return getPackageInfo(context).versionCode;
        }
        return 1;
    }

    /**
     * 获取当前应用的版本名称。
     *
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        if (getPackageInfo(context) != null) {
            return getPackageInfo(context).versionName;
        }
        // Fallback version text when package info is unavailable.
        return "1.0.0";
    }

    /**
     * 获取当前应用的名称。
     *
     * @return 当前应用的名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The label resource id from the manifest is resolved through this context's
            // resources; null is returned only for NameNotFoundException.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用外部应用程序打开一个页面
     *
     * @param context
     * @param packageName
     */
    public static void openOtherApp(Context context, String packageName) {
        // getLaunchIntentForPackage yields null when the package has no launcher activity or is
        // absent, and the call then does nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 判断当前应用程序处于前台还是后台
     */
    public static boolean isApplicationBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested. The app is reported as background only when that
        // task's top activity belongs to another package, so a null or empty list gives false.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty() && !tasks.get(0).topActivity.getPackageName()
                .equals(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * 安装APP
     *
     * @param context
     * @param uri
     */
    public static void installApk(Context context, Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is required when startActivity is called from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The APK MIME type routes the VIEW intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 卸载APP
     *
     * @param context
     */
    public static void uninstallAPK(Context context, String packageName) {
        // The "package:" URI tells ACTION_DELETE which app to uninstall, e.g.
        // "package:com.example.app".
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        context.startActivity(uninstallIntent);
    }

    /**
     * 当前应用APK的签名
     *
     * @param context
     * @return
     */
    public static String getInstalledApkSign(Context context) {
        String char_sign = null;
        PackageManager pm = context.getPackageManager();
        try {
            // GET_SIGNATURES fills the signatures array, and only the first entry is returned as
            // its character string.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            char_sign = packageInfo.signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return char_sign;
    }


    /**
     * 获得已经安装的apk的存放路径
     *
     * @return path
     */
    public static String getOldApkSrcPath(Context context) {
        String path = null;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            // sourceDir is the file path of the installed base APK.
            path = applicationInfo.sourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * 获得未安装的apk的所有签名
     *
     * @param uninstalledApkFile
     * @return
     */
    public static List<String> getUninstallApkSignatures(File uninstalledApkFile) {
        // Every exception is swallowed, so the result is never null: an empty list means failure
        // or no certificates.
        List<String> list = new ArrayList<>();
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(uninstalledApkFile);
            // The 8192-byte buffer is only scratch space for draining the entry in
            // loadCertificates.
            byte[] buffer = new byte[8192];
            // The signer certificates of the manifest entry stand for the whole APK.
            JarEntry jarEntry = jarFile.getJarEntry("AndroidManifest.xml");
            Certificate[] certificates = loadCertificates(jarFile, jarEntry, buffer);
            if (certificates != null) {
                for (Certificate c : certificates) {
                    // Each certificate's encoded bytes become lowercase hex, twice the encoded
                    // length.
                    list.add(toCharsString(c.getEncoded()));
                }
            }
        } catch (Exception e2) {
        } finally {
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return list;
    }

    /**
     * Reads the entry through to the end and then asks it for its certificates; an IOException
     * yields null, which the caller treats as no certificates.
     */
    private static Certificate[] loadCertificates(JarFile jarFile, JarEntry jarEntry, byte[] buffer) {
        InputStream inputStream = null;
        try {
            inputStream = jarFile.getInputStream(jarEntry);
            // 必须读完整个条目才能拿到证书
            while (inputStream.read(buffer, 0, buffer.length) != -1) ;
            inputStream.close();
            return jarEntry != null ? jarEntry.getCertificates() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Two lowercase hex digits per byte, high nibble first; 48 is '0' and 97 is 'a'. Example: byte
     * 0xAF gives value=175, high=10 -> 'a', low=15 -> 'f', so "af". The output is twice the input
     * length.
     */
    private static String toCharsString(byte[] bytes) {
        int length = bytes.length;
        char[] chars = new char[length * 2];
        for (int k = 0; k < length; k++) {
            // Masking turns the signed byte into 0..255, e.g. (byte) 0xAF is -81 and becomes 175.
            int value = 0xFF & bytes[k];
            int high = value >> 4 & 0xF;
            int j = k * 2;
            if (high < 10) {
                high = high + 48;
            } else {
                high = 97 + (high - 10);
            }
            chars[j] = (char) high;
            int low = value & 0xF;
            if (low < 10) {
                low = low + 48;
            } else {
                low = 97 + (low - 10);
            }
            chars[(j + 1)] = (char) low;
        }
        return new String(chars);
    }

    /**
     * 获取 未安装的Apk的签名
     *
     * @param apkPath
     * @return
     */
    public static String getUninstallAPKSignatures(String apkPath) {
        // Parses the APK with the hidden PackageParser through reflection. It builds the parser
        // from the path, calls parsePackage with GET_SIGNATURES, then collectCertificates, and
        // reads the mSignatures field of the parsed package. Any reflective or parsing exception
        // is caught, and null is returned.
        String char_sign = null;
        @SuppressWarnings("rawtypes")
        Class[] typeArgs = new Class[1];
        typeArgs[0] = String.class;
        Object[] valueArgs = new Object[1];
        try {
            Class pkgParserCls = Class.forName("android.content.pm.PackageParser");
            Constructor constructor = pkgParserCls.getConstructor(typeArgs);
            Object pkgParser = constructor.newInstance(apkPath);
            // Default display metrics only satisfy the parsePackage parameter list.
            DisplayMetrics metrics = new DisplayMetrics();
            metrics.setToDefaults();
            typeArgs = new Class[4];
            typeArgs[0] = File.class;
            typeArgs[1] = String.class;
            typeArgs[2] = DisplayMetrics.class;
            typeArgs[3] = Integer.TYPE;
            Method pkgParser_parsePackageMethod = pkgParserCls.getDeclaredMethod(
                    "parsePackage", typeArgs);
            valueArgs = new Object[4];
            valueArgs[0] = new File(apkPath);
            valueArgs[1] = apkPath;
            valueArgs[2] = metrics;
            valueArgs[3] = PackageManager.GET_SIGNATURES;
            Object pkgParserPkg = pkgParser_parsePackageMethod.invoke(pkgParser, valueArgs);
            typeArgs = new Class[2];
            // The parsed package type cannot be named at compile time, so the parameter type is
            // taken from the runtime class of the returned object.
            typeArgs[0] = pkgParserPkg.getClass();
            typeArgs[1] = Integer.TYPE;
            Method pkgParser_collectCertificatesMethod = pkgParserCls.getDeclaredMethod(
                    "collectCertificates", typeArgs);
            valueArgs = new Object[2];
            valueArgs[0] = pkgParserPkg;
            valueArgs[1] = PackageManager.GET_SIGNATURES;
            // collectCertificates fills mSignatures on the parsed package, so it must run before
            // the field is read below.
            pkgParser_collectCertificatesMethod.invoke(pkgParser, valueArgs);
            // getDeclaredField finds only a field declared on that exact runtime class.
            Field packageInfoFld = pkgParserPkg.getClass().getDeclaredField("mSignatures");
            Signature[] info = (Signature[]) packageInfoFld.get(pkgParserPkg);
            char_sign = info[0].toCharsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return char_sign;
    }

    /**
     * 启动一个app
     *
     * @param packageName
     */
    public static void startAPP(Context context, String packageName, String notFountMsg) {
        try {
            List<PackageInfo> packages = getAllInstalledPackageName(context, PackageManager.GET_INTENT_FILTERS);//获取所有安装的APP
            //提示未安装
            boolean isInstall = false;
            for (PackageInfo packageInfo : packages) {
                // Substring match: the first package in getInstalledPackages order whose name
                // contains the argument is launched, e.g. "foo" matches "com.foo.bar".
                if (packageInfo.packageName.contains(packageName)) {
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
                    context.startActivity(intent);
                    isInstall = true;
                    break;
                }
            }
            if (!isInstall) {
                // No installed package name contained the argument.
                ToastUtil.showShort(notFountMsg);
            }
        } catch (Exception e) {
            // Any failure during lookup or launch is shown to the user as a short toast of its
            // message.
            ToastUtil.showShort(e.getMessage());
        }
    }

    /**
     * 获取手机中所有的安装的APP的包名
     *
     * @param context
     * @return
     */
    public static List<PackageInfo> getAllInstalledPackageName(Context context, int flag) {
        PackageManager manager = context.getPackageManager();
        // Returns full PackageInfo objects, not names; the flag is passed straight to
        // getInstalledPackages.
        return manager.getInstalledPackages(flag);
    }

    /**
     * 判断网络状态是否打开
     *
     * @return
     */
    public static boolean isNetActive() {
        // Uses the application singleton instead of a parameter, so it can be called without a
        // context.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        // True only when there is an active network and it reports isAvailable; no active network
        // gives false.
        return null != connectivityManager.getActiveNetworkInfo() ? connectivityManager.getActiveNetworkInfo().isAvailable() : false;
    }


}
