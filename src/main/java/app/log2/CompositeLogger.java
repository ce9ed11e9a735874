package app.log2;

import com.smaato.sdk.core.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Logger made of the loggers added to it, for a build type.
 */
public class CompositeLogger implements Logger {

    public enum BuildType {
        RELEASE
    }

    public final BuildType buildType;
    public final List<BaseLogger> loggers = new ArrayList<>();

    public CompositeLogger(BuildType buildType) {
        this.buildType = buildType;
    }

    public void addLogger(BaseLogger logger) {
        loggers.add(logger);
    }
}
