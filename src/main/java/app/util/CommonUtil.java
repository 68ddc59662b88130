/*
 * Static helpers for an in-app update flow and its support code. They cover closing streams,
 * logging under a fixed tag prefix, reading system properties through reflection, JSON conversion
 * of annotated entities, certificate and signature checks, and hex and hashing utilities.
 * entityToJson/putValueToJson and jsonToEntity/setFieldFromJson mirror each other: writing wraps
 * byte arrays, lists and maps in marker objects keyed by _val_type_, and reading dispatches on
 * that marker. hostContext and hostPackageName must be set through setHostContext before
 * getStringResource or getStringResourceId run; isGoogleReachable sets them itself.
 * buildUpdateIntent combines isAppEnabled, isHmsUpdateServiceAvailable and isGoogleReachable to
 * choose the update types stored in the bean.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.activity.BridgeActivity;

import lib.common.core.text.StringHelper;
import lib.device.support.helper.DeviceHelper;
import lib.media.core.io.uri.UriStreams;
import lib.mobile.base.common.AppStatusHelper;
import lib.mobile.base.common.ReportSwitch;
import lib.mobile.base.data.json.JsonEntity;
import lib.mobile.base.data.json.annotation.JsonField;
import lib.mobile.base.support.log.LogUtil;
import lib.mobile.base.support.log.codec.Base64Codec;
import lib.mobile.base.support.stats.StatsReporter;
import lib.mobile.base.update.ping.PingTask;
import lib.mobile.base.update.wizard.UpdateBean;
import lib.mobile.base.update.wizard.WizardDelegates;
import lib.mobile.upgrade.client.check.CheckCallback;
import lib.mobile.upgrade.client.check.CheckRequest;
import lib.mobile.upgrade.client.check.CheckUpdateTask;
import lib.mobile.upgrade.client.check.ResourceUtil;
import lib.mobile.upgrade.core.framework.util.HexFormatter;
import lib.mobile.upgrade.core.framework.util.env.EnvironmentChecker;
import lib.mobile.upgrade.core.service.init.SdkInitializer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommonUtil {

    /**
     * Context used to resolve string resources by name; setHostContext sets it, and
     * getStringResource and getStringResourceId need it set first.
     */
    public static Context hostContext;

    /**
     * Package searched by getStringResourceId; setHostContext always assigns it together with
     * hostContext.
     */
    public static String hostPackageName;

    /**
     * Application context stored by initAppContext the first time it is called; later calls leave
     * it unchanged.
     */
    public static Context appContext;

    /**
     * Has no null check, unlike closeInputQuietly, so a null stream throws NullPointerException
     * instead of being skipped.
     */
    public static void closeInput(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException e) {
            logError("IOUtil", "closeSecure IOException");
        }
    }

    /**
     * Early outcomes go to the callback on the calling thread as an Intent with a status extra: 1
     * for a null context or empty key, 2 when EnvironmentChecker.isReady fails. Otherwise the
     * check runs in the background and the callback gets its result from CheckUpdateTask.
     */
    public static void checkUpdate(Context context, String str, CheckCallback callback) {
        Intent intent;
        if (context == null || TextUtils.isEmpty(str)) {
            intent = new Intent();
            intent.putExtra("status", 1);
        } else {
            if (!EnvironmentChecker.isReady(context)) {
                intent = new Intent();
                intent.putExtra("status", 2);
            } else {
                SdkInitializer.init(context);
                Log.i("updatesdk", "UpdateSDK version is: " + "2.0.6.302" + " ,flavor: " + "envrelease" + " ,pkgName: " + context.getPackageName());
                CheckRequest.Builder requestBuilder = new CheckRequest.Builder();
                requestBuilder.flag = false;
                requestBuilder.key = str;
                CheckRequest request = new CheckRequest(requestBuilder, null);
                CheckUpdateTask task = new CheckUpdateTask(context, request, callback);
                // Each call gets its own single-thread executor; shutting it down right after
                // submission still lets the queued task run, and the thread ends once that task is
                // done.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                task.executeOnExecutor(executor, new Void[0]);
                executor.shutdown();
                return;
            }
        }
        callback.onResult(intent);
    }

    /**
     * Null-safe; close errors are logged under the plain tag, without the prefix that logError
     * adds.
     */
    public static void closeInputQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Null-safe; close errors are logged and not thrown.
     */
    public static void closeOutputQuietly(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * The tag is the fixed prefix joined with str; str2 is the message.
     */
    public static void logSecurityInfo(String str, String str2) {
        Log.i("SecurityComp115301: " + str, str2);
    }

    public static void logSecurityError(String str, String str2) {
        Log.e("SecurityComp115301: " + str, str2);
    }

    public static InputStream openUriInput(Context context, Uri uri) {
        return UriStreams.Reader.open(context.getContentResolver(), uri);
    }

    /**
     * Builds the list of update types, stores it in bean.typeList and starts the bridge activity
     * with the delegate for the first entry. Every branch adds one type, except the primary-region
     * store channel, which can give [0, 6] when the market app is at version 70203000 or later.
     * Returns null for a null activity or bean.
     */
    public static Intent buildUpdateIntent(Activity activity, UpdateBean bean) {
        if (activity == null || bean == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // Type 5 is the default, used when the market app can handle the update; the branches
        // below change it only on their fallback paths.
        int type = 5;
        // With no updateTarget the type is 4 when the market package is disabled, not installed,
        // or is the calling app itself; otherwise it is 5.
        if (TextUtils.isEmpty(bean.updateTarget)) {
            arrayList.add(Integer.valueOf(!isAppEnabled(activity, "com.huawei.appmarket") || "com.huawei.appmarket".equals(activity.getPackageName()) ? 4 : type));
        } else if (DeviceHelper.getSystemProperty("ro.build.characteristics", "default").equalsIgnoreCase("tv")) {
            arrayList.add(Integer.valueOf(5));
        } else if (DeviceHelper.isPrimaryRegion()) {
            if (DeviceHelper.isStoreChannel()) {
                if (isAppEnabled(activity, "com.huawei.appmarket")) {
                    PackageManager packageManager = activity.getPackageManager();
                    // versionCode stays 0 if the package lookup fails, so type 0 is then left out
                    // and only 6 is added.
                    int versionCode = 0;
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo("com.huawei.appmarket", 16);
                        if (packageInfo != null) {
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    StringHelper.logValue("getHiappVersion is ", versionCode, "UpdateManager");
                    if (versionCode >= 70203000L) {
                        arrayList.add(Integer.valueOf(0));
                    }
                }
                arrayList.add(Integer.valueOf(6));
            } else {
                // When the market cannot be used, the choice is 7 if a trusted update service
                // exists, then 2 if the store app is enabled and the ping succeeds, and 6
                // otherwise.
                if (!isAppEnabled(activity, "com.huawei.appmarket") || "com.huawei.appmarket".equals(activity.getPackageName())) {
                    if (isHmsUpdateServiceAvailable(activity)) {
                        type = 7;
                    } else if (isGoogleReachable(activity)) {
                        type = 2;
                    } else {
                        type = 6;
                    }
                }
                arrayList.add(Integer.valueOf(type));
            }
        } else if (DeviceHelper.isStoreChannel()) {
            if (!isAppEnabled(activity, "com.huawei.appmarket") || "com.huawei.appmarket".equals(activity.getPackageName())) {
                type = isGoogleReachable(activity) ? 2 : 6;
            }
            arrayList.add(Integer.valueOf(type));
        } else {
            // Here a trusted update service wins first. The market keeps type 5 only when it is
            // enabled, is not the caller and passes DeviceHelper.isTrustedPackage.
            if (isHmsUpdateServiceAvailable(activity)) {
                type = 7;
            } else if (!isAppEnabled(activity, "com.huawei.appmarket")
                    || "com.huawei.appmarket".equals(activity.getPackageName())
                    || !DeviceHelper.isTrustedPackage(activity, "com.huawei.appmarket")) {
                if (isGoogleReachable(activity)) {
                    type = 2;
                } else {
                    type = 6;
                }
            }
            arrayList.add(Integer.valueOf(type));
        }
        bean.typeList = arrayList;
        // Only index 0 picks the delegate; the full list travels inside the bean under the
        // update-info extra.
        Intent intent = BridgeActivity.getIntentStartBridgeActivity(activity, WizardDelegates.getDelegateName((Integer) arrayList.get(0)));
        intent.putExtra("intent.extra.update.info", bean);
        return intent;
    }

    // Returns false only when this process is in the foreground and the device is unlocked.
    public static boolean isAppInForeground(Context context) {
        boolean result = true;
        // A null context, a missing system service or a null process list all give true, the same
        // answer as the background case.
        if (context == null) {
            return true;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        if (activityManager != null && keyguardManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return true;
            }
            // This pid's process name comes from a second query. If no entry matches, str stays
            // empty and the loop below matches only a process whose name is the empty string; with
            // no match the method returns true.
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager2 = (ActivityManager) context.getSystemService("activity");
            String str = "";
            if (activityManager2 != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses2 = activityManager2.getRunningAppProcesses();
                if (runningAppProcesses2 != null) {
                    for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses2) {
                        if (info.pid == myPid) {
                            str = info.processName;
                            break;
                        }
                    }
                }
            }
            for (ActivityManager.RunningAppProcessInfo next : runningAppProcesses) {
                if (TextUtils.equals(next.processName, str)) {
                    LogUtil.info("UIUtil", StringHelper.builder("appProcess.importance is ").append(next.importance).toString());
                    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other importance
                    // counts as not in the foreground.
                    boolean z = next.importance == 100;
                    // isDeviceLocked exists from API 22; older releases fall back to
                    // inKeyguardRestrictedInputMode.
                    boolean isDeviceLocked = Build.VERSION.SDK_INT >= 22 ? keyguardManager.isDeviceLocked() : keyguardManager.inKeyguardRestrictedInputMode();
                    LogUtil.info("UIUtil", "isForground is " + z + "***  isLockedState is " + isDeviceLocked);
                    if (z && !isDeviceLocked) {
                        result = false;
                    }
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * buildReportParams splits str on dots into service and apiName. If str has fewer than two
     * parts, the report carries only the six keys put here, with no service, apiName, package,
     * baseVersion or callTime.
     */
    public static void reportApiCalled(Context context, String str, String str2, int statusCode, int result, int version) {
        // The switch is read but not checked here.
        boolean reportEnabled = ReportSwitch.enabled;
        String appId = DeviceHelper.getAppId(context);
        Map<String, String> reportParams = buildReportParams(context, str);
        reportParams.put("appid", appId);
        reportParams.put("transId", str2);
        reportParams.put("direction", "rsp");
        reportParams.put("statusCode", String.valueOf(statusCode));
        reportParams.put("result", String.valueOf(result));
        reportParams.put("version", StatsReporter.formatVersion(String.valueOf(version)));
        StatsReporter.getInstance().report(context, "HMS_SDK_KIT_API_CALLED", reportParams);
    }

    /**
     * Tries android.os.SystemProperties first and the alternate properties class only when that
     * gives an empty string. getSystemProp falls back to the empty default on any failure, so the
     * result is never null.
     */
    public static String getEmuiVersion() {
        String str = "";
        if (!TextUtils.isEmpty("ro.build.version.emui")) {
            str = getSystemProp("android.os.SystemProperties", "ro.build.version.emui", str);
            if (TextUtils.isEmpty(str)) {
                return getSystemProp("com.huawei.android.os.SystemPropertiesEx", "ro.build.version.emui", str);
            }
        }
        return str;
    }

    // Reads a system property through the static "get" method of the named class.
    public static String getSystemProp(String str, String str2, String str3) {
        String str4;
        try {
            str4 = (String) invokeStaticMethod(Class.forName(str), "get", new Class[]{String.class, String.class}, new Object[]{str2, str3});
        } catch (ClassNotFoundException | ReflectionException unused) {
            str4 = null;
        }
        // A missing class, a failed invocation (invokeStaticMethod returns null) or a null
        // property value all fall back to str3.
        return str4 != null ? str4 : str3;
    }

    /**
     * Joins with separator str and no prefix or suffix: ["a", "b"] with "," gives "a,b". An empty
     * list gives "".
     */
    public static String joinList(List<String> list, String str) {
        return !list.isEmpty() ? joinArray((String[]) list.toArray(new String[0]), str, null, null) : "";
    }

    /**
     * Looks up the field name at the top level, then inside a "header" object, then inside "body";
     * the first hit wins. By shape, nested entity types are parsed from a JSON string, marker
     * objects with _val_type_ 0 or 1 become lists, 2 becomes a byte array and 3 a map, and any
     * other value is stored as it is. A null result leaves the field unchanged.
     */
    public static void setFieldFromJson(JsonEntity entity, Field field, JSONObject jSONObject) throws JSONException, IllegalAccessException {
        Object value = null;
        Object obj;
        String name = field.getName();
        if (jSONObject.has(name)) {
            obj = jSONObject.get(name);
        } else if (jSONObject.has("header") && jSONObject.getJSONObject("header").has(name)) {
            jSONObject = jSONObject.getJSONObject("header");
            obj = jSONObject.get(name);
        } else if (jSONObject.has("body") && jSONObject.getJSONObject("body").has(name)) {
            jSONObject = jSONObject.getJSONObject("body");
            obj = jSONObject.get(name);
        } else {
            obj = null;
        }
        if (obj != null) {
            try {
                // Entity fields are found by class-name prefix plus a trial newInstance, so the
                // type needs a no-arg constructor; InstantiationException is logged and the field
                // is skipped. The value is read as a string, which is the form putValueToJson
                // writes through entityToJson.
                if (field.getType().getName().startsWith("com.huawei") && (field.getType().newInstance() instanceof JsonEntity)) {
                    String str2 = (String) obj;
                    JsonEntity nestedEntity = (JsonEntity) field.getType().newInstance();
                    jsonToEntity(str2, nestedEntity);
                    value = nestedEntity;
                } else if ((obj instanceof JSONObject) && ((JSONObject) obj).has("_val_type_")) {
                    int valueType = ((JSONObject) obj).getInt("_val_type_");
                    if (valueType == 1 || valueType == 0) {
                        value = jsonToList(field.getGenericType(), (JSONObject) obj);
                    } else if (valueType == 2) {
                        try {
                            value = Base64Codec.decode(((JSONObject) obj).getString("_byte_"));
                        } catch (IllegalArgumentException e) {
                            LogUtil.error("JsonUtil", "readByte failed : " + e.getMessage());
                        }
                    } else if (valueType == 3) {
                        value = jsonToMap(field.getGenericType(), (JSONObject) obj);
                    } else {
                        LogUtil.error("JsonUtil", "cannot support type : " + valueType);
                    }
                } else {
                    value = obj;
                }
            } catch (InstantiationException unused) {
                LogUtil.error("JsonUtil", "InstantiationException  ");
            }
        }
        if (value != null) {
            // Access is forced on only for the write and then set back to its earlier state.
            boolean isAccessible = field.isAccessible();
            setFieldAccessible(field, true);
            field.set(entity, value);
            setFieldAccessible(field, isAccessible);
        }
    }

    /**
     * Same as closeOutputQuietly, except that logError puts the security prefix on the tag.
     */
    public static void closeOutputSafely(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Returns false at once when com.android.vending is not enabled. A true cached
     * PingTask.reachable is returned without pinging; otherwise a ping to the host named by the
     * hms_base_google string runs and this thread waits up to 1000 ms. A timeout or an interrupt
     * gives false.
     */
    public static boolean isGoogleReachable(Context context) {
        boolean z;
        if (!isAppEnabled(context, "com.android.vending")) {
            return false;
        }
        // getStringResource below resolves against hostContext, so this must run first.
        setHostContext(context.getApplicationContext());
        PingTask pingTask = new PingTask();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        String str = getStringResource("hms_base_google");
        if (PingTask.reachable) {
            LogUtil.info("PingTask", "ping google return cache");
            z = true;
        } else {
            LogUtil.info("PingTask", "start ping goole");
            // Each ping gets a new latch; await returns true only if it is counted down before the
            // 1000 ms timeout.
            pingTask.latch = new CountDownLatch(1);
            pingTask.new PingRequest(str).execute(new Context[0]);
            boolean z2 = false;
            try {
                if (pingTask.latch.await(1000, timeUnit)) {
                    LogUtil.info("PingTask", "await:isReachable:" + PingTask.reachable);
                    z2 = PingTask.reachable;
                } else {
                    LogUtil.info("PingTask", "await time out");
                }
            } catch (InterruptedException unused) {
                LogUtil.error("PingTask", "await:InterruptedException:");
            }
            z = z2;
        }
        LogUtil.info("UpdateManager", "ping google status is:" + z);
        return z;
    }

    /**
     * Maps the package to ENABLED, DISABLED or NOT_INSTALLED and returns true only for ENABLED. An
     * empty name or an unknown package counts as NOT_INSTALLED.
     */
    public static boolean isAppEnabled(Context context, String str) {
        AppStatusHelper.Status enabledStatus = AppStatusHelper.Status.ENABLED;
        PackageManager packageManager = context.getPackageManager();
        AppStatusHelper.Status status = AppStatusHelper.Status.NOT_INSTALLED;
        if (!TextUtils.isEmpty(str)) {
            try {
                status = packageManager.getApplicationInfo(str, 0).enabled ? enabledStatus : AppStatusHelper.Status.DISABLED;
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        LogUtil.info("UpdateManager", "app is: " + str + ";status is:" + status);
        return enabledStatus == status;
    }

    /**
     * Writes scalars and JSONObjects directly. byte[] becomes {_val_type_: 2, _byte_: Base64
     * text}; a List becomes {_val_type_: 1 or 0, _list_size_, one key per item by index}; a Map
     * becomes {_val_type_: 3, _map_: flat [k0, v0, k1, v1] array as text}; a JsonEntity becomes
     * its JSON string. Returns false for null, for any other type, or when an entity field cannot
     * be read.
     */
    public static boolean putValueToJson(String str, Object obj, JSONObject jSONObject) throws JSONException, IllegalAccessException {
        if (obj instanceof String) {
            jSONObject.put(str, (String) obj);
        } else if (obj instanceof Integer) {
            jSONObject.put(str, ((Integer) obj).intValue());
        } else if (obj instanceof Short) {
            jSONObject.put(str, (Short) obj);
        } else if (obj instanceof Long) {
            jSONObject.put(str, (Long) obj);
        } else if (obj instanceof Float) {
            jSONObject.put(str, (Float) obj);
        } else if (obj instanceof Double) {
            jSONObject.put(str, (Double) obj);
        } else if (obj instanceof Boolean) {
            jSONObject.put(str, (Boolean) obj);
        } else if (obj instanceof JSONObject) {
            jSONObject.put(str, (JSONObject) obj);
        } else if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("_val_type_", 2);
            try {
                jSONObject2.put("_byte_", Base64Codec.encode(bArr));
            } catch (IllegalArgumentException e) {
                LogUtil.error("JsonUtil", "writeByte failed : " + e.getMessage());
            }
            jSONObject.put(str, jSONObject2);
        } else if (obj instanceof List) {
            List<Object> list = (List) obj;
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("_val_type_", 1);
            jSONObject3.put("_list_size_", list.size());
            for (int i = 0; i < list.size(); i++) {
                putValueToJson(StringHelper.concatNumber("_list_item_", i), list.get(i), jSONObject3);
                // One entity element switches the whole list marker to 0, and jsonToList then
                // parses every item back into an entity.
                if (list.get(i) instanceof JsonEntity) {
                    jSONObject3.put("_val_type_", 0);
                }
            }
            jSONObject.put(str, jSONObject3);
        } else if (obj instanceof Map) {
            Iterator it = ((Map) obj).entrySet().iterator();
            JSONArray jSONArray = new JSONArray();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (key instanceof JsonEntity) {
                    key = entityToJson((JsonEntity) key);
                }
                jSONArray.put(key);
                if (value instanceof JsonEntity) {
                    value = entityToJson((JsonEntity) value);
                }
                jSONArray.put(value);
            }
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put("_val_type_", 3);
            // The pair array is stored as text rather than nested JSON, so jsonToMap parses it
            // again with new JSONArray.
            jSONObject4.put("_map_", jSONArray.toString());
            jSONObject.put(str, jSONObject4);
        } else if (!(obj instanceof JsonEntity)) {
            return false;
        } else {
            try {
                jSONObject.put(str, entityToJson((JsonEntity) obj));
            } catch (IllegalAccessException e) {
                LogUtil.error("JsonUtil", "IllegalAccessException , " + e);
                return false;
            }
        }
        return true;
    }

    /**
     * Finds str followed by "=" in the upper-cased subject DN and compares the text up to the next
     * comma, or the end, with str2 exactly. Example: DN "CN=abc,O=org", str "CN", str2 "abc": the
     * match is at 0, the comma at 6, and substring(3, 6) is "abc", so the result is true. An
     * absent attribute gives false.
     */
    public static boolean checkCertSubjectField(X509Certificate x509Certificate, String str, String str2) {
        String str3 = null;
        if (x509Certificate == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return false;
        }
        String name = x509Certificate.getSubjectDN().getName();
        int indexOf = name.toUpperCase(Locale.getDefault()).indexOf(str + "=");
        if (indexOf != -1) {
            int indexOf2 = name.indexOf(",", indexOf);
            // Skips the attribute name and the equals sign to reach the value.
            int length = indexOf + str.length() + 1;
            if (indexOf2 != -1) {
                str3 = name.substring(length, indexOf2);
            } else {
                str3 = name.substring(length);
            }
        }
        return str2.equals(str3);
    }

    /**
     * Throws unless the caller runs on the thread of the handler's looper.
     */
    public static void checkHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    public static void logInfo(String str, String str2) {
        Log.i(buildLogTag(str), str2);
    }

    /**
     * Throws NullPointerException with message str for a null t; otherwise returns t unchanged, so
     * it can be used inline.
     */
    public static <T> T requireNonNull(T t, String str) {
        Objects.requireNonNull(t, str);
        return t;
    }

    /**
     * Null-safe; close errors are logged and not thrown.
     */
    public static void closeCloseable(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtil.error("IOUtils", "An exception occurred while closing the 'Closeable' object.");
            }
        }
    }

    /**
     * Any failure gives "". entityToJson never returns that itself, since even an entity with no
     * fields gives "{}".
     */
    public static String entityToJsonSafe(JsonEntity entity) {
        try {
            return entityToJson(entity);
        } catch (IllegalAccessException e) {
            StringBuilder builder = StringHelper.builder("catch IllegalAccessException ");
            builder.append(e.getMessage());
            LogUtil.error("JsonUtil", builder.toString());
            return "";
        } catch (JSONException e) {
            StringBuilder builder = StringHelper.builder("catch JSONException ");
            builder.append(e.getMessage());
            LogUtil.error("JsonUtil", builder.toString());
            return "";
        }
    }

    /**
     * True when a service answering the update_hms action belongs to a package that passes
     * DeviceHelper.isTrustedPackage; the scan stops at the first such package. No resolvers, or
     * none trusted, gives false.
     */
    public static boolean isHmsUpdateServiceAvailable(Context context) {
        Intent intent = new Intent("com.apptouch.intent.action.update_hms");
        PackageManager packageManager = context.getPackageManager();
        String packageName = null;
        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            for (ResolveInfo info : queryIntentServices) {
                ServiceInfo serviceInfo = info.serviceInfo;
                if (serviceInfo != null) {
                    String candidate = serviceInfo.packageName;
                    if (!TextUtils.isEmpty(candidate) && DeviceHelper.isTrustedPackage(context.getApplicationContext(), candidate)) {
                        packageName = candidate;
                        break;
                    }
                }
            }
        }
        return packageName != null;
    }

    public static void logError(String str, String str2) {
        Log.e(buildLogTag(str), str2);
    }

    /**
     * Puts the same prefix that logSecurityInfo and logSecurityError use in front of str.
     */
    public static String buildLogTag(String str) {
        return StringHelper.concat("SecurityComp115301: ", str);
    }

    /**
     * Fills length bytes from SecureRandom. Any failure, including a negative length, is logged
     * and gives an empty array.
     */
    public static byte[] generateRandomBytes(int length) {
        try {
            SecureRandom secureRandom = new SecureRandom();
            byte[] bArr = new byte[length];
            secureRandom.nextBytes(bArr);
            return bArr;
        } catch (Exception e) {
            StringBuilder builder = StringHelper.builder("generate secure random error");
            builder.append(e.getMessage());
            logSecurityError("EncryptUtil", builder.toString());
            return new byte[0];
        }
    }

    /**
     * Gives null when the resolver cannot open the URI, so callers must check before writing.
     */
    public static OutputStream openUriOutput(Context context, Uri uri) {
        try {
            return context.getContentResolver().openOutputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses only the first two dot-separated parts: "push.getToken.x" gives service "push" and
     * apiName "getToken". A null context, an empty str or a name without a dot gives an empty map.
     */
    public static Map<String, String> buildReportParams(Context context, String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (context != null && !TextUtils.isEmpty(str)) {
            String[] split = str.split("\\.");
            if (split.length >= 2) {
                String str2 = split[0];
                String str3 = split[1];
                hashMap.put("service", str2);
                hashMap.put("apiName", str3);
                hashMap.put("package", context.getPackageName());
                hashMap.put("baseVersion", "5.0.0.301");
                hashMap.put("callTime", String.valueOf(System.currentTimeMillis()));
            }
        }
        return hashMap;
    }

    /**
     * An unknown name gives id 0 from getIdentifier, and getString then throws
     * Resources.NotFoundException.
     */
    public static String getStringResource(String str) {
        return hostContext.getResources().getString(getStringResourceId(str));
    }

    public static int getStringResourceId(String str) {
        return hostContext.getResources().getIdentifier(str, "string", hostPackageName);
    }

    /**
     * Returns null for a missing key, so callers can tell it apart from a present value.
     */
    public static String getStringOrNull(JSONObject jSONObject, String str) throws JSONException {
        if (jSONObject.has(str)) {
            return jSONObject.getString(str);
        }
        return null;
    }

    /**
     * Reduces a type to its raw class: List<String> gives List, T extends Number gives Number, and
     * a variable with no bounds gives Object. Wildcards and generic array types throw
     * IllegalArgumentException.
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) type;
            if (typeVariable.getBounds().length == 0) {
                return Object.class;
            }
            return getRawClass(typeVariable.getBounds()[0]);
        }
        throw new IllegalArgumentException("not supported: " + type.getClass());
    }

    /**
     * Each pair of hex digits becomes one byte: "1aF0" is upper-cased to "1AF0", which gives 0x1A
     * (1 << 4 ^ 10 = 26) and (byte) 0xF0. An odd trailing digit is ignored. A non-hex digit ends
     * the loop through the catch, so later bytes stay zero and the partly filled array is still
     * returned.
     */
    public static byte[] hexStringToBytes(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        String upperCase = str.toUpperCase(Locale.ENGLISH);
        int length = upperCase.length() / 2;
        byte[] bArr = new byte[length];
        try {
            byte[] bytes = upperCase.getBytes("UTF-8");
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) ((Byte.decode("0x" + new String(new byte[]{bytes[i * 2]}, "UTF-8")).byteValue() << 4) ^ Byte.decode("0x" + new String(new byte[]{bytes[(i * 2) + 1]}, "UTF-8")).byteValue());
            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            logSecurityError("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
        }
        return bArr;
    }

    public static JsonEntity jsonToEntity(String str, JsonEntity entity) {
        try {
            Class<?> cls = entity.getClass();
            JSONObject jSONObject = new JSONObject(str);
            while (cls != null) {
                Field[] declaredFields = cls.getDeclaredFields();
                for (Field field : declaredFields) {
                    if (field.isAnnotationPresent(JsonField.class)) {
                        try {
                            setFieldFromJson(entity, field, jSONObject);
                        } catch (IllegalAccessException unused) {
                            LogUtil.error("JsonUtil", "jsonToEntity, set value of the field exception, field name:" + field.getName());
                        }
                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (JSONException e) {
            StringBuilder builder = StringHelper.builder("catch JSONException when parse jsonString");
            builder.append(e.getMessage());
            LogUtil.error("JsonUtil", builder.toString());
        }
        return entity;
    }

    /**
     * For "alltype" it returns the "oper" entry and falls back to "maint"; any other type is
     * looked up directly. Returns null when the group is unknown.
     */
    public static ServiceEntry getServiceEntry(String str, String str2) {
        ServiceEntry entry = null;
        ServiceGroup group = ServiceRegistry.getInstance().getGroup(str);
        if (group != null) {
            if ("alltype".equals(str2)) {
                entry = group.getEntry("oper");
                if (entry == null) {
                    entry = group.getEntry("maint");
                }
            } else {
                entry = group.getEntry(str2);
            }
        }
        return entry;
    }

    /**
     * Parameter types and arguments must both be null, or both non-null with equal lengths;
     * otherwise ReflectionException is thrown. getMethod finds only public methods, and the null
     * receiver means the method must be static. Lookup errors, access errors and exceptions thrown
     * by the target all give null.
     */
    public static Object invokeStaticMethod(Class cls, String str, Class[] clsArr, Object[] objArr) throws ReflectionException {
        if (clsArr == null) {
            if (objArr != null) {
                throw new ReflectionException("paramsType is null, but params is not null");
            }
        } else {
            if (objArr == null) {
                throw new ReflectionException("paramsType or params should be same");
            }
            if (clsArr.length != objArr.length) {
                throw new ReflectionException("paramsType len:" + clsArr.length + " should equal params.len:" + objArr.length);
            }
        }
        try {
            return cls.getMethod(str, clsArr).invoke(null, objArr);
        } catch (NoSuchMethodException unused) {
        } catch (IllegalAccessException unused2) {
        } catch (IllegalArgumentException unused3) {
        } catch (InvocationTargetException unused4) {
        }
        return null;
    }

    public static void initAppContext(Context context) {
        if (context != null && appContext == null) {
            // Keeps the application context rather than the one passed in, so a short-lived
            // component such as an Activity is not held.
            appContext = context.getApplicationContext();
        }
    }

    /**
     * Maps update status codes to names; any code not listed gets the "UNKNOWN - " prefix followed
     * by the code.
     */
    public static String getStatusName(int code) {
        switch (code) {
            case 1000:
                return "CHECK_OK";
            case 1201:
                return "CHECK_FAILURE";
            case 1202:
                return "CHECK_NO_UPDATE";
            case 1203:
                return "CHECK_NO_SUPPORTED";
            case 2000:
                return "DOWNLOAD_SUCCESS";
            case 2100:
                return "DOWNLOADING";
            case 2101:
                return "DOWNLOAD_CANCELED";
            case 2201:
                return "DOWNLOAD_FAILURE";
            case 2202:
                return "DOWNLOAD_HASH_ERROR";
            case 2203:
                return "DOWNLOAD_NO_SPACE";
            case 2204:
                return "DOWNLOAD_NO_STORAGE";
            default:
                return StringHelper.concatNumber("UNKNOWN - ", code);
        }
    }

    /**
     * Sets both fields together so that resource lookups search this context's package.
     */
    public static void setHostContext(Context context) {
        hostContext = context;
        hostPackageName = context.getPackageName();
    }

    /**
     * Shows bytes as size / 1048576 inside the upsdk_storage_utils string. Above 104857 bytes one
     * decimal is kept, above 10485 two, smaller non-zero sizes show as "0.01", and zero shows as
     * "0". Examples: 5242880 gives "5", 1572864 gives "1.5", 52428 gives "0.05".
     */
    public static String formatFileSize(Context context, long size) {
        DecimalFormat decimalFormat;
        if (size == 0) {
            return context.getString(ResourceUtil.getStringId(context, "upsdk_storage_utils"), "0");
        }
        if (size > 104857) {
            decimalFormat = new DecimalFormat("##0.#");
        } else if (size > 10485) {
            decimalFormat = new DecimalFormat("##0.##");
        } else {
            decimalFormat = null;
        }
        if (decimalFormat != null) {
            return context.getString(ResourceUtil.getStringId(context, "upsdk_storage_utils"), decimalFormat.format(size / 1048576.0d));
        }
        return context.getString(ResourceUtil.getStringId(context, "upsdk_storage_utils"), "0.01");
    }

    public static String entityToJson(JsonEntity entity) throws IllegalAccessException, JSONException {
        Class<?> cls = ((Object) entity).getClass();
        JSONObject jSONObject = new JSONObject();
        while (cls != null) {
            Field[] declaredFields = cls.getDeclaredFields();
            for (Field field : declaredFields) {
                if (field.isAnnotationPresent(JsonField.class)) {
                    boolean isAccessible = field.isAccessible();
                    setFieldAccessible(field, true);
                    String name = field.getName();
                    Object obj = field.get(entity);
                    setFieldAccessible(field, isAccessible);
                    putValueToJson(name, obj, jSONObject);
                }
            }
            cls = cls.getSuperclass();
        }
        return jSONObject.toString();
    }

    /**
     * Wraps each element in prefix str2 and suffix str3 and puts str between them: {"a", "b"} with
     * ",", "[", "]" gives "[a],[b]". A null separator, prefix or suffix counts as empty; a null or
     * empty array gives "".
     */
    public static String joinArray(String[] strArr, String str, String str2, String str3) {
        if (strArr == null || strArr.length == 0) {
            return "";
        }
        if (str == null) {
            str = "";
        }
        if (str2 == null) {
            str2 = "";
        }
        if (str3 == null) {
            str3 = "";
        }
        StringBuilder builder = StringHelper.builder(str2);
        builder.append(strArr[0]);
        builder.append(str3);
        for (int i = 1; i < strArr.length; i++) {
            builder.append(str);
            builder.append(str2);
            builder.append(strArr[i]);
            builder.append(str3);
        }
        return builder.toString();
    }

    /**
     * Returns null when the bytes do not parse as an X.509 certificate.
     */
    public static X509Certificate parseCertificate(byte[] bArr) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bArr));
        } catch (CertificateException e) {
            LogUtil.error("X509CertUtil", "Failed to get cert: " + e.getMessage());
            return null;
        }
    }

    /**
     * Rebuilds a map from the flat _map_ array that putValueToJson writes, reading keys at even
     * positions and values at the next index. The value class is the second type argument of the
     * field's Map<K, V> and needs a no-arg constructor, since each pair calls newInstance. Entity
     * values are parsed from their JSON strings, and keys stay as raw JSON values. Example for
     * Map<String, String>: ["a","x"] gives {a=x}.
     */
    public static Map jsonToMap(Type type, JSONObject jSONObject) throws JSONException, IllegalAccessException, InstantiationException {
        Class cls = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
        JSONArray jSONArray = new JSONArray(jSONObject.getString("_map_"));
        HashMap hashMap = new HashMap();
        for (int i = 0; i < jSONArray.length(); i += 2) {
            if (cls.newInstance() instanceof JsonEntity) {
                hashMap.put(jSONArray.get(i), jsonToEntity(jSONArray.getString(i + 1), (JsonEntity) cls.newInstance()));
            } else {
                hashMap.put(jSONArray.get(i), jSONArray.get(i + 1));
            }
        }
        return hashMap;
    }

    /**
     * Calls setAccessible inside AccessController.doPrivileged, so under a security manager the
     * check uses this code's permissions and not those of its callers.
     */
    public static void setFieldAccessible(final Field field, final boolean z) {
        AccessController.doPrivileged(new PrivilegedAction() {
            @Override // java.security.PrivilegedAction
            public Object run() {
                field.setAccessible(z);
                return null;
            }
        });
    }

    /**
     * Replaces the file with the whole stream, then flushes, syncs to storage and closes, ignoring
     * errors in those three steps. An IOException while opening, reading or writing gives false;
     * other throwables go through the same cleanup and propagate. The input stream is left open
     * for the caller.
     */
    public static boolean copyStreamToFile(InputStream inputStream, File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read >= 0) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        try {
                            fileOutputStream.flush();
                        } catch (IOException unused) {
                        }
                        try {
                            // sync forces the written bytes to the device before true is returned.
                            fileOutputStream.getFD().sync();
                        } catch (IOException unused2) {
                        }
                        try {
                            fileOutputStream.close();
                        } catch (IOException unused3) {
                        }
                        return true;
                    }
                }
            } catch (Throwable th) {
                try {
                    fileOutputStream.flush();
                } catch (IOException unused4) {
                }
                try {
                    fileOutputStream.getFD().sync();
                } catch (IOException unused5) {
                }
                try {
                    fileOutputStream.close();
                } catch (IOException unused6) {
                }
                throw th;
            }
        } catch (IOException unused7) {
            return false;
        }
    }

    /**
     * Uses the certificate's own signature algorithm name, such as SHA256withRSA, to check
     * signature bArr2 over data bArr with the certificate's public key. Algorithm, key and
     * signature errors are logged and give false.
     */
    public static boolean verifySignature(X509Certificate x509Certificate, byte[] bArr, byte[] bArr2) {
        try {
            Signature instance = Signature.getInstance(x509Certificate.getSigAlgName());
            instance.initVerify(x509Certificate.getPublicKey());
            instance.update(bArr);
            return instance.verify(bArr2);
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException e) {
            LogUtil.error("X509CertUtil", "failed checkSignature : " + e.getMessage());
            return false;
        }
    }

    /**
     * A null list counts as empty.
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.size() <= 0;
    }

    /**
     * Ignores its argument and always returns true.
     */
    public static boolean isAlwaysValid(String[] strArr) {
        return true;
    }

    /**
     * Streams file str through the MessageDigest algorithm str2, such as "SHA-256", in 1 KB chunks
     * and returns the digest as hex through HexFormatter. An empty path, an unknown algorithm, a
     * missing file, a read error or an empty file gives null. The stream is closed on every path
     * where it was opened.
     */
    public static String computeFileHash(String str, String str2) {
        FileInputStream fileInputStream = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String str3 = null;
        try {
            MessageDigest instance = MessageDigest.getInstance(str2);
            fileInputStream = new FileInputStream(str);
            byte[] bArr = new byte[1024];
            long j = 0;
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                instance.update(bArr, 0, read);
                j += (long) read;
            }
            // j counts the bytes read, so an empty file gives null rather than the digest of no
            // data.
            if (j > 0) {
                str3 = HexFormatter.toHexString(instance.digest());
            }
        } catch (NoSuchAlgorithmException e) {
            if (fileInputStream == null) {
                return str3;
            }
        } catch (FileNotFoundException e) {
            if (fileInputStream == null) {
                return str3;
            }
        } catch (IOException e) {
            if (fileInputStream == null) {
                return str3;
            }
        } catch (IllegalArgumentException e) {
            if (fileInputStream == null) {
                return str3;
            }
        } catch (IndexOutOfBoundsException e) {
            if (fileInputStream == null) {
                return str3;
            }
        } catch (Throwable th) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException unused) {
                }
            }
            throw th;
        }
        try {
            fileInputStream.close();
            return str3;
        } catch (IOException unused2) {
            return str3;
        }
    }

    /**
     * Sets the length to exactly targetLength: shorter strings are padded on the left, and longer
     * ones keep their last targetLength characters. Examples with '0': "7" and 3 give "007";
     * "12345" and 3 give "345".
     */
    public static String padLeft(String str, int targetLength, char padChar) {
        int length = str.length();
        if (length == targetLength) {
            return str;
        }
        if (length > targetLength) {
            return str.substring(length - targetLength);
        }
        StringBuffer stringBuffer = new StringBuffer();
        while (length < targetLength) {
            stringBuffer.append(padChar);
            length++;
        }
        stringBuffer.append(str);
        return stringBuffer.toString();
    }

    /**
     * Reads _list_size_ items keyed _list_item_0 upward. With marker 0, each item string is parsed
     * into a new instance of the element type, so type must be a parameterized List<E>; with
     * marker 1, items are kept as stored. Any other marker gives an empty list.
     */
    public static List<Object> jsonToList(Type type, JSONObject jSONObject) throws JSONException, IllegalAccessException, InstantiationException {
        int size = jSONObject.getInt("_list_size_");
        int valueType = jSONObject.getInt("_val_type_");
        ArrayList<Object> arrayList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // A missing item key throws JSONException, which ends the whole conversion.
            Object obj = jSONObject.get("_list_item_" + i);
            if (valueType == 0) {
                obj = jsonToEntity((String) obj, (JsonEntity) ((Class) ((ParameterizedType) type).getActualTypeArguments()[0]).newInstance());
            }
            if (valueType == 0 || valueType == 1) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Each byte becomes two lowercase hex digits with zero padding: {0x0A, (byte) 0xFF} gives
     * "0aff". The & 255 removes sign extension, so -1 becomes 255 and then "ff".
     */
    public static String bytesToHex(byte[] bArr) {
        if (bArr.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bArr.length; i++) {
            String hexString = Integer.toHexString(bArr[i] & 255);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }
}
