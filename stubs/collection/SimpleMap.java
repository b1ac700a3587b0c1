// Stand-in for AndroidX collection's SimpleArrayMap; HashMap does the work.
package collection;

import java.util.HashMap;

public final class SimpleMap extends HashMap<Object, Object> {
}
