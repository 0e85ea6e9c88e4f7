/*
 * Converts objects to and from plain maps through reflection over getter and setter methods.
 * getProperties reads no-argument getters into a map and can turn nested beans, maps, iterables
 * and arrays into maps and lists through toSerializable. setProperties writes map entries back
 * through matching single-argument setters. isSimpleType decides where that conversion stops. The
 * instance fields carry advertising-id data and are themselves exposed through getters that
 * getProperties can read.
 */
package app.push.core;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import app.data.bean.annotation.IgnoreProperty;

public class BeanUtils {
    // Advertising id info held by instances of this class
    public String gpsAdid;
    /**
     * Nullable flag, so it has three states; because its getter is isTrackingEnabled,
     * getProperties reports it under the key trackingEnabled.
     */
    public Boolean trackingEnabled;

    public BeanUtils(String gpsAdid, Boolean trackingEnabled) {
        this.gpsAdid = gpsAdid;
        this.trackingEnabled = trackingEnabled;
    }

    /**
     * Builds a property map from the object's getters; a null object yields an empty map, and a
     * BeanUtils instance yields the keys gpsAdid and trackingEnabled.
     */
    public static Map<String, Object> getProperties(Object obj, boolean includeNull, boolean shallow) {
        HashMap values = new HashMap();
        if(obj == null) {
            return values;
        } else {
            Class objClass = obj.getClass();
            // When true, only public methods are scanned, inherited ones included; when false,
            // every method declared in the object's own class is scanned, whatever its access, but
            // inherited ones are not.
            Method[] methods = includeNull ? objClass.getMethods() : objClass.getDeclaredMethods();
            Method[] candidates = methods;
            int count = methods.length;

            for(int i = 0; i < count; ++i) {
                Method m = candidates[i];
                // Only no-argument, non-void methods qualify, and those declared on Object are
                // dropped, which keeps getClass out of the map.
                if(m.getDeclaringClass() != Object.class && m.getParameterTypes().length <= 0 && !m.getReturnType().equals(Void.TYPE)) {
                    if(m.getAnnotation(IgnoreProperty.class) != null) {
                        continue;
                    }

                    String methodName = m.getName();
                    Object propertyName;
                    // The prefix is removed to find the property name: getUserId becomes UserId
                    // and isActive becomes Active, while any other method name becomes empty and
                    // is skipped.
                    if(methodName.startsWith("get")) {
                        propertyName = methodName.substring(3);
                    } else if(methodName.startsWith("is")) {
                        propertyName = methodName.substring(2);
                    } else {
                        propertyName = "";
                    }

                    // The remainder must start with an upper-case letter, so getter gives "ter"
                    // and is rejected; an accepted name has its first letter lowered, so UserId
                    // becomes userId.
                    if(((String)propertyName).length() > 0 && Character.isUpperCase(((String)propertyName).charAt(0))) {
                        propertyName = Character.toLowerCase(((String)propertyName).charAt(0)) + ((String)propertyName).substring(1);
                        Object result = null;

                        // A getter that throws is logged, and its key is still stored, with a null
                        // value.
                        try {
                            result = m.invoke(obj, new Object[0]);
                        } catch (Exception e) {
                            Logger.error("BeanUtil", m.getName() + "() failed", e);
                        }

                        // With shallow false, the raw value is stored; with shallow true, values
                        // that are not simple are converted into maps and lists.
                        if(!shallow) {
                            values.put(propertyName, result);
                        } else if(isSimpleValue(result)) {
                            values.put(propertyName, result);
                        } else {
                            Iterator it;
                            // Map keys are turned into strings with String.valueOf, so an Integer
                            // key 5 becomes "5"; each value goes through toSerializable.
                            if(result instanceof Map) {
                                HashMap mapCopy = new HashMap();
                                it = ((Map)result).entrySet().iterator();

                                while(it.hasNext()) {
                                    Entry entry = (Entry)it.next();
                                    mapCopy.put(String.valueOf(entry.getKey()), toSerializable(entry.getValue(), includeNull));
                                }

                                values.put(propertyName, mapCopy);
                            } else if(result instanceof Iterable) {
                                ArrayList items = new ArrayList();
                                it = ((Iterable)result).iterator();

                                while(it.hasNext()) {
                                    Object item = it.next();
                                    items.add(toSerializable(item, includeNull));
                                }

                                values.put(propertyName, items);
                            } else if(!result.getClass().isArray()) {
                                values.put(propertyName, getProperties(result, includeNull, shallow));
                            } else {
                                // Only arrays whose innermost component type is not simple get
                                // here, because isSimpleType already accepts arrays such as int[]
                                // or String[]; each element is converted into a list entry.
                                ArrayList elements = new ArrayList();
                                int arrLen = Array.getLength(result);

                                for(int j = 0; j < arrLen; ++j) {
                                    Object element = Array.get(result, j);
                                    elements.add(toSerializable(element, includeNull));
                                }

                                values.put(propertyName, elements);
                            }
                        }
                    }
                }
            }

            return values;
        }
    }

