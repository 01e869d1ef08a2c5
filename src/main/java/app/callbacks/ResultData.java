package app.callbacks;

/** What ResultListener is handed. No first-commit file names a member of it. */
public class ResultData {
}
