/*
 * Keeps installation settings in a SharedPreferences file, converts between Bundles, Java objects
 * and org.json values, and handles the result of saving an installation. getSharedPreferences
 * resolves the preferences once and caches them in the static prefs field, which every getter,
 * setter and remover then uses. Values stored under hex key constants pass through StorageCipher
 * for both key and value. onSuccess and onError are the save callback handed out by
 * SaveInstallationTask; they update the task's clients and each ends by counting down the latch
 * that task waits on. The rest are reflection, string and advertising-ID helpers.
 */
package app.push.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.AppState;
import com.lorredex.push.ConnectionStatus;
import com.lorredex.push.Datetime;
import com.lorredex.push.PushService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class InstallationHelper implements com.lorredex.push.InstallationCallback {
    /**
     * Cache filled by the first getSharedPreferences call and shared by all instances for the life
     * of the process; it is never re-resolved once set.
     */
    public static SharedPreferences prefs;
    /**
     * Task whose clients onSuccess and onError update; only set by the two-argument constructor,
     * so the callbacks need that constructor.
     */
    public SaveInstallationTask       task;
    /**
     * Latch the saving task waits on; both callbacks count it down as their last step.
     */
    public CountDownLatch             installationLatch;

    public InstallationHelper(SaveInstallationTask task, CountDownLatch installationLatch) {
        this.task = task;
        this.installationLatch = installationLatch;
    }

    public InstallationHelper() {
    }

    /**
     * Copies every Bundle entry into a HashMap, replacing Datetime values with what their
     * getTime() returns; a null Bundle gives null, not an empty map.
     */
    public static Map<String, Object> bundleToMap(Bundle extras) {
        Map<String, Object> map = new HashMap<String, Object>();
        if(extras == null)
            return null;

        Iterator<String> keyIterator = extras.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            Object value = extras.get(key);
            if (value instanceof Datetime) {
                Datetime date = (Datetime) value;
                map.put(key, date.getTime());
            } else {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Builds a JSONObject from a Bundle, converting each value with toJsonValue; a key whose put
     * fails is logged and skipped while the rest are still added.
     */
    public static org.json.JSONObject bundleToJson(Bundle extras) {
        if(extras == null)
            return null;
        org.json.JSONObject json = new org.json.JSONObject();
        Iterator<String> keys = extras.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = extras.get(key);
            try {
                json.put(key, InstallationHelper.toJsonValue(value));
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Turns a Java value into something JSONObject accepts: null becomes JSONObject.NULL, JSON
     * types and boxed primitives or Strings pass through, collections, arrays and maps are
     * wrapped, other java.* objects become their toString(), Datetime becomes getTime(), and
     * anything else gives null.
     */
    public static Object toJsonValue(Object obj) {
        if(obj == null)
            return org.json.JSONObject.NULL;
        if(obj instanceof org.json.JSONArray) {
            return obj;
        }
        if(obj instanceof org.json.JSONObject) {
            return obj;
        }
        // Catches values equal to JSONObject.NULL that are not the same instance, so they are
        // passed through unchanged.
        if (obj.equals(org.json.JSONObject.NULL)) {
            return obj;
        }

        try {
            // If Collection convert it to a JSONArray
            if (obj instanceof Collection) {
                Collection coll = (Collection) obj;
                return new org.json.JSONArray(coll);

                // Else if Array convert it to an JSONArray
            } else if (obj.getClass().isArray()) {
                // Arrays go through toJsonArray so primitive arrays such as int[] are walked
                // element by element.
                return toJsonArray(obj);
                // Else if Map convert it to a JSONObject
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                return new org.json.JSONObject(map);
                // Else if is a leaf value return it
            } else if (obj instanceof Boolean
                       || obj instanceof Byte
                       || obj instanceof Character
                       || obj instanceof Double
                       || obj instanceof Float
                       || obj instanceof Integer
                       || obj instanceof Long
                       || obj instanceof Short
                       || obj instanceof String) {
                return obj;

            } else {
                // Example: a java.util.Date is in a java.* package and becomes its toString()
                // text, while an unknown app class that is not a Datetime falls through to null.
                String packageName = obj.getClass().getPackage().getName();
                if (packageName.startsWith("java.")) {
                    return obj.toString();
                } else {
                    if(obj instanceof Datetime) {
                        Datetime d = (Datetime) obj;
                        return d.getTime();
                    }
                }
                return null;
            }
        } catch (Exception e) {
            // Any failure during conversion, including one thrown by a JSONArray or JSONObject
            // constructor, yields null instead of an exception.
            return null;
        }
    }

    /**
     * Works for object and primitive arrays alike, since java.lang.reflect.Array boxes each
     * element; for example int[]{1, 2} becomes [1,2], and nested arrays recurse through
     * toJsonValue.
     */
    public static org.json.JSONArray toJsonArray(Object obj) throws org.json.JSONException {
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        if (!obj.getClass().isArray()) {
            throw new org.json.JSONException("Not a primitive array: " + obj.getClass());
        }
        final int length = Array.getLength(obj);
        for (int i = 0; i < length; ++i) {
            jsonArray.put(toJsonValue(Array.get(obj, i)));
        }
        return jsonArray;
    }

    /**
     * Looks through the given preference files in order for the first one that passes
     * isChabokPreferences. On a match it renames that file to the fixed name and returns a copy in
     * the fixed preferences, or the matched preferences if the rename fails. A null list or no
     * match gives null.
     */
    public static SharedPreferences findInstallationPrefs(File[] listFiles, File path, Context context) {
        SharedPreferences tempPrefs = null;
        if(listFiles == null)
            return null;
        for (File f : listFiles) {
            String filename = f.getName();
            int dot = filename.lastIndexOf(".");
            // Strips the extension so the name can be opened as preferences, e.g. "settings.xml"
            // becomes "settings"; a name whose only dot is at index 0 is kept whole.
            String sharedFileName = dot > 0 ? filename.substring(0, dot) : filename;
            Logger.d(Logger.TAG, "=======> getSharedPref: " + sharedFileName + ". filename = " + filename);
            // Opening each file as preferences loads its contents, so every file is read until a
            // match is found.
            tempPrefs = context.getSharedPreferences(sharedFileName, Context.MODE_PRIVATE);
            if(isChabokPreferences(tempPrefs)) {
                Logger.d(Logger.TAG, "=======> isChabokPref");
                String newName = path.getPath() + "/com.MRR.NZV.NZV.LMH.xml";

                File newFile = new File(newName);
                boolean renamed = f.renameTo(newFile);
                if(renamed) {
                    Logger.d(Logger.TAG, "=======> Renamed to " + newFile.getName());
                    // The values are copied from the already opened source object into the fixed
                    // preferences, which getSharedPreferences checks first on later calls.
                    return copyToFixedPrefs(context, tempPrefs);
                }
                return tempPrefs;
            }
        }
        return null;
    }

    /**
     * Clears the fixed-name preferences and writes every String, boolean, int, long, float and
     * string-set entry from the source; entries of any other type are dropped.
     */
    @SuppressWarnings("unchecked")
    private static SharedPreferences copyToFixedPrefs(Context context, SharedPreferences source) {
        SharedPreferences target = context.getSharedPreferences("com.MRR.NZV.NZV.LMH", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = target.edit().clear();
        for (Map.Entry<String, ?> entry : source.getAll().entrySet()) {
            String k = entry.getKey();
            Object v = entry.getValue();
            if (v instanceof String) editor.putString(k, (String) v);
            else if (v instanceof Boolean) editor.putBoolean(k, (Boolean) v);
            else if (v instanceof Integer) editor.putInt(k, (Integer) v);
            else if (v instanceof Long) editor.putLong(k, (Long) v);
            else if (v instanceof Float) editor.putFloat(k, (Float) v);
            else if (v instanceof Set) editor.putStringSet(k, (Set<String>) v);
        }
        // commit writes synchronously, so the copied values are on disk before the target is
        // returned and cached.
        editor.commit();
        return target;
    }

    /**
     * True only for non-null preferences that hold all six marker keys; onSuccess writes one of
     * them, chabokInstallation, after a save succeeds.
     */
    public static boolean isChabokPreferences(SharedPreferences tempPrefs) {
        return tempPrefs != null && tempPrefs.contains("host")
               && tempPrefs.contains("applicationId")
               && tempPrefs.contains("AppLaunched")
               && tempPrefs.contains("userId") && tempPrefs.contains("port")
               && tempPrefs.contains("chabokInstallation");
    }

    /**
     * Looks up the value under the StorageCipher form of the hex key and decrypts it; a missing
     * entry returns null without calling decrypt.
     */
    public static String getEncryptedValueFromStorage(Context context, String keyHex) {
        keyHex = StorageCipher.storageKey(keyHex);
        SharedPreferences sharedPreferences = getSharedPreferences(context);

        String result = sharedPreferences.getString(keyHex, null);
        if (result != null) {
            result = StorageCipher.decrypt(context, result);
        }
        return result;
    }

    /**
     * Removes the entry under the transformed key; apply writes in the background, so the change
     * is visible in memory at once but may reach disk later.
     */
    public static void removeValueFromStorage(Context context, String keyHex) {
        keyHex = StorageCipher.storageKey(keyHex);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(keyHex).apply();
    }

    /**
     * Encrypts the value and stores it under the transformed key, so it can only be read back
     * through getEncryptedValueFromStorage with the same hex key.
     */
    public static void setValueToStorage(Context context, String value, String keyHex) {
        keyHex = StorageCipher.storageKey(keyHex);
        String encryptedValue = StorageCipher.encrypt(context, value);
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(keyHex, encryptedValue).apply();
    }

    /**
     * Getter, setter and remover for one value must pass the same hex key constant; getAppId,
     * setAppId and removeAppId share this one.
     */
    public static String getAppId(Context context) {
        return getEncryptedValueFromStorage(context, "6170706c69636174696f6e4964");
    }

    public static String getUsername(Context context) {
        return getEncryptedValueFromStorage(context, "757365726e616d65");
    }

    public static String getPassword(Context context) {
        return getEncryptedValueFromStorage(context, "70617373776f7264");
    }

    public static String getReregisteredFrom(Context context) {
        return getEncryptedValueFromStorage(context, "72657265676973746572656446726f6d");
    }

    public static String getUserId(Context context) {
        return getEncryptedValueFromStorage(context, "757365724964");
    }

    public static void setAppId(Context context, String appId) {
        setValueToStorage(context, appId, "6170706c69636174696f6e4964");
    }

    /**
     * Stored as a plain boolean under the transformed key, not encrypted; false is returned when
     * it was never set.
     */
    public static boolean isSupportPlayServices(Context context) {
        String key = StorageCipher.storageKey("6e6f47434d");
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        boolean result = sharedPreferences.getBoolean(key, false);
        return result;
    }

    public static void setIsSupportPlayServices(Context context, boolean isSupportPlayServices) {
        String key = StorageCipher.storageKey("6e6f47434d");
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, isSupportPlayServices).apply();
    }

    public static void setUsername(Context context, String username) {
        setValueToStorage(context, username, "757365726e616d65");
    }

    public static void setPassword(Context context, String password) {
        setValueToStorage(context, password, "70617373776f7264");
    }

    public static void setReregisteredFrom(Context context, String netManager) {
        setValueToStorage(context, netManager, "72657265676973746572656446726f6d");
    }

    public static void setUserId(Context context, String userId) {
        setValueToStorage(context, userId, "757365724964");
    }

    public static void removeAppId(Context context) {
        removeValueFromStorage(context, "6170706c69636174696f6e4964");
    }

    public static void removeUserId(Context context) {
        removeValueFromStorage(context, "757365724964");
    }

    public static void removeReregisteredFrom(Context context) {
        removeValueFromStorage(context, "72657265676973746572656446726f6d");
    }

    /**
     * A missing entry counts as dirty, so a fresh install reports true until
     * setSubscriptionDirty(false) is called.
     */
    public static boolean isSubscriptionDirty(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getBoolean("subscriptionDirty", true); // subscriptionDirty
    }

    public static void setSubscriptionDirty(Context context, boolean isSubscriptionDirty) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("subscriptionDirty", isSubscriptionDirty).apply(); // subscriptionDirty
    }

    /**
     * Falls back to a new empty set when no topics are stored; a returned set may be the instance
     * the preferences hold, so callers should copy it before changing it.
     */
    public static Set<String> getTopics(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getStringSet("topics", new HashSet<String>()); // topics
    }

    public static Set<String> getTopics(Context context, HashSet<String> topics) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getStringSet("topics", topics); // topics
    }

    public static void setTopics(Context context, Set<String> topics) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet("topics", topics).apply(); // topics
    }

    public static void removeTopicsFromStorage(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        sharedPreferences.edit().remove("topics").apply(); // topics
    }

    /**
     * Resolves the installation preferences once and caches them in prefs. It tries the fixed-name
     * file, then scans the app's shared_prefs directory with findInstallationPrefs, and finally
     * falls back to the fixed-name file even if it is empty.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        if(prefs != null) {
            return prefs;
        }

        // A fixed-name file that already carries every marker key wins without scanning the
        // directory.
        SharedPreferences lastPrefs = context.getSharedPreferences("com.MRR.NZV.NZV.LMH", Context.MODE_PRIVATE);
        if(isChabokPreferences(lastPrefs))  {
            Logger.d(Logger.TAG, "=======> Open last pref file.");
            prefs = lastPrefs;
            return lastPrefs;
        }
        File rootPath = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File[] listFiles = null;

        if(rootPath.exists() && rootPath.isDirectory()) {
            listFiles = rootPath.listFiles();
            // The files are ordered by FileModifiedComparator before the scan, so that comparator
            // decides which matching file is taken.
            Arrays.sort(listFiles, new FileModifiedComparator());
        }
        prefs = findInstallationPrefs(listFiles, rootPath, context);
        // With no matching file, the empty fixed-name preferences are used, so later writes start
        // a fresh store there.
        if(prefs == null) {
            Logger.d(Logger.TAG, "sharedPreferencesInstance is null");
            prefs = context.getSharedPreferences("com.MRR.NZV.NZV.LMH", Context.MODE_PRIVATE);
        }
        Logger.d(Logger.TAG, "sharedPreferencesInstance keys = " + prefs.getAll().size());
        return prefs;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Compares by calling equals on each array element, so a String element never matches a
     * non-String CharSequence with the same text; a null array matches only a null cs.
     */
    public static boolean equalsAny(CharSequence cs, CharSequence[] searchCharSequences) {
        if (searchCharSequences == null) {
            return cs == null;
        }
        for (int i = 0; i < searchCharSequences.length; i++) {
            CharSequence searchCharSequence = searchCharSequences[i];
            boolean result = searchCharSequence.equals(cs);
            if (result) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the search characters into a char array and defers to the array overload; a null
     * search sequence gives false.
     */
    public static boolean containsAny(CharSequence cs, CharSequence searchChars) {
        if (searchChars == null) {
            return false;
        }
        int csLength = searchChars.length();
        char[] searchCharArr = new char[csLength];
        if (searchChars instanceof String) {
            searchCharArr = ((String) searchChars).toCharArray();
        } else {
            for (int i = 0; i < csLength; i++) {
                searchCharArr[i] = searchChars.charAt(i);
            }
        }
        return containsAny(cs, searchCharArr);
    }

    /**
     * True when any character of cs appears in searchChars. A matching high surrogate counts only
     * when it is the last search char or when the next search char equals the next char of cs, so
     * a surrogate pair must match as a pair.
     */
    public static boolean containsAny(CharSequence cs, char[] searchChars) {
        if (isEmpty(cs) || searchChars == null || searchChars.length == 0) {
            return false;
        }
        int csLength = cs.length();
        int searchLength = searchChars.length;
        int csLast = csLength - 1;
        int searchLast = searchLength - 1;
        for (int i = 0; i < csLength; i++) {
            char ch = cs.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchChars[j] == ch) {
                    if (!Character.isHighSurrogate(ch)) {
                        return true;
                    }
                    if (j == searchLast) {
                        return true;
                    }
                    // Example: searching for a pair (H, L1) in text holding (H, L2) matches H but
                    // fails here, so the scan goes on.
                    if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads the advertising ID through the Play services client found by reflection; any failure,
     * including a missing library, gives null.
     */
    public static String getAdvertisingId(Context context) {
        try {
            Object adInfo = getAdvertisingIdInfo(context);
            String id = (String) invokeInstanceMethod(adInfo, "getId", null);
            return id;
        } catch (Throwable t) {

        }
        return null;
    }

    /**
     * Returns the opposite of isLimitAdTrackingEnabled, e.g. limit true gives false; null when the
     * value cannot be read.
     */
    public static Boolean isAdTrackingEnabled(Context context) {
        Boolean isLatEnabled = null;
        try {
            Object adInfo = getAdvertisingIdInfo(context);
            isLatEnabled = (Boolean) invokeInstanceMethod(adInfo, "isLimitAdTrackingEnabled", null);
            if (isLatEnabled != null) isLatEnabled = !isLatEnabled;
        } catch (Throwable t) {

        }
        return isLatEnabled;
    }

    /**
     * Only a cause whose exact class is GeneralSecurityException becomes a security exception;
     * subclasses fall through to a plain MqttException.
     */
    public static org.eclipse.paho.client.mqttv3.MqttException createBrokerException(Throwable cause) {
        if(cause.getClass().getName().equals("java.security.GeneralSecurityException")) {
            return new org.eclipse.paho.client.mqttv3.MqttSecurityException(cause);
        }
        return new org.eclipse.paho.client.mqttv3.MqttException(cause);
    }

    /**
     * Reason codes 4 and 5 produce an MqttSecurityException; every other code a plain
     * MqttException.
     */
    public static org.eclipse.paho.client.mqttv3.MqttException createBrokerException(int reason) {
        if((reason == 4) || (reason == 5))
            return new org.eclipse.paho.client.mqttv3.MqttSecurityException(reason);

        return new org.eclipse.paho.client.mqttv3.MqttException(reason);
    }

    /**
     * Converts each element with fromJsonValue, so nested arrays and objects become Lists and
     * Maps.
     */
    public static List jsonArrayToList(org.json.JSONArray arrayObj) throws org.json.JSONException {
        List values = new ArrayList();
        for (int i = 0; i < arrayObj.length(); i++) {
            values.add(fromJsonValue(arrayObj.get(i)));
        }
        return values;
    }

    /**
     * Unwraps JSON recursively: JSONObject.NULL becomes null, objects become HashMaps and arrays
     * become Lists; e.g. {"a":[1,null]} gives a map from "a" to the list [1, null].
     */
    public static Object fromJsonValue(Object value) throws org.json.JSONException {
        if (value == org.json.JSONObject.NULL) {
            return null;
        } else if (value instanceof org.json.JSONObject) {
            org.json.JSONObject jsonObject = (org.json.JSONObject) value;
            Map values = new HashMap();
            Iterator iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                values.put(key, fromJsonValue(jsonObject.get(key)));
            }
            return values;
        }  else if (value instanceof org.json.JSONArray) {
            return jsonArrayToList((org.json.JSONArray) value);
        } else {
            return value;
        }
    }

    /**
     * Same as toJsonValue except that Datetime values are returned as they are and every other
     * non-java.* object yields null.
     */
    public static Object toRawJsonValue(Object obj) {
        if(obj == null)
            return org.json.JSONObject.NULL;
        if(obj instanceof org.json.JSONArray) {
            return obj;
        }
        if(obj instanceof org.json.JSONObject) {
            return obj;
        }
        if (obj.equals(org.json.JSONObject.NULL)) {
            return obj;
        }

        try {
            // If Collection convert it to a JSONArray
            if (obj instanceof Collection) {
                Collection coll = (Collection) obj;
                return new org.json.JSONArray(coll);

                // Else if Array convert it to an JSONArray
            } else if (obj.getClass().isArray()) {
                return toJsonArray(obj);
                // Else if Map convert it to a JSONObject
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                return new org.json.JSONObject(map);
                // Else if is a leaf value return it
            } else if (obj instanceof Boolean
                       || obj instanceof Byte
                       || obj instanceof Character
                       || obj instanceof Double
                       || obj instanceof Float
                       || obj instanceof Integer
                       || obj instanceof Long
                       || obj instanceof Short
                       || obj instanceof String
                       || obj instanceof Datetime) {
                return obj;

            } else {
                String packageName = obj.getClass().getPackage().getName();
                if (packageName.startsWith("java.")) {
                    return obj.toString();
                }
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls the public constructor matching the argument types; an unknown class, missing
     * constructor or throwing constructor all give null.
     */
    public static Object createInstance(String clazz, Class[] argTypesArr, Object... args) {
        try {
            Constructor defaultConstructor =
                Class.forName(clazz).getConstructor(argTypesArr);
            return defaultConstructor.newInstance(args);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Counts non-overlapping matches, e.g. "aaaa" with "aa" gives 2, since the search resumes
     * after each match; an empty or null input gives 0.
     */
    public static int countMatches(CharSequence str, CharSequence sub) {
        if (isEmpty(str) || isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        while ((idx = str.toString().indexOf(sub.toString(), idx)) != -1) {
            count++;
            idx += sub.length();
        }
        return count;
    }

    /**
     * Only ClassNotFoundException is caught, so other errors raised while loading the class still
     * propagate.
     */
    public static boolean isClassAvailable(String clazzName) {
        boolean isAvailable = false;
        try {
            Class.forName(clazzName);
            isAvailable = true;
        } catch (ClassNotFoundException e) {
        }
        return isAvailable;
    }

    /**
     * Any Throwable during loading gives null.
     */
    public static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Reads a public static field; a class that cannot be loaded gives null, while a missing field
     * throws NoSuchFieldException from getField.
     */
    public static Object readField(String className, String fieldName) throws Exception {
        Class clazz = InstallationHelper.loadClass(className);
        if (clazz == null) return null;
        Field field = clazz.getField(fieldName);
        if (field == null) return null;
        return field.get(null);
    }

    /**
     * Finds a public method by name and argument types and invokes it on clientObj, which is null
     * for a static method; lookup or invocation failures are thrown to the caller.
     */
    public static Object invokeMethod(Class clazz, String methodName, Object clientObj, Class argTypes[], Object... args) throws Exception {
        Method method = clazz.getMethod(methodName, argTypes);
        if (method != null) {
            Object response = method.invoke(clientObj, args);
            return response;
        }
        return null;
    }

    /**
     * Looks the method up on the object's runtime class, so clientObj must not be null.
     */
    public static Object invokeInstanceMethod(Object clientObj, String methodName, Class argTypes[], Object... args) throws Exception {
        return invokeMethod(clientObj.getClass(), methodName, clientObj, argTypes,
                            args);
    }

    /**
     * Calls the static getAdvertisingIdInfo(Context) of the Play services advertising client by
     * reflection; ClassNotFoundException is thrown when that library is absent.
     */
    public static Object getAdvertisingIdInfo(Context context) throws Exception {
        Class[] classs = new Class[1];
        classs[0] = Context.class;
        Object[] args = new Object[1];
        args[0] = context;
        Class clientManagerClazz = Class
                                   .forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        Object adInfo = InstallationHelper.invokeMethod(clientManagerClazz,
                        "getAdvertisingIdInfo", null,
                        classs, args);
        return adInfo;
    }

    /**
     * Reads the advertising ID and tracking flag by binding to the Play services advertising
     * service directly. It must run off the main thread and requires the store package to be
     * installed.
     */
    public static BeanUtils getGooglePlayServicesInfo(Context ctx) throws Exception {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Google Play Services info can't be accessed from the main thread");
        }

        try {
            // getPackageInfo throws when the package is missing, and that exception is passed on,
            // so nothing is bound.
            ctx.getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (Exception e) {
            throw e;
        }

        BinderServiceConnection connection = new BinderServiceConnection();
        Intent intent = new Intent(
            "com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        boolean bound = ctx.bindService(intent, connection,
                                        Context.BIND_AUTO_CREATE);
        // When binding fails there is nothing to unbind, so the error is thrown before the try.
        if (!bound) {
            throw new IOException("Google Play connection failed");
        }
        try {
            AdvertisingIdInterface adInterface = new AdvertisingIdInterface(connection.getBinder());

            BeanUtils adInfo =
                new BeanUtils(adInterface.getGpsAdid(),
                                         adInterface.getTrackingEnabled(true));

            return adInfo;
        } catch (Exception e) {
            throw e;
        } finally {
            // Unbinds on success and on failure, since the service was bound at this point.
            ctx.unbindService(connection);
        }

    }

    /**
     * Save succeeded: marks the client registered, resets the retry count, posts REGISTERED, and
     * hands the user ID to a pending register callback once. It then fetches deferred deep links
     * for a new install with a listener set, clears the one-shot login and launch state, records
     * the marker key, and starts or restarts the push service.
     */
    @Override
    public final void onSuccess() {
        Logger.d(AdpPushClient.TAG, "installation.save().onSuccess()");
        Logger
        .d(
        AdpPushClient.TAG,
        String
        .format(
        Locale.getDefault(),
        "installation onSuccess called in `%s` Thread (%d)",
        Thread.currentThread().getName(),
        Thread.currentThread().getId()));
        task.pushClient.registering = false;
        task.pushClient.registeredOnce = true;
        AdpPushClient.installationRetries = 0;
        Logger.i("AdpPushLibrary", "Device saved: " + task.installation.getId());
        task.pushClient.eventBus.post(AppState.REGISTERED);
        // The register callback is cleared after use so it fires only once per registration.
        if (task.client.registerCallback != null) {
            task.client.registerCallback.onSuccess(task.client.userId);
            task.client.registerCallback = null;
        }

        // Getting deferred deeplinks info
        if (task.pushClient.isNewInstall
            && (task.pushClient.onDeeplinkResponseListener != null || task
                                                                      .pushClient.deferredDataListener != null)) {
            // Only for a new install, and only when a deep link or deferred data listener is set.
            task.pushClient.getDeferredDeepLink();
        }
        task.pushClient._isLoggedInNow = false;
        task.pushClient.isNewInstall = false;
        task.pushClient.userHash = "";
        task.pushClient.isLaunched = false;
        // Writes the last marker key that isChabokPreferences checks for.
        task.pushClient.getSharedPreferences().edit()
        .putBoolean("chabokInstallation", true).apply();
        // A restart also marks subscriptions dirty before asking the service to restart.
        if (task.isRestart) {
            AdpPushClient.get().makeSubsDirty();
            PushService.performAction(task.pushClient.getApplicationContext(),
                                       "RESTART");
        } else {
            PushService.performAction(task.pushClient.getApplicationContext(),
                                       "START");
        }
        Logger.d(AdpPushClient.TAG, "_installationLatch countdown");
        // Counting down last releases the waiting SaveInstallationTask, and with it
        // _installationLock, only after all state above is updated.
        installationLatch.countDown();
    }

    /**
     * Save failed: clears the registering flags, reports the error once to a pending register
     * callback, posts DISCONNECTED and FailInstallationReq, schedules a retry with backoff, then
     * releases the waiting task.
     */
    @Override
    public final void onError(Throwable throwable) {
        Logger.d(AdpPushClient.TAG, "installation.save().onError()");
        Logger
        .d(
        AdpPushClient.TAG,
        String
        .format(
        Locale.getDefault(),
        "installation onError called in `%s` Thread (%d)",
        Thread.currentThread().getName(),
        Thread.currentThread().getId()));
        task.pushClient.registering = false;
        task.pushClient.registeredOnce = false;
        if (task.client.registerCallback != null) {
            task.client.registerCallback.onFailure(throwable);
            task.client.registerCallback = null;
        }
        Logger.e(AdpPushClient.TAG,
                      "Cannot save device, Reason: " + throwable.getMessage(),
                      throwable);
        task.pushClient.eventBus.post(ConnectionStatus.DISCONNECTED);
        task.pushClient.eventBus.post(ClientEvent.FailInstallationReq);
        task.pushClient.retryRegistrationBackoff();
        Logger.d(AdpPushClient.TAG, "_installationLatch countdown");
        // Without this countdown the task would wait forever while holding _installationLock.
        installationLatch.countDown();
    }
}
