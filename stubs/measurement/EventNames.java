// Stand-in for Firebase Analytics' event-name tables: internal names and the names EES rules use.
package measurement;

public final class EventNames {
    public static String[] sourceNames = {"_cmp", "_e", "_s"};
    public static String[] targetNames = {"campaign_details", "user_engagement", "session_start"};
}
