/*
 * Mutable holder for an hour, minute, second, am/pm marker and cameFor string.
 */
package app.models

class DateParts(
    var cameFor: String,
    var hour: String?,
    var minute: String?,
    var second: String?,
    var amPm: String
)
