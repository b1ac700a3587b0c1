// Stands in for Gson's Gson (shrunk name); com.google.gson.Gson is final, so this holds one.
package Q4;

import com.google.gson.Gson;

public final class i_2 {
    public final Gson gson = new Gson();
}
