/*
 * Stores up to eight context instance handles, one for each of a fixed set of bean identifiers,
 * each in its own volatile field, and maps the ContextInstances operations onto those fields
 * through string switches. Reads of a slot take no lock. Creation and removal take a per-slot
 * ReentrantLock, which is itself installed lazily by compare-and-set, so different slots never
 * contend. computeIfAbsent uses double-checked locking, so concurrent callers for an empty slot
 * are serialized and later callers see the stored handle. remove and removeEach clear slots under
 * the same lock, and every identifier-based method rejects unknown identifiers with
 * IllegalArgumentException.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Implements {@link io.quarkus.arc.impl.ContextInstances} for the {@link jakarta.enterprise.context.ApplicationScoped} context.
 * Each bean has its own {@link ContextInstanceHandle} field guarded by a lazily created lock; the key is the bean identifier.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Slot 0 holds the handle for the first identifier in the switches, and null means absent. It
     * is volatile so that the unlocked reads in createHandle0, getIfPresent and getAllPresent see
     * a handle fully published by another thread's write made under the lock.
     */
    private volatile ContextInstanceHandle handle0;
    /**
     * Stays null until the first create or remove that needs it, and is set only through
     * LOCK0_UPDATER, so just one ReentrantLock is ever installed here. AtomicReferenceFieldUpdater
     * requires this field to be volatile.
     */
    private volatile Lock lock0;
    /**
     * Gives compare-and-set access to lock0 and is built once per class. The string must match the
     * field name exactly, or class initialization fails.
     */
    private static final AtomicReferenceFieldUpdater LOCK0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class,
            "lock0");
    /**
     * Slots 1 to 7 repeat the slot 0 layout: a volatile handle, a lazily installed lock and its
     * updater, each tied to one case label in the switches below.
     */
    private volatile ContextInstanceHandle handle1;
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater LOCK1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class,
            "lock1");
    private volatile ContextInstanceHandle handle2;
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater LOCK2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class,
            "lock2");
    private volatile ContextInstanceHandle handle3;
    private volatile Lock lock3;
    private static final AtomicReferenceFieldUpdater LOCK3_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class,
            "lock3");
    private volatile ContextInstanceHandle handle4;
    private volatile Lock lock4;
    private static final AtomicReferenceFieldUpdater LOCK4_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class,
            "lock4");
    private volatile ContextInstanceHandle handle5;
    private volatile Lock lock5;
    private static final AtomicReferenceFieldUpdater LOCK5_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class,
            "lock5");
    private volatile ContextInstanceHandle handle6;
    private volatile Lock lock6;
    private static final AtomicReferenceFieldUpdater LOCK6_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class,
            "lock6");
    private volatile ContextInstanceHandle handle7;
    private volatile Lock lock7;
    private static final AtomicReferenceFieldUpdater LOCK7_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class,
            "lock7");

    /**
     * Returns the lock for slot 0, creating it on first use. When two threads race, both build a
     * ReentrantLock, but only one compare-and-set from null succeeds. The loser drops its instance
     * and returns the winner's from lock0, which is non-null because the CAS failed and nothing
     * resets it. Both threads therefore end up locking the same object.
     */
    private Lock lazyLock0() {
        Lock l = lock0;
        if (l == null) {
            l = new ReentrantLock();
            if (!LOCK0_UPDATER.compareAndSet(this, null, l)) {
                return lock0;
            }
        }
        return l;
    }

    /**
     * Same race-safe lazy install as lazyLock0, but for slot 1; the remaining lazyLock methods
     * differ only in their field and updater.
     */
    private Lock lazyLock1() {
        Lock l = lock1;
        if (l == null) {
            l = new ReentrantLock();
            if (!LOCK1_UPDATER.compareAndSet(this, null, l)) {
                return lock1;
            }
        }
        return l;
    }

    private Lock lazyLock2() {
        Lock l = lock2;
        if (l == null) {
            l = new ReentrantLock();
            if (!LOCK2_UPDATER.compareAndSet(this, null, l)) {
                return lock2;
            }
        }
        return l;
    }

    private Lock lazyLock3() {
        Lock l = lock3;
        if (l == null) {
            l = new ReentrantLock();
            if (!LOCK3_UPDATER.compareAndSet(this, null, l)) {
                return lock3;
            }
        }
        return l;
    }

    private Lock lazyLock4() {
        Lock l = lock4;
        if (l == null) {
            l = new ReentrantLock();
            if (!LOCK4_UPDATER.compareAndSet(this, null, l)) {
                return lock4;
            }
        }
        return l;
    }

    private Lock lazyLock5() {
        Lock l = lock5;
        if (l == null) {
            l = new ReentrantLock();
            if (!LOCK5_UPDATER.compareAndSet(this, null, l)) {
                return lock5;
            }
        }
        return l;
    }

    private Lock lazyLock6() {
        Lock l = lock6;
        if (l == null) {
            l = new ReentrantLock();
            if (!LOCK6_UPDATER.compareAndSet(this, null, l)) {
                return lock6;
            }
        }
        return l;
    }

    private Lock lazyLock7() {
        Lock l = lock7;
        if (l == null) {
            l = new ReentrantLock();
            if (!LOCK7_UPDATER.compareAndSet(this, null, l)) {
                return lock7;
            }
        }
        return l;
    }

    /**
     * Dispatches to the createHandle method for the slot that matches identifier and returns
     * either the stored handle or a newly supplied one.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String identifier, Supplier creationalCtxSupplier) {
        // A switch on a null identifier throws NullPointerException before any case is tested. The
        // same eight strings, in the same slot order, appear in getIfPresent and remove, so
        // changing the list in one method means changing it in all three.
        switch (identifier) {
            case "ykdrHy7nKiLAeNKY3RZGaaSBMnA":
                return createHandle0(creationalCtxSupplier);
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return createHandle1(creationalCtxSupplier);
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return createHandle2(creationalCtxSupplier);
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return createHandle3(creationalCtxSupplier);
            case "Oz2P_IFrZCiKH4KB5wPESCwuLs0":
                return createHandle4(creationalCtxSupplier);
            case "sbfoKdt_N7bCLVO6sgyS4_L6g6w":
                return createHandle5(creationalCtxSupplier);
            case "cAsQhMqDYUnGxT4AN4njjudQ50I":
                return createHandle6(creationalCtxSupplier);
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return createHandle7(creationalCtxSupplier);
        }
        // Reached only when no case matched; the message does not include the identifier.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Double-checked locking: the unlocked read returns an existing handle without touching the
     * lock, and the second read under the lock catches a handle stored by a thread that held the
     * lock first. Example: threads A and B both see null; A locks, calls the supplier and stores
     * handle H; B then locks, rereads H and returns it without calling the supplier.
     */
    private ContextInstanceHandle createHandle0(Supplier creationalCtxSupplier) {
        ContextInstanceHandle h = handle0;
        if (h == null) {
            Lock myLock = lazyLock0();
            // lock() waits with no timeout, so a slow supplier in one thread blocks every other
            // creator and remover of this slot until it returns.
            myLock.lock();
            try {
                h = handle0;
                if (h == null) {
                    // The supplier runs while the slot lock is held. If it throws, finally still
                    // unlocks and the slot stays null. If it returns null, the slot stays empty,
                    // and the next call runs the supplier again.
                    h = (ContextInstanceHandle) creationalCtxSupplier.get();
                    handle0 = h;
                }
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    /**
     * Identical to createHandle0 but for slot 1, as are createHandle2 through createHandle7 for
     * their own slots.
     */
    private ContextInstanceHandle createHandle1(Supplier creationalCtxSupplier) {
        ContextInstanceHandle h = handle1;
        if (h == null) {
            Lock myLock = lazyLock1();
            myLock.lock();
            try {
                h = handle1;
                if (h == null) {
                    h = (ContextInstanceHandle) creationalCtxSupplier.get();
                    handle1 = h;
                }
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle createHandle2(Supplier creationalCtxSupplier) {
        ContextInstanceHandle h = handle2;
        if (h == null) {
            Lock myLock = lazyLock2();
            myLock.lock();
            try {
                h = handle2;
                if (h == null) {
                    h = (ContextInstanceHandle) creationalCtxSupplier.get();
                    handle2 = h;
                }
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle createHandle3(Supplier creationalCtxSupplier) {
        ContextInstanceHandle h = handle3;
        if (h == null) {
            Lock myLock = lazyLock3();
            myLock.lock();
            try {
                h = handle3;
                if (h == null) {
                    h = (ContextInstanceHandle) creationalCtxSupplier.get();
                    handle3 = h;
                }
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle createHandle4(Supplier creationalCtxSupplier) {
        ContextInstanceHandle h = handle4;
        if (h == null) {
            Lock myLock = lazyLock4();
            myLock.lock();
            try {
                h = handle4;
                if (h == null) {
                    h = (ContextInstanceHandle) creationalCtxSupplier.get();
                    handle4 = h;
                }
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle createHandle5(Supplier creationalCtxSupplier) {
        ContextInstanceHandle h = handle5;
        if (h == null) {
            Lock myLock = lazyLock5();
            myLock.lock();
            try {
                h = handle5;
                if (h == null) {
                    h = (ContextInstanceHandle) creationalCtxSupplier.get();
                    handle5 = h;
                }
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle createHandle6(Supplier creationalCtxSupplier) {
        ContextInstanceHandle h = handle6;
        if (h == null) {
            Lock myLock = lazyLock6();
            myLock.lock();
            try {
                h = handle6;
                if (h == null) {
                    h = (ContextInstanceHandle) creationalCtxSupplier.get();
                    handle6 = h;
                }
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle createHandle7(Supplier creationalCtxSupplier) {
        ContextInstanceHandle h = handle7;
        if (h == null) {
            Lock myLock = lazyLock7();
            myLock.lock();
            try {
                h = handle7;
                if (h == null) {
                    h = (ContextInstanceHandle) creationalCtxSupplier.get();
                    handle7 = h;
                }
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    @Override
    public ContextInstanceHandle getIfPresent(String identifier) {
        // Returns the volatile slot without locking, or null when the bean has no instance. It may
        // miss a handle that is being created concurrently under the lock.
        switch (identifier) {
            case "ykdrHy7nKiLAeNKY3RZGaaSBMnA":
                return handle0;
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return handle1;
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return handle2;
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return handle3;
            case "Oz2P_IFrZCiKH4KB5wPESCwuLs0":
                return handle4;
            case "sbfoKdt_N7bCLVO6sgyS4_L6g6w":
                return handle5;
            case "cAsQhMqDYUnGxT4AN4njjudQ50I":
                return handle6;
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return handle7;
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    @Override
    public ContextInstanceHandle remove(String identifier) {
        // Uses the same identifier-to-slot mapping as computeIfAbsent; an unknown identifier
        // throws even though there would be nothing to remove.
        switch (identifier) {
            case "ykdrHy7nKiLAeNKY3RZGaaSBMnA":
                return removeHandle0();
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return removeHandle1();
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return removeHandle2();
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return removeHandle3();
            case "Oz2P_IFrZCiKH4KB5wPESCwuLs0":
                return removeHandle4();
            case "sbfoKdt_N7bCLVO6sgyS4_L6g6w":
                return removeHandle5();
            case "cAsQhMqDYUnGxT4AN4njjudQ50I":
                return removeHandle6();
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return removeHandle7();
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * The unlocked null check skips locking, and skips creating the lock, when the slot is already
     * empty. Under the lock the slot is read and cleared together. A concurrent createHandle0
     * therefore either finishes first, and its handle is returned here, or runs afterwards, sees
     * null and creates a fresh handle. Returns null when nothing was stored or another remover got
     * there first.
     */
    private ContextInstanceHandle removeHandle0() {
        ContextInstanceHandle h = null;
        if (handle0 != null) {
            Lock myLock = lazyLock0();
            myLock.lock();
            try {
                // Reading again under the lock, rather than reusing the unlocked check, means two
                // concurrent removers cannot both return the same handle: the second one reads the
                // null left by the first.
                h = handle0;
                handle0 = null;
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    /**
     * Same as removeHandle0 but for slot 1; removeHandle2 to removeHandle7 follow the same
     * pattern.
     */
    private ContextInstanceHandle removeHandle1() {
        ContextInstanceHandle h = null;
        if (handle1 != null) {
            Lock myLock = lazyLock1();
            myLock.lock();
            try {
                h = handle1;
                handle1 = null;
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle removeHandle2() {
        ContextInstanceHandle h = null;
        if (handle2 != null) {
            Lock myLock = lazyLock2();
            myLock.lock();
            try {
                h = handle2;
                handle2 = null;
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle removeHandle3() {
        ContextInstanceHandle h = null;
        if (handle3 != null) {
            Lock myLock = lazyLock3();
            myLock.lock();
            try {
                h = handle3;
                handle3 = null;
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle removeHandle4() {
        ContextInstanceHandle h = null;
        if (handle4 != null) {
            Lock myLock = lazyLock4();
            myLock.lock();
            try {
                h = handle4;
                handle4 = null;
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle removeHandle5() {
        ContextInstanceHandle h = null;
        if (handle5 != null) {
            Lock myLock = lazyLock5();
            myLock.lock();
            try {
                h = handle5;
                handle5 = null;
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle removeHandle6() {
        ContextInstanceHandle h = null;
        if (handle6 != null) {
            Lock myLock = lazyLock6();
            myLock.lock();
            try {
                h = handle6;
                handle6 = null;
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle removeHandle7() {
        ContextInstanceHandle h = null;
        if (handle7 != null) {
            Lock myLock = lazyLock7();
            myLock.lock();
            try {
                h = handle7;
                handle7 = null;
            } finally {
                myLock.unlock();
            }
        }
        return h;
    }

    @Override
    public Set getAllPresent() {
        // Each slot is copied once into a local so the null check and the add use the same value.
        // Slots are read one after another without locks, so the result is not an atomic snapshot
        // across slots.
        ContextInstanceHandle h0 = handle0;
        ContextInstanceHandle h1 = handle1;
        ContextInstanceHandle h2 = handle2;
        ContextInstanceHandle h3 = handle3;
        ContextInstanceHandle h4 = handle4;
        ContextInstanceHandle h5 = handle5;
        ContextInstanceHandle h6 = handle6;
        ContextInstanceHandle h7 = handle7;
        // A new HashSet is built on every call, so callers can change it without affecting the
        // slots. If the same handle object were stored in two slots, it would appear only once.
        Set result = new HashSet();
        if (h0 != null) {
            result.add(h0);
        }
        if (h1 != null) {
            result.add(h1);
        }
        if (h2 != null) {
            result.add(h2);
        }
        if (h3 != null) {
            result.add(h3);
        }
        if (h4 != null) {
            result.add(h4);
        }
        if (h5 != null) {
            result.add(h5);
        }
        if (h6 != null) {
            result.add(h6);
        }
        if (h7 != null) {
            result.add(h7);
        }
        return result;
    }

    @Override
    public void removeEach(Consumer consumer) {
        // All eight slots are cleared first, each under its own lock, before any callback runs.
        // The consumer is therefore called with no slot lock held and sees every slot already
        // empty. A handle created in slot 0 while later slots are being cleared survives this
        // call.
        ContextInstanceHandle h0 = removeHandle0();
        ContextInstanceHandle h1 = removeHandle1();
        ContextInstanceHandle h2 = removeHandle2();
        ContextInstanceHandle h3 = removeHandle3();
        ContextInstanceHandle h4 = removeHandle4();
        ContextInstanceHandle h5 = removeHandle5();
        ContextInstanceHandle h6 = removeHandle6();
        ContextInstanceHandle h7 = removeHandle7();
        // A null consumer only clears the slots; the removed handles are discarded.
        if (consumer == null) {
            return;
        }
        // Callbacks run in slot order, 0 to 7, and only for slots that held a handle. If the
        // consumer throws, the remaining handles have already been removed but are never passed to
        // it.
        if (h0 != null) {
            consumer.accept(h0);
        }
        if (h1 != null) {
            consumer.accept(h1);
        }
        if (h2 != null) {
            consumer.accept(h2);
        }
        if (h3 != null) {
            consumer.accept(h3);
        }
        if (h4 != null) {
            consumer.accept(h4);
        }
        if (h5 != null) {
            consumer.accept(h5);
        }
        if (h6 != null) {
            consumer.accept(h6);
        }
        if (h7 != null) {
            consumer.accept(h7);
        }
    }

}
