/*
 * Gives app.listeners.BottomReachedCallback a name in this package, as an alias rather than a new
 * type.
 */
package interfaces

typealias BottomReachedCallback = app.listeners.BottomReachedCallback
