package utils

/**
 * The home screen's name for the first commit's status bar colour animator: each frame of a 0..1
 * animator sets the window's status bar (and the toolbar's background, when given) to the colour
 * between the two.
 */
typealias StatusBarColorUpdateListener = app.datetime.StatusBarColorAnimator
