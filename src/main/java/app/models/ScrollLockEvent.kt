/*
 * EventBus message whose locked flag starts true until a sender changes it.
 */
package app.models

class ScrollLockEvent {
    var locked: Boolean = true
}
