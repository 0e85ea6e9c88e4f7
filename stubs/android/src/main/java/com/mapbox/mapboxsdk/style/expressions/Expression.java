// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.style.expressions;

import java.util.Arrays;

/** A style expression as an operator and its arguments, printed in the style spec's JSON form. */
public class Expression {
    private final String operator;
    private final Object[] arguments;

    public Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression rgba(Number red, Number green, Number blue, Number alpha) { return new Expression("rgba", red, green, blue, alpha); }
    public static Expression zoom() { return new Expression("zoom"); }
    public static Expression lineProgress() { return new Expression("line-progress"); }
    public static Interpolator linear() { return new Interpolator("linear"); }
    public static Stop stop(Object input, Object output) { return new Stop(input, output); }

    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        Object[] args = new Object[2 + stops.length * 2];
        args[0] = interpolation;
        args[1] = number;
        for (int i = 0; i < stops.length; i++) {
            args[2 + 2 * i] = stops[i].input;
            args[3 + 2 * i] = stops[i].output;
        }
        return new Expression("interpolate", args);
    }

    @Override public String toString() {
        StringBuilder s = new StringBuilder("[\"").append(operator).append('"');
        for (Object a : arguments) s.append(", ").append(a instanceof Object[] ? Arrays.toString((Object[]) a) : a);
        return s.append(']').toString();
    }

    public static class Interpolator extends Expression {
        Interpolator(String type) { super(type); }
    }

    public static class Stop {
        final Object input, output;

        Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }
}
