package app.observers

/**
 * A page of the event feed (FeedViewModel.feeds): the screen observer's feed kind
 * (app.observer2.ResponseObserver kind 20, built from the FeedsFragment) does the work.
 */
typealias FeedsListObserver = app.observer2.ResponseObserver
