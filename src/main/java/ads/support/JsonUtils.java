/*
 * Serializes and deserializes with one lazily created Gson instance shared by both methods.
 */
package ads.support;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * Json工具类
 */
public abstract class JsonUtils {
    public static Gson gson;

    /**
     * 反序列化
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            Gson instance;
            // The lock makes sure only one Gson is created even when first calls race; the
            // conversion itself runs outside the lock.
            synchronized (JsonUtils.class) {
                if (gson == null) {
                    gson = new GsonBuilder().create();
                }
                instance = gson;
            }
            return instance.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 序列化
     */
    public static String toJson(Object value) {
        try {
            Gson instance;
            synchronized (JsonUtils.class) {
                if (gson == null) {
                    gson = new GsonBuilder().create();
                }
                instance = gson;
            }
            return instance.toJson(value);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
