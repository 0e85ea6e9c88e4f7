/*
 * Maps indicator positions to pixel coordinates and back for a row or column of round indicators
 * described by IndicatorParams. The X and Y getters place getCenterOffset on the main axis and
 * getIndicatorSize on the cross axis, then add the left or top padding. getPosition swaps the
 * touch coordinates for non-horizontal layouts before indexAtPosition finds the slot that was hit.
 * getProgress turns a paging position and offset into an index and a progress from 0 to 1.
 */
package indicator.util;

import android.util.Pair;

import app.core.ui.widgets.indicator.animation.type.IndicatorAnimationType;
import app.core.ui.widgets.indicator.draw.data.IndicatorOrientation;
import app.core.ui.widgets.indicator.draw.data.IndicatorParams;

public class IndicatorCoordinates {

    /**
     * Null params yield 0 here and in the Y and combined getters, while getPosition yields -1.
     */
    public static int getXCoordinate(IndicatorParams params, int position) {
        if (params == null) {
            return 0;
        }

        // Horizontal layouts place the position along x; otherwise x is getIndicatorSize, the same
        // for every position.
        int coordinate = params.getOrientation() == IndicatorOrientation.HORIZONTAL
                ? getCenterOffset(params, position)
                : getIndicatorSize(params);

        return params.getPaddingLeft() + coordinate;
    }

    public static int getYCoordinate(IndicatorParams params, int position) {
        if (params == null) {
            return 0;
        }

        int coordinate = params.getOrientation() == IndicatorOrientation.HORIZONTAL
                ? getIndicatorSize(params)
                : getCenterOffset(params, position);

        return params.getPaddingTop() + coordinate;
    }

    public static int getCoordinate(IndicatorParams params, int position) {
        if (params == null) {
            return 0;
        }

        if (params.getOrientation() == IndicatorOrientation.HORIZONTAL) {
            return getXCoordinate(params, position);
        } else {
            return getYCoordinate(params, position);
        }
    }

    public static int getPosition(IndicatorParams params, float x, float y) {
        if (params == null) {
            return -1;
        }

        float defX = x;
        float defY = y;

        if (params.getOrientation() != IndicatorOrientation.HORIZONTAL) {
            defX = y;
            defY = x;
        }

        return indexAtPosition(params, defX, defY);
    }

    /**
     * Example: radius 6 gives 6, or 18 under the DROP animation.
     */
    public static int getIndicatorSize(IndicatorParams params) {
        int size = params.getRadius();

        if (params.getAnimationType() == IndicatorAnimationType.DROP) {
            return size * 3;
        } else {
            return size;
        }
    }

    /**
     * force mirrors the index first: with count 5, position 1 becomes 3. Example without force,
     * with count 5 and selected 2: position 2 with offset 0.3 returns (3, 0.3), and position 1
     * with offset 0.3 returns (1, 0.7).
     */
    public static Pair<Integer, Float> getProgress(IndicatorParams params, int position, float positionOffset, boolean force) {
        int count = params.getCount();
        int selected = params.getSelectedPosition();

        if (force) {
            position = count - position - 1;
        }

        if (position < 0) {
            position = 0;
        } else if (position > count - 1) {
            position = count - 1;
        }

        // A position beyond the allowed distance from selected becomes the new selection, and it
        // is written back into params.
        boolean isRightSideOverScrolled = position > selected;
        boolean isLeftSideOverScrolled = force ? position - 1 < selected : position + 1 < selected;

        if (isRightSideOverScrolled || isLeftSideOverScrolled) {
            selected = position;
            params.setSelectedPosition(selected);
        }

        boolean selectingPrevious = selected == position && positionOffset != 0;
        if (selectingPrevious) {
            position = force ? position - 1 : position + 1;
        } else {
            positionOffset = 1 - positionOffset;
        }

        float progress;
        if (positionOffset > 1) {
            progress = 1;
        } else if (positionOffset < 0) {
            progress = 0;
        } else {
            progress = positionOffset;
        }

        return new Pair<>(position, progress);
    }

    /**
     * Each indicator adds radius + stroke/2 to reach its centre, then radius + padding + stroke/2
     * to reach the next start. Example with radius 6, stroke 2 and padding 8: position 0 gives 7,
     * position 1 gives 29.
     */
    public static int getCenterOffset(IndicatorParams params, int position) {
        int count = params.getCount();
        int radius = params.getRadius();
        int stroke = params.getStroke();
        int padding = params.getPadding();

        int centerOffset = 0;
        int coordinate = 0;

        for (int i = 0; i < count; i++) {
            centerOffset = stroke / 2;
            coordinate += radius + centerOffset;

            if (position == i) {
                return coordinate;
            }

            coordinate += radius + padding + centerOffset;
        }

        // Reached only when position is outside 0..count-1, giving the full length plus one
        // diameter for DROP.
        if (params.getAnimationType() == IndicatorAnimationType.DROP) {
            coordinate += radius * 2;
        }

        return coordinate;
    }

    // Returns the index of the indicator under the given point, or -1 if none is hit.
    public static int indexAtPosition(IndicatorParams params, float x, float y) {
        int count = params.getCount();
        int radius = params.getRadius();
        int stroke = params.getStroke();
        int padding = params.getPadding();
        boolean isVertical = params.getOrientation() == IndicatorOrientation.HORIZONTAL;
        // The cross-axis bound is the height when the orientation is HORIZONTAL and the width
        // otherwise.
        int orientationHeight = isVertical ? params.getHeight() : params.getWidth();

        int coordinate = 0;

        for (int i = 0; i < count; i++) {
            int space = i > 0 ? padding : padding / 2;
            int centerOffset = stroke / 2;
            int diameter = radius * 2;
            int startCoordinate = coordinate;

            coordinate += diameter + centerOffset + space;

            boolean horizontalHasHit = x >= startCoordinate && x <= coordinate;
            boolean verticalHasHit = y >= 0 && y <= orientationHeight;

            if (horizontalHasHit && verticalHasHit) {
                return i;
            }
        }

        return -1;
    }
}
