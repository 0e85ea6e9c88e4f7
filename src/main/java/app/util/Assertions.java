/*
 * Truthiness and small collection helpers. The i overloads decide whether a value counts as
 * present, not negates them, and or, assertv and the other helpers build on those checks.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Assertions {

    public static void pass() {
    }

    /**
     * The literal text "null" counts as absent, just like null and the empty string.
     */
    public static boolean i(String x) {
        return !(x == null || x.isEmpty() || x.equals("null"));
    }

    public static boolean i(Collection x) {
        return !(x == null || x.isEmpty());
    }

    public static boolean i(Map x) {
        return !(x == null || x.keySet().isEmpty());
    }

    /**
     * equals(0) compares against a boxed Integer, so only an Integer zero gives false; a Long 0L
     * or a Double 0.0 gives true.
     */
    public static boolean i(Number x) {
        return !(x == null || x.equals(0));
    }

    public static boolean i(Object x) {
        return !(x == null);
    }

    /**
     * Overloads are chosen by static type. A Boolean argument gets this null-safe unboxing, while
     * one typed as Object goes to i(Object).
     */
    public static boolean i(Boolean x) {
        return x != null && x;
    }

    public static boolean i(int x) {
        return x != 0;
    }

    public static boolean i(long x) {
        return x != 0;
    }

    public static boolean not(String x) {
        return !i(x);
    }

    public static boolean not(Boolean x) {
        return !i(x);
    }

    public static boolean not(Object x) {
        return !i(x);
    }

    public static <T> T first(List<T> x) {
        return x.get(0);
    }

    public static <T> T last(List<T> x) {
        // Both first and last index directly, so an empty list throws IndexOutOfBoundsException.
        return x.get(len(x) - 1);
    }

    public static <T> T last(T... x) {
        return x[len(x) - 1];
    }

    public static int len(String x) {
        return x.length();
    }

    public static int len(Collection x) {
        return x.size();
    }

    public static int len(int[] x) {
        return x.length;
    }

    public static int len(float[] x) {
        return x.length;
    }

    public static int len(double[] x) {
        return x.length;
    }

    public static int len(boolean[] x) {
        return x.length;
    }

    public static int len(Object[] x) {
        return x.length;
    }

    public static <T> boolean isIn(T searching, T... all) {
        for(T cand : all) {
            // A null element in all throws NullPointerException, because equals is called on each
            // candidate; a null searching value simply yields false.
            if(cand.equals(searching))
                return true;
        }
        return false;
    }

    public static <T> boolean isIn(T searching, Collection<T> all) {
        for(T cand : all) {
            if(cand.equals(searching))
                return true;
        }
        return false;
    }

    public static int[] range(int n) {
        int[] res = new int[n];
        for(int i=0;i<n;i++)
            res[i] = i;
        return res;
    }

    /**
     * Returns the first argument that passes i(String), otherwise the last argument unchanged:
     * or(null, "", "x") gives "x", and or(null, "") gives "".
     */
    public static String or(String... ors) {
        for(String or: ors)
            if(i(or))
                return or;
        return last(ors);
    }

    public static String sf(String formatString, Object... o) {
        return String.format(formatString, o);
    }

    @FunctionalInterface
    public interface Transformer<T, K> {
        T action(K k);
    }

    public static <T, K> ArrayList<T> forMap(Iterable<K> i, Transformer<T, K> transformer) {
        ArrayList<T> r = new ArrayList<>();
        for (K obj: i)
            r.add(transformer.action(obj));
        return r;
    }

    /**
     * The static type Object resolves to i(Object), so only null throws; assertv(false) and
     * assertv(0) both pass.
     */
    public static void assertv(Object obj) {
        if(!i(obj))
            throw new IllegalStateException("Unable to assert condition true");
    }

    private static final Random RANDOM = new Random();

    /**
     * nextDouble lies in [0, 1), so a probability of 0.25 gives true about a quarter of the time,
     * 0 never does, and 1 always does.
     */
    public static boolean trueWithProbability(double probability) {
        return RANDOM.nextDouble() < probability;
    }

    public static boolean falseWithProbability(double probability) {
        // Returns true when the draw exceeds probability, for example on about 70 percent of calls
        // when probability is 0.3.
        return RANDOM.nextDouble() > probability;
    }

}
