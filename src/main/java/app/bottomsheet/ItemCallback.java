package app.bottomsheet;

/** What ItemCallbackRegistrar registers. No first-commit file implements it or names a member of it. */
public interface ItemCallback {
}
