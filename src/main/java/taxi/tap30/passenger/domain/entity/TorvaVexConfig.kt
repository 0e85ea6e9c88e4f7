package taxi.tap30.passenger.domain.entity

/**
 * Configuration for ride preview behaviour
 */
data class TorvaVexConfig(

    /**
     * Enabling or disabling TorvaVex feature
     */
    val enable: Boolean,
    /**
     * The type of ride preview presentation
     */
    val torvaVexPresentationType: TorvaVexPresentationType

)
enum class TorvaVexPresentationType { HORIZONTAL, VERTICAL }
