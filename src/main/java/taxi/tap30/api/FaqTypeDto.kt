/*
 * Wire values for an FAQ node: subcategory or question.
 */
package taxi.tap30.api

enum class FaqTypeDto { SUBCATEGORY, QUESTION }
