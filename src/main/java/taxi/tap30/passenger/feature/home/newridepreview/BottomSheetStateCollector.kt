package taxi.tap30.passenger.feature.home.newridepreview

class BottomSheetStateCollector(private val screen: TorvaVexScreen,
                                private val mapHandler: TorvaVexMapHandler) {

    var state: String? = null

    suspend fun collect(stateString: String) {
        // Stored before the padding update so anything reading state during it sees the new value.
        state = stateString
        screen.updateMapPadding(mapHandler)
    }
}
