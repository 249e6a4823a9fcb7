/*
 * Keeps an event handler, a value source and an empty list, and hooks a listener built over itself
 * onto a lazy loader.
 */
package app.tasks;

import lazyimpl.ListenableLazyValue;

import lazy.LazyValue;

import handling.EventHandler;
import handling.DefaultEventHandler;

import sourcing.ValueSource;

import controllers.Controller;

import java.util.ArrayList;

public final class CallbackRegistry {
    public volatile EventHandler handler;
    public final ArrayList items;
    public volatile ValueSource source;

    public CallbackRegistry(LazyValue loader, DefaultEventHandler source, Controller controller) {
        this.handler = source;
        this.items = new ArrayList();
        this.source = controller;
        // The loader must really be a ListenableLazyValue, or the cast on the next line throws
        // ClassCastException.
        RegistryListener listener = new RegistryListener(this);
        ((ListenableLazyValue) loader).addListener(listener);
    }
}
