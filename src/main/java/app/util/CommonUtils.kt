package app.util

/** The screens' shared helpers under the name some callers use. */
typealias CommonUtils = app.datetime.UiUtils