    /**
     * Calls one setter per map entry; a null object, a null map, or a null or empty key does
     * nothing for that call or entry.
     */
    public static void setProperties(Object obj, Map<String, ? extends Object> values, boolean includeNull) {
        if(obj != null && values != null) {
            Class objClass = obj.getClass();
            Iterator iterator = values.entrySet().iterator();

            while(true) {
                while(iterator.hasNext()) {
                    Entry entry = (Entry)iterator.next();
                    String propertyName = (String)entry.getKey();
                    Object value = entry.getValue();
                    if(propertyName != null && propertyName.length() != 0) {
                        // The key's first letter is raised to build the setter name, so name
                        // becomes setName.
                        String methodName = "set" + Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
                        Method m = null;

                        try {
                            // First try an exact match on the value's runtime class; a null value
                            // skips this step, and a lookup that throws simply leaves m null.
                            if(value != null) {
                                m = includeNull?objClass.getMethod(methodName, new Class[]{value.getClass()}):objClass.getDeclaredMethod(methodName, new Class[]{value.getClass()});
                            }
                        } catch (Exception e) {
                            ;
                        }

                        // No exact match: look for a single-argument setter the value can be passed to
                        if(m == null) {
                            Method[] candidates = includeNull?objClass.getMethods():objClass.getDeclaredMethods();
                            int count = candidates.length;

                            for(int j = 0; j < count; ++j) {
                                Method method = candidates[j];
                                if(method.getName().equals(methodName)) {
                                    Class[] paramTypes = method.getParameterTypes();
                                    if(paramTypes.length == 1) {
                                        boolean match = false;
                                        Class argType = paramTypes[0];
                                        // Primitive parameters follow Java widening: an Integer
                                        // value fits int, long, float or double, but a Long value
                                        // does not fit int, and a null value never matches a
                                        // primitive.
                                        if(argType.isPrimitive()) {
                                            if(value != null) {
                                                Class valueType = value.getClass();
                                                if(argType == Boolean.TYPE) {
                                                    match = valueType == Boolean.class;
                                                } else if(argType == Byte.TYPE) {
                                                    match = valueType == Byte.class;
                                                } else if(argType == Character.TYPE) {
                                                    match = valueType == Character.class;
                                                } else if(argType == Short.TYPE) {
                                                    match = valueType == Short.class || valueType == Byte.class;
                                                } else if(argType == Integer.TYPE) {
                                                    match = valueType == Integer.class || valueType == Character.class || valueType == Short.class || valueType == Byte.class;
                                                } else if(argType == Long.TYPE) {
                                                    match = valueType == Long.class || valueType == Integer.class || valueType == Character.class || valueType == Short.class || valueType == Byte.class;
                                                } else if(argType == Float.TYPE) {
                                                    match = valueType == Float.class || valueType == Long.class || valueType == Integer.class || valueType == Character.class || valueType == Short.class || valueType == Byte.class;
                                                } else if(argType == Double.TYPE) {
                                                    match = valueType == Double.class || valueType == Float.class || valueType == Long.class || valueType == Integer.class || valueType == Character.class || valueType == Short.class || valueType == Byte.class;
                                                }

                                                if(match) {
                                                    m = method;
                                                    break;
                                                }
                                            }
                                        } else if(value == null || argType.isAssignableFrom(value.getClass())) {
                                            m = method;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Setters marked IgnoreProperty are skipped; an exception thrown by the
                        // setter is logged and the remaining entries are still processed.
                        if(m != null && m.getAnnotation(IgnoreProperty.class) == null) {
                            try {
                                m.invoke(obj, new Object[]{value});
                            } catch (Exception e) {
                                Logger.error("BeanUtil", methodName + "() failed", e);
                            }
                        }
                    }
                }

                return;
            }
        }
    }

    /**
     * Simple values, null included, are returned as they are; anything else becomes a shallow
     * property map.
     */
    public static Object toSerializable(Object o, boolean includeNull) {
        return isSimpleValue(o)?o:getProperties(o, includeNull, true);
    }

    public static boolean isSimpleValue(Object o) {
        return o == null || isSimpleType(o.getClass());
    }

    /**
     * Array types are unwrapped down to their innermost component, so int[][] is checked as int
     * and String[] as String.
     */
    public static boolean isSimpleType(Class<?> type) {
        // Unwrap array component types
        for(; type.isArray(); type = type.getComponentType()) {
            ;
        }

        // Primitives, CharSequence, Character, Boolean and Number types count as simple.
        return type.isPrimitive() || CharSequence.class.isAssignableFrom(type) || Character.class.isAssignableFrom(type) || Boolean.class.isAssignableFrom(type) || Number.class.isAssignableFrom(type);
    }

    public final String getGpsAdid() {
        return gpsAdid;
    }

    public final Boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    /**
     * Leaves both fields null.
     */
    public BeanUtils() {
    }
}
