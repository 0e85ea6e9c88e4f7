/*
 * Stateless static helpers for haversine great-circle math on radian angles, Mercator latitude
 * conversion, and wrapping or clamping values into a range.
 */
package app.search.nav;

// Spherical geometry helpers; angles are in radians.
public class GeoMath {

    public static double inverseHaversine(double h) {
        return Math.asin(Math.sqrt(h)) * 2.0d;
    }

    public static double haversin(double x) {
        double sinSquared = Math.sin(x * 0.5d);
        return sinSquared * sinSquared;
    }

    public static double haversinAngle(double a, double b, double deltaLon) {
        return haversin(a - b) + haversin(deltaLon) * Math.cos(a) * Math.cos(b);
    }

    public static double arcsinSquareHalf(double x) {
        double xx = x * x;
        // Algebraically equal to (1 - sqrt(1 - x²)) / 2, the haversine of asin(x). This form
        // avoids subtracting nearly equal numbers when x is small.
        return xx / (Math.sqrt(1.0d - xx) + 1.0d) * 0.5d;
    }

    public static double mercatorYToLatitude(double y) {
        return (Math.atan(Math.exp(y)) * 2.0d) - 1.5707963267948966d;
    }

    public static double latitudeToMercatorY(double x) {
        return Math.log(Math.tan((x * 0.5d) + 0.7853981633974483d));
    }

    public static double haversineSqrtFactor(double h) {
        return Math.sqrt((1.0d - h) * h) * 2.0d;
    }

    public static double mixedSqrtTerm(double a, double b) {
        double as = Math.sqrt((1.0d - a) * a);
        double bs = Math.sqrt((1.0d - b) * b);
        return (as + bs - ((2.0d * a * bs) + (2.0d * b * as))) * 2.0d;
    }

    // Returns value unchanged when inside [min, bound), otherwise wraps it into that range.
    public static double wrapToRange(double value, double min, double bound) {
        // The negated comparisons also send NaN into floorMod, where it stays NaN. For example,
        // with min -180 and bound 180, 190 becomes floorMod(370, 360) + (-180) = -170.
        return !(value >= min) || !(value < bound) ? floorMod(value - min, bound - min) + min : value;
    }

    public static double floorMod(double x, double y) {
        // Adding y before the second modulo lifts negative remainders, so for positive y the
        // result lies in [0, y). For example, -1 with y 360 gives -1 + 360 = 359.
        return ((x % y) + y) % y;
    }

    public static double clamp(double x, double min, double max) {
        if (x < min) {
            return min;
        }
        if (x > max) {
            return max;
        }
        return x;
    }
}
