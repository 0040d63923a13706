// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served: the in-process message bus.
// A receiver registers an action under a token (optionally for one message class); send/sendNoMsg
// run, on the sender's thread, every live action registered under that token. Receivers are held
// weakly and forgotten on unregister or reset.
package me.goldze.mvvmhabit.bus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static Messenger defaultInstance;

    private final List<Entry> entries = new ArrayList<>();

    public static synchronized Messenger getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new Messenger();
        }
        return defaultInstance;
    }

    /** Drops every registration. */
    public static synchronized void reset() {
        if (defaultInstance != null) {
            synchronized (defaultInstance.entries) {
                defaultInstance.entries.clear();
            }
        }
        defaultInstance = null;
    }

    /** Runs action on each message without content sent under token. */
    public void register(Object recipient, Object token, BindingAction action) {
        add(new Entry(recipient, token, null, action, null));
    }

    /** Runs consumer with each message of tClass sent under token. */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Entry(recipient, token, tClass, null, consumer));
    }

    public void sendNoMsg(Object token) {
        for (Entry e : matching(token)) {
            if (e.action != null && isRegistered(e)) {
                e.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Entry e : matching(token)) {
            if (e.consumer != null && e.type.isInstance(message) && isRegistered(e)) {
                ((BindingConsumer<Object>) e.consumer).call(message);
            }
        }
    }

    /** Forgets every registration of recipient. */
    public void unregister(Object recipient) {
        synchronized (entries) {
            entries.removeIf(e -> e.recipient.get() == null || e.recipient.get() == recipient);
        }
    }

    private void add(Entry entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    /** Still registered: an earlier action of the same send may have unregistered it. */
    private boolean isRegistered(Entry entry) {
        synchronized (entries) {
            return entries.contains(entry);
        }
    }

    /** A copy of the live entries for token, so actions may register or unregister meanwhile. */
    private List<Entry> matching(Object token) {
        List<Entry> result = new ArrayList<>();
        synchronized (entries) {
            entries.removeIf(e -> e.recipient.get() == null);
            for (Entry e : entries) {
                if (Objects.equals(e.token, token)) {
                    result.add(e);
                }
            }
        }
        return result;
    }

    private static final class Entry {
        final WeakReference<Object> recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Entry(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = new WeakReference<>(recipient);
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
