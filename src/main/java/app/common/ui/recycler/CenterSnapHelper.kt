package app.common.ui.recycler

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps the item nearest the middle of the list to its middle. */
class CenterSnapHelper : LinearSnapHelper()
