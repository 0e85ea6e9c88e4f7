/*
 * Draws the map pin in one of four states: origin, destination, favorite or hidden. The XML
 * attribute supplies an integer index that setStateFromIndex maps to a PinState, and setState then
 * calls the matching switch method. The public switch methods can also be called directly to swap
 * the pin image, size it from dimension resources and show or hide the view.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import taxi.tap30.passenger.play.R;

import views.ViewUtils;

import logging.ErrorLog;

@WidgetLayout(attrName = "MapPinView", layout = R.layout.widget_map_pin)
public class MapPinView extends BaseAttributeView {

    @BindView(R.id.imageview_mappinview_pingimage)
    ImageView pinImage;

    public MapPinView(Context context) {
        super(context);
    }

    public MapPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapPinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void applyAttributes(TypedArray a) {
        // Reads attribute index 1 with a default of 1, so a pin declared without it starts as an
        // origin pin.
        int index = a.getInt(1, 1);
        setStateFromIndex(index);
    }

    private void setStateFromIndex(int index) {
        // An index outside 1 to 4 matches no branch and leaves the pin as it was.
        if (index == 1)
            setState(PinState.ORIGIN);
        else if (index == 2)
            setState(PinState.DESTINATION);
        else if (index == 3)
            setState(PinState.HIDDEN);
        else if (index == 4)
            setState(PinState.FAVORITE);
    }

    private void setState(PinState state) {
        ErrorLog.d("setState: called with %s", state);

        switch (state) {
            case ORIGIN:
                switchOrigin();
                break;
            case HIDDEN:
                switchHidden();
                break;
            case DESTINATION:
                switchDest();
                break;
            case FAVORITE:
                switchFav();
                break;
        }
    }

    public void switchFav() {
        pinImage.setImageResource(R.drawable.ic_pin_favorite);
        // Favorite pins reuse the destination width and height.
        ViewUtils.setViewDims(pinImage, getDim(R.dimen.width_mappin_dest), getDim(R.dimen.height_mappin_dest));
        this.setVisibility(VISIBLE);
    }

    public void switchDest() {
        pinImage.setImageResource(R.drawable.ic_pin_destination);
        ViewUtils.setViewDims(pinImage, getDim(R.dimen.width_mappin_dest), getDim(R.dimen.height_mappin_dest));
        this.setVisibility(VISIBLE);
    }

    public void switchOrigin() {
        pinImage.setImageResource(R.drawable.ic_pin_origin);
        ViewUtils.setViewDims(pinImage, getDim(R.dimen.width_mappin_origin), getDim(R.dimen.height_mappin_origin));
        this.setVisibility(VISIBLE);
    }

    /**
     * Changes only the image and size, not visibility, so a pin hidden earlier stays gone; a null
     * argument throws when it is unboxed.
     */
    public void switchToOriginSuggestion(Boolean isPrimarySuggestion) {
        int resId = R.drawable.ic_origin_suggestion_pin;
        if (!isPrimarySuggestion)
            resId = R.drawable.ic_origin_suggestion_additional_pin;

        pinImage.setImageResource(resId);

        ViewUtils.setViewDims(pinImage, getDim(R.dimen.width_mappin_origin), getDim(R.dimen.height_mappin_origin));
    }

    public void switchHidden() {
        // Uses GONE rather than INVISIBLE, so the pin takes no layout space while hidden.
        this.setVisibility(GONE);
    }

    public enum PinState {ORIGIN, DESTINATION, HIDDEN, FAVORITE}
}
