/*
 * Holds a time service's JSON reply for kotlinx.serialization; every field is nullable and
 * defaults to null, so any missing key still decodes.
 */
package com.dorvetor.audiorecorder.record.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets decoding also accept the snake_case keys, while encoding still writes the
 * camelCase property names.
 */
@Serializable
data class GetUTCTimeResponse(
    var abbreviation: String? = null,
    @JsonNames("client_ip")
    var clientIp: String? = null,
    var datetime: String? = null,
    @JsonNames("day_of_week")
    var dayOfWeek: Int? = null,
    @JsonNames("day_of_year")
    var dayOfYear: Int? = null,
    var dst: Boolean? = null,
    @JsonNames("raw_offset")
    var rawOffset: Long? = null,
    var timezone: String? = null,
    var unixtime: Long? = null,
    @JsonNames("utc_datetime")
    var utcDatetime: String? = null,
    @JsonNames("utc_offset")
    var utcOffset: String? = null,
    @JsonNames("week_number")
    var weekNumber: Int? = null
)
