package com.google.api.client.util;

import java.util.ArrayList;

/** Shrunk name of google-http-client's array value (package-private there): component type a, values b. */
public final class d_2 {
    public final Class<?> a;
    public final ArrayList<Object> b = new ArrayList<>();

    public d_2(Class<?> componentType) {
        this.a = componentType;
    }
}
