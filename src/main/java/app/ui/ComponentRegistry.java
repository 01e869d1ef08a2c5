/*
 * Declares one callback that takes a CommentsFragment to register.
 */
package app.ui;

public interface ComponentRegistry {

    void register(CommentsFragment commentsFragment);
}
