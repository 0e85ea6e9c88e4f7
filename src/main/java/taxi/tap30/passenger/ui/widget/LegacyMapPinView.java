/*
 * A map pin layout that switches its bound image between the origin, destination, favorite and
 * hidden looks. Each visible look sets the image resource, sizes the image through ViewSizing from
 * dimension resources, and then sets this layout's visibility. Integer codes from XML or from
 * callers pass through setStateByCode to setState, which picks the switch method. The switch
 * methods and switchToOriginSuggestion are also public and can be called directly.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import taxi.tap30.passenger.play.R;

import app.ui.ViewSizing;
import app.shared.passenger.controllers.view.CustomViewRegistration;

@CustomViewRegistration(attrName = "MapPinView", layout = R.layout.widget_map_pin)
public class LegacyMapPinView extends SimpleLayout {

    @BindView(R.id.imageview_mappinview_pingimage) public ImageView pinImage;

    public LegacyMapPinView(Context context) {
        super(context);
    }

    public LegacyMapPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LegacyMapPinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setState(PinState state) {
        switch (state) {
            case ORIGIN:
                switchOrigin();
                break;
            case DESTINATION:
                switchDest();
                break;
            case FAVORITE:
                switchFav();
                break;
            case HIDDEN:
                switchHidden();
                break;
        }
    }

    @Override
    public void applyAttributes(TypedArray typedArray) {
        // Reads index 1 as a state code, defaulting to 1, so an unset attribute shows the origin
        // pin.
        setStateByCode(typedArray.getInt(1, 1));
    }


    /**
     * Code 1 is origin, 2 destination, 3 hidden and 4 favorite. Any other value is ignored, and
     * the pin keeps its current look.
     */
    public final void setStateByCode(final int code) {
        if (code == 1) {
            setState(PinState.ORIGIN);
        } else if (code == 2) {
            setState(PinState.DESTINATION);
        } else if (code == 3) {
            setState(PinState.HIDDEN);
        } else if (code == 4) {
            setState(PinState.FAVORITE);
        }
    }

    //Changes State of Pin to show destination Pin
    public void switchDest() {
        pinImage.setVisibility(VISIBLE);
        pinImage.setImageResource(R.drawable.ic_pin_destination);
        ViewSizing.setViewDims(pinImage,  getDim(R.dimen.width_mappin_dest),
                getDim(R.dimen.height_mappin_dest));

        setVisibility(VISIBLE);
    }

    /**
     * Uses the destination size dimensions with the favorite drawable.
     */
    public void switchFav() {
        pinImage.setVisibility(VISIBLE);
        pinImage.setImageResource(R.drawable.ic_pin_favorite);
        ViewSizing.setViewDims(pinImage,  getDim(R.dimen.width_mappin_dest),
                getDim(R.dimen.height_mappin_dest));

        setVisibility(VISIBLE);
    }

    /**
     * Hides both the image and the whole layout.
     */
    public void switchHidden() {
        pinImage.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void switchOrigin() {
        pinImage.setVisibility(VISIBLE);
        pinImage.setImageResource(R.drawable.ic_pin_origin);
        ViewSizing.setViewDims(pinImage, getDim(R.dimen.width_mappin_origin),
                getDim(R.dimen.height_mappin_origin));

        setVisibility(VISIBLE);
    }

    /**
     * Picks one of two suggestion drawables based on isExactLocation and uses the origin sizes. It
     * leaves this layout's own visibility as it is. A null Boolean throws when it is unboxed.
     */
    public void switchToOriginSuggestion(Boolean isExactLocation) {
        pinImage.setVisibility(VISIBLE);
        pinImage.setImageResource(isExactLocation ?
                R.drawable.ic_origin_suggestion_pin : R.drawable.ic_pickup_suggestion_pin);

        ViewSizing.setViewDims(pinImage,
                getDim(R.dimen.width_mappin_origin),
                getDim(R.dimen.height_mappin_origin));
    }

    /**
     * The declaration order here differs from the numeric codes in setStateByCode, so ordinal
     * values cannot stand in for those codes.
     */
    public enum PinState {
        ORIGIN, DESTINATION, HIDDEN, FAVORITE
    }

}
