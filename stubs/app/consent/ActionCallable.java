// Stand-in for the UMP SDK's callable that offers one action to one handler on its executor.
package app.consent;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ActionCallable implements Callable<Boolean> {
    public final ActionHandler handler;
    public final String action;
    public final JSONObject args;

    public ActionCallable(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return handler.handle(action, args);
    }
}
