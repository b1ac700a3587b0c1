// Stands in for Retrofit's platform defaults: the built-in call adapter and converter factories.
package y6;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class b_2 {
    // The default adapter's one job is delivering callbacks on this executor; A_2 is handed it directly.
    public List a(Executor callbackExecutor) {
        return Collections.singletonList(callbackExecutor);
    }

    public List b() {
        return Collections.emptyList();
    }
}
