/*
 * Holds Gson adapters for polymorphic DTOs: each RuntimeTypeAdapterFactory picks a subtype from a
 * label field, "type" for FAQ categories and "kind" for service ETAs. The two JsonSerializer
 * values expose the serializer objects under their interface type.
 */
package taxi.tap30.api.gson

import com.google.gson.JsonSerializer
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import taxi.tap30.api.FaqCategoryTypeDto
import taxi.tap30.api.RideTagDto
import taxi.tap30.passenger.datastore.ServiceETA

/**
 * Adapter of faq which gets json as string and return object or convert object to json
 */
const val LABEL_FAQ_SUBCATEGORY = "SUBCATEGORY"
const val LABEL_FAQ_QUESTION = "QUESTION"
/**
 * A JSON object with "type":"QUESTION" is read as FaqCategoryTypeQuestionDto, and writing that
 * subtype puts the same label back.
 */
val faqTypeAdapter: RuntimeTypeAdapterFactory<FaqCategoryTypeDto> =
    RuntimeTypeAdapterFactory.of(FaqCategoryTypeDto::class.java, "type")
        .registerSubtype(
            FaqCategoryTypeDto.FaqCategoryTypeSubCategoryDto::class.java,
            LABEL_FAQ_SUBCATEGORY
        )
        .registerSubtype(
            FaqCategoryTypeDto.FaqCategoryTypeQuestionDto::class.java,
            LABEL_FAQ_QUESTION
        )
val rideTagSerializer: JsonSerializer<RideTagDto> = RideTagSerializer
/**
 * Uses the RANGE and VALUE labels that ServiceEtaSerializable also switches on, so one ETA keeps
 * the same kind on both paths.
 */
val serviceEtaAdapter: RuntimeTypeAdapterFactory<ServiceETA> =
    RuntimeTypeAdapterFactory.of(ServiceETA::class.java, "kind")
        .registerSubtype(ServiceETA.Ranged::class.java, "RANGE")
        .registerSubtype(ServiceETA.Singular::class.java, "VALUE")

val serviceETASerializable: JsonSerializer<ServiceETA> = ServiceEtaSerializable
