/*
 * Adds two name-to-id pairs to a HashMap in one static call; if both names are equal, the second
 * id is the one kept.
 */
package util;

import java.util.HashMap;

public final class MapUtil {
    private MapUtil() {
    }

    /** Puts two layout names with their ids, in the order LayoutIdMapper lays each call out. */
    public static void putTwo(int id, HashMap<String, Integer> map, String name, int id2, String name2) {
        map.put(name, id);
        map.put(name2, id2);
    }
}
