package app.di.provider;

import app.di.result.RawResult;
import app.di.result.Result;

/**
 * The provider module behind ResultProvider; factory is its single instance.
 */
public final class ResultModule {
    public static final ResultModule factory = new ResultModule();

    public Result create(RawResult raw) {
        return raw;
    }
}
