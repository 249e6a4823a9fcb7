package com.google.api.client.util;

import java.util.ArrayList;

/** google-http-client's array value (package-private there): the values gathered for one array, of componentType. */
public final class ArrayValue {
    public final Class<?> componentType;
    public final ArrayList<Object> values = new ArrayList<>();

    public ArrayValue(Class<?> componentType) {
        this.componentType = componentType;
    }
}
