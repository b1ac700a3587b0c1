// Stands in for Firebase Remote Config's activate step, run after a successful fetch.
package H4;

public final class q_2 implements Y2.h_2 {
    private final remoteconfig.RemoteConfig config;

    // kind picks the library's job; only 2, activate, is made here.
    public q_2(int kind, remoteconfig.RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Y2.i_2 i(Object fetchResult) {
        return config.activate();
    }
}
