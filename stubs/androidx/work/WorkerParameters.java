// Stand-in for androidx.work's WorkerParameters: the id of the work a worker runs.
package androidx.work;

import java.util.UUID;

public class WorkerParameters {
    private final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }

    public UUID getId() {
        return id;
    }
}
