/*
 * Renders a DriverPlateNumber by inflating one of three plate layouts into this frame and filling
 * its text views. setData stores the plate and calls renderPlateNumber, which clears the old
 * children and picks a layout by the plate's subtype. Every constructor goes through setup, which
 * renders while no plate is stored yet, so the view stays empty until setData is called.
 */
package taxi.tap30.passenger.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.ride.AppLayouts
import app.ride.StringIds
import app.ride.ViewIds
import taxi.tap30.passenger.domain.entity.DriverPlateNumber

/**
 * This widget renders plate number on the screen.
 */
class DriverPlateNumberView : FrameLayout {

    /**
     * Stays null until setData; while it is null renderPlateNumber only clears the view.
     */
    private var driverPlateNumber: DriverPlateNumber? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context) : super(context) {
        setup(context)
    }

    /**
     * Render a motorcycle plate view with given [plateNumber].
     */
    private fun setMotorCyclePlateNumber(plateNumber: DriverPlateNumber.MotorCycle) {
        // Inflating with this view as root attaches the layout and returns this view, so the
        // lookups search the whole frame; that is fine because renderPlateNumber has just removed
        // any earlier plate.
        val carPlateFrameLayout =
            FrameLayout.inflate(context, AppLayouts.widget_motorcycle_plate, this)
        val mFirstPartText = carPlateFrameLayout.findViewById<TextView>(ViewIds.firstPart)
        val mSecondPartText = carPlateFrameLayout.findViewById<TextView>(ViewIds.secondPart)

        mFirstPartText.text = plateNumber.firstPart
        mSecondPartText.text = plateNumber.secondPart
    }

    /**
     * Render a normal car plate view with given [plateNumber].
     */
    private fun setNormalPlateNumber(plateNumber: DriverPlateNumber.ThreePartPlateNumber) {
        val carPlateFrameLayout =
            FrameLayout.inflate(context, AppLayouts.widget_driver_plate, this)
        val mPlateCodeText = carPlateFrameLayout.findViewById<TextView>(ViewIds.driverPlateCarPlateCodeText)
        val mCityCodeText = carPlateFrameLayout.findViewById<TextView>(ViewIds.driverPlateCarCityCodeText)

        // Parts are joined with spaces as second part, letter, first part, and a null letter is
        // left out: second "12", letter "B", first "345" gives "12 B 345", and with no letter "12
        // 345".
        mPlateCodeText.text = buildList {
            add(plateNumber.secondPart)
            plateNumber.letter?.let { add(it) }
            add(plateNumber.firstPart)
        }.joinToString(" ")
        mCityCodeText.text = plateNumber.provinceCode
    }

    /**
     * Render simple plate view with given [plateNumber].
     */
    private fun setSimplePlateNumber(plateNumber: String) {
        val freeZoneView = FrameLayout.inflate(context, AppLayouts.widget_simple_plate, this)
        val plateNumberTextView = freeZoneView.findViewById<TextView>(ViewIds.plateNumber)
        plateNumberTextView.text = plateNumber
    }

    /**
     * Render taxi plate view with given [plateNumber].
     */
    private fun setTaxiPlateNumber(plateNumber: DriverPlateNumber.ThreePartPlateNumber) {
        val taxiPlateView = FrameLayout.inflate(context, AppLayouts.widget_driver_plate, this)
        val mPlateCodeText = taxiPlateView.findViewById<TextView>(ViewIds.driverPlateCarPlateCodeText)
        val mCityCodeText = taxiPlateView.findViewById<TextView>(ViewIds.driverPlateCarCityCodeText)
        mPlateCodeText.text = buildList {
            add(plateNumber.secondPart)
            // Unlike the normal plate, a missing letter is filled with the taxi_letter string, so
            // the middle slot is never empty.
            add(plateNumber.letter ?: taxiPlateView.context.getString(StringIds.taxi_letter))
            add(plateNumber.firstPart)
        }.joinToString(" ")
        mCityCodeText.text = plateNumber.provinceCode
    }

    /**
     * Setup view with given [Context].
     */
    fun setup(context: Context) {
        // The context argument is not used here; the render methods use the view's own context.
        renderPlateNumber()
    }

    /**
     * Render plate number.
     */
    fun renderPlateNumber() {
        // Each render inflates into this frame, so clearing first keeps earlier plates from
        // stacking up.
        removeAllViews()

        // An Other plate with a null plateNumber renders nothing. Disabled, PublicTransport and
        // Normal are cast to ThreePartPlateNumber and share the normal layout, and Taxi uses the
        // same layout with its own letter fallback.
        driverPlateNumber?.run {
            when (this) {
                is DriverPlateNumber.MotorCycle -> setMotorCyclePlateNumber(this)
                is DriverPlateNumber.FreeZone -> setSimplePlateNumber(this.plateNumber)
                is DriverPlateNumber.Other -> plateNumber?.let { setSimplePlateNumber(it) }
                is DriverPlateNumber.Taxi -> setTaxiPlateNumber(this)
                is DriverPlateNumber.Disabled, is DriverPlateNumber.PublicTransport, is DriverPlateNumber.Normal ->
                    setNormalPlateNumber(this as DriverPlateNumber.ThreePartPlateNumber)
            }
        }
    }

    /**
     * Set [DriverPlateNumber] for rendering.
     */
    fun setData(driverPlateNumber: DriverPlateNumber) {
        // Storing the plate and rendering at once means each call replaces whatever was shown
        // before.
        this.driverPlateNumber = driverPlateNumber
        renderPlateNumber()
    }
}
