// Stand-in for the UMP SDK's action handler: handles named actions sent by the consent form.
package app.consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface ActionHandler {
    Executor executor();

    /** True when this handler took the action, so no later handler is asked. */
    boolean handle(String action, JSONObject args);
}
