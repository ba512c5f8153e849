// Stand-in for the Hikvision iVMS SDK's SDKUtil (com.hikvision.sdk.utils): string and time helpers,
// the platform version, a camera's recording locations, rights checks, and parseXML, which reads a
// platform XML answer into a bean (each field from the child element of the same name, any case;
// list fields from repeated elements or from the children of one element of the field's name).
package com.hikvision.sdk.utils;

import com.hik.mcrsdk.rtsp.AbsTime;
import com.hikvision.sdk.consts.SDKConstant;
import com.hikvision.sdk.net.bean.CameraInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

public class SDKUtil {
    private static final Pattern VERSION = Pattern.compile("(\\d+)\\.(\\d+)");

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Keeps major.minor of the platform's version text (e.g. "V2.6.1 build 170301" gives "2.6"). */
    public static void analystVersionInfo(String version) {
        Matcher m = version == null ? null : VERSION.matcher(version);
        if (m != null && m.find()) {
            SDKConstant.VERSION = m.group(1) + "." + m.group(2);
        }
    }

    /** Whether the comma-separated right codes hold the given right. */
    public static boolean hasAuthority(String capability, int right) {
        if (isEmptyString(capability)) {
            return false;
        }
        for (String code : capability.split(",")) {
            if (code.trim().equals(String.valueOf(right))) {
                return true;
            }
        }
        return false;
    }

    public static int[] processStorageType(CameraInfo cameraInfo) {
        if (cameraInfo == null || isEmptyString(cameraInfo.getRecordPos())) {
            return new int[0];
        }
        List<Integer> types = new ArrayList<>();
        for (String s : cameraInfo.getRecordPos().split(",")) {
            try {
                types.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        int[] result = new int[types.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = types.get(i);
        }
        return result;
    }

    public static String[] processGuid(CameraInfo cameraInfo) {
        if (cameraInfo == null || isEmptyString(cameraInfo.getGuid())) {
            return new String[0];
        }
        return cameraInfo.getGuid().split(",");
    }

    /** "yyyy-MM-dd HH:mm:ss", the local time form of a local (VRM) record query. */
    public static String convertTimeCalendar(Calendar calendar) {
        return format("yyyy-MM-dd HH:mm:ss", calendar);
    }

    /** "yyyy-MM-ddTHH:mm:ssZ", the time form of RTSP URLs and cascaded queries. */
    public static String convertTimeTZ(Calendar calendar) {
        return format("yyyy-MM-dd'T'HH:mm:ss'Z'", calendar);
    }

    /** Reads "yyyy-MM-ddTHH:mm:ss.000Z" (the times of record segments); null when it can't. */
    public static Calendar convertTimeString(String time) {
        if (isEmptyString(time)) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(f.parse(time.replace("T", " ").replace("Z", "").replaceAll("\\.\\d+$", "")));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    public static AbsTime calendarToABS(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        AbsTime t = new AbsTime();
        t.year = calendar.get(Calendar.YEAR);
        t.month = calendar.get(Calendar.MONTH) + 1;
        t.day = calendar.get(Calendar.DAY_OF_MONTH);
        t.hour = calendar.get(Calendar.HOUR_OF_DAY);
        t.minute = calendar.get(Calendar.MINUTE);
        t.second = calendar.get(Calendar.SECOND);
        return t;
    }

    private static String format(String pattern, Calendar calendar) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(calendar.getTimeZone());
        return f.format(calendar.getTime());
    }

    /** The bean read from the XML, or null when the text is not XML or does not fit the class. */
    public static <T> T parseXML(String xml, Class<T> clazz) {
        if (isEmptyString(xml)) {
            return null;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            Element root = factory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.trim().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            return bind(root, clazz);
        } catch (Exception e) {
            CNetSDKLog.error("SDKUtil::parseXML()-->" + e);
            return null;
        }
    }

    private static <T> T bind(Element element, Class<T> clazz) throws ReflectiveOperationException {
        Constructor<T> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        T bean = constructor.newInstance();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0 || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = Collection.class.isAssignableFrom(field.getType())
                        ? list(element, field) : value(child(element, field.getName()), field.getType());
                if (value != null) {
                    field.set(bean, value);
                }
            }
        }
        return bean;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object list(Element element, Field field) throws ReflectiveOperationException {
        Class<?> itemType = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        List<Element> named = children(element, field.getName());
        List<Element> items;
        if (named.size() == 1 && !children(named.get(0), null).isEmpty()) {
            items = children(named.get(0), null);
        } else if (!named.isEmpty()) {
            items = named;
        } else {
            items = children(element, itemType.getSimpleName());
        }
        if (items.isEmpty()) {
            return null;
        }
        Collection list = field.getType() == LinkedList.class ? new LinkedList() : new ArrayList();
        for (Element item : items) {
            list.add(value(item, itemType));
        }
        return list;
    }

    private static Object value(Element element, Class<?> type) throws ReflectiveOperationException {
        if (element == null) {
            return null;
        }
        String text = element.getTextContent().trim();
        try {
            if (type == String.class) {
                return text;
            } else if (type == int.class || type == Integer.class) {
                return Integer.parseInt(text);
            } else if (type == long.class || type == Long.class) {
                return Long.parseLong(text);
            } else if (type == double.class || type == Double.class) {
                return Double.parseDouble(text);
            } else if (type == boolean.class || type == Boolean.class) {
                return "true".equalsIgnoreCase(text) || "1".equals(text);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return bind(element, type);
    }

    private static Element child(Element element, String name) {
        List<Element> found = children(element, name);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Child elements with the name (any case), or all child elements when name is null. */
    private static List<Element> children(Element element, String name) {
        List<Element> found = new ArrayList<>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || ((Element) n).getTagName().equalsIgnoreCase(name))) {
                found.add((Element) n);
            }
        }
        return found;
    }
}
