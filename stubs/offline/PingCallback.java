// Stand-in for the Mobile Ads SDK's offline-ping callback: told how many buffered pings are marked for sending.
package offline;

public interface PingCallback {
    void onPingsMarked(int count);
}
