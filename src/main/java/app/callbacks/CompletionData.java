package app.callbacks;

/** What CompletionListener is handed. No first-commit file names a member of it. */
public class CompletionData {
}
