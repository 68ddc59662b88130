/*
 * Keeps one process-wide map from string keys to MutableLiveData, so separate components can share
 * an observable value by using the same key. getInstance creates the single holder on first use.
 * getLiveData creates an entry the first time a key is asked for, and later calls with that key
 * return the same object.
 */
package app.common;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataHolder {

    public LiveDataHolder() {
        liveDataMap = new HashMap<>();
    }

    public static volatile LiveDataHolder instance;

    public Map<String, MutableLiveData<Object>> liveDataMap;

    public static LiveDataHolder getInstance() {
        if (instance == null) {
            synchronized (LiveDataHolder.class) {
                if (instance == null) {
                    instance = new LiveDataHolder();
                }
            }
        }
        return instance;
    }

    public MutableLiveData getLiveData(String key) {
        if (!liveDataMap.containsKey(key)) {
            liveDataMap.put(key, new MutableLiveData<Object>());
        }
        return liveDataMap.get(key);
    }
}
