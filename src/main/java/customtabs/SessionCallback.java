package customtabs;

/**
 * What a caller of CustomTabsClient.newSession hands in.
 */
public interface SessionCallback {
}
