/*
 * Gson-mapped response body whose single "appVersion" field is read as an AppVersionDto.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetUpdateRequirementResponseDto(@SerializedName("appVersion") val appVersion: AppVersionDto)
