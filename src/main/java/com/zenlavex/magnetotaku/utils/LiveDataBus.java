package com.zenlavex.magnetotaku.utils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus between screens: one MutableLiveData per key (the Api.BUS_* and Api.E_* names), made on
 * first use and shared by everyone who asks for that key.
 */
public final class LiveDataBus {

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();

    public static LiveDataBus get() {
        return DEFAULT_BUS;
    }

    /**
     * The LiveData of key, typed for the caller; the type is not checked, so senders and
     * observers of a key must agree on it.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}
