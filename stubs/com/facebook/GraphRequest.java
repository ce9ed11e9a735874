// Stand-in for the Facebook SDK's GraphRequest: executeAsync keeps the request (nothing is sent); a test
// answers through the request's kept callback.
package com.facebook;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class GraphRequest {
    public static final List<GraphRequest> executed = new ArrayList<>();

    public final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    public final HttpMethod httpMethod;
    public final Callback callback;
    public GraphJSONObjectCallback jsonObjectCallback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /**
     * Unlike the SDK, which wraps the given callback into the request's Callback, this stub leaves
     * callback null and keeps the JSON callback in its own field.
     */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        GraphRequest request = new GraphRequest(accessToken, "me", null, HttpMethod.GET, null);
        request.jsonObjectCallback = callback;
        return request;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        executed.add(this);
    }
}
