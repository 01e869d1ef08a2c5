package app.bottomsheet

/**
 * The AM/PM radio choice of a time picker; `MeridiemCheckListener` is its shared check listener
 * (it only reports a choice the user taps).
 */
object MeridiemOptions
