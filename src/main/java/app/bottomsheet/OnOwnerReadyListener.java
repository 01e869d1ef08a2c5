/*
 * Single-method callback that hands an InterestedUsersSheet instance to its implementer.
 */
package app.bottomsheet;

public interface OnOwnerReadyListener {
    void onOwnerReady(InterestedUsersSheet interestedUsersSheet);
}
