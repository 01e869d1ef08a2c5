package app.filters

/** Drops [excludedItem] from a stream (ActionDispatcher kind 20 is its predicate). */
class ItemFilter(val excludedItem: Any?)
