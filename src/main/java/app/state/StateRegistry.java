package app.state;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Weakly held set of instances, plus a global enabled flag.
 */
public final class StateRegistry {

    /**
     * Entries are held weakly and drop out once nothing else references them; no ordering is kept.
     */
    public static final Set<Object> instances =
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    public static final void enable() {
        enabled = true;
    }

    public static boolean enabled = false;

    public static final StateRegistry INSTANCE = new StateRegistry();

}
