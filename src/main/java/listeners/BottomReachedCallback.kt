package listeners

/** [app.listeners.BottomReachedCallback] under the name Java callers import. */
interface BottomReachedCallback : app.listeners.BottomReachedCallback
