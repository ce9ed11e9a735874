// Stand-in for androidx.lifecycle-process's ProcessLifecycleOwner: the app's process-wide lifecycle. It
// attaches to the running Application (taken from the platform's ActivityThread; again when that changes)
// and moves with its activities: ON_START when the first activity starts, ON_RESUME/ON_PAUSE and ON_STOP as
// the counts of resumed/started activities go up from and down to zero. Observers get events as in
// lifecycle-runtime's LifecycleRegistry, through lifecycle-common's Lifecycling; handleLifecycleEvent moves
// the state directly.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final Registry registry = new Registry(this);
    private int started;
    private int resumed;
    private Application attachedTo;

    public static ProcessLifecycleOwner get() {
        INSTANCE.attach();
        return INSTANCE;
    }

    @Override
    public Registry getLifecycle() {
        return registry;
    }

    /**
     * Unlike the library, which attaches once at process start, this stub attaches on each get()
     * and re-attaches, with the counts reset, when the current Application changes.
     */
    private synchronized void attach() {
        Application app;
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (app == null || app == attachedTo) {
            return;
        }
        attachedTo = app;
        started = 0;
        resumed = 0;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (++started == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++resumed == 1) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
            }

            // The library posts ON_PAUSE and ON_STOP after a short delay so that a configuration
            // change is not seen as leaving the foreground; this stub sends them at once.
            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed > 0 && --resumed == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started > 0 && --started == 0) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** A Lifecycle that keeps its observers, each with the state it has been brought to. */
    public static class Registry extends Lifecycle {
        private final LifecycleOwner owner;
        private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        Registry(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observers.containsKey(observer)) {
                return;
            }
            Entry entry = new Entry(Lifecycling.lifecycleEventObserver(observer),
                    state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
            observers.put(observer, entry);
            entry.moveTo(owner, state);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        /**
         * This stub has no main-thread check, unlike LifecycleRegistry, which throws when called
         * off the main thread.
         */
        public void handleLifecycleEvent(Event event) {
            state = event.getTargetState();
            List<Entry> entries = new ArrayList<>(observers.values());
            for (Entry entry : entries) {
                entry.moveTo(owner, state);
            }
        }

        private static final class Entry {
            final LifecycleEventObserver observer;
            State state;

            Entry(LifecycleEventObserver observer, State state) {
                this.observer = observer;
                this.state = state;
            }

            void moveTo(LifecycleOwner owner, State target) {
                while (state != target) {
                    Event event = state.compareTo(target) < 0 ? Event.upFrom(state) : Event.downFrom(state);
                    if (event == null) {
                        return;
                    }
                    state = event.getTargetState();
                    observer.onStateChanged(owner, event);
                }
            }
        }
    }
}
