/*
 * Static lock helpers shared by all callers: a callback lock that callers take and release
 * themselves, and a main lock whose condition lets one thread block in awaitSignal until
 * signalWaiters wakes it or the timeout passes.
 */
package com.ixteto.charge.ble.utils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockUtils {
    private static final Lock mainLock = new ReentrantLock();
    private static final Lock callbackLock = new ReentrantLock();
    /**
     * Set while a thread sits in awaitSignal. signalWaiters does nothing while it is false, and a
     * second awaitSignal returns at once while it is true.
     */
    private static volatile boolean waiting = false;
    private static Condition condition = null;

    public static void lockCallback() {
        callbackLock.lock();
    }

    public static void unlockCallback() {
        callbackLock.unlock();
    }

    public static void lock() {
        mainLock.lock();
    }

    public static void unlock() {
        mainLock.unlock();
    }

    // Wakes the thread blocked in awaitSignal
    public static void signalWaiters() {
        if (condition != null && waiting) {
            try {
                lock();
                condition.signalAll();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                waiting = false;
                unlock();
            }
        }
    }

    // Waits up to liveTime seconds for a signal from signalWaiters
    public static void awaitSignal(long liveTime) {
        if (!waiting) {
            if (condition == null) {
                condition = mainLock.newCondition();
            }
            try {
                waiting = true;
                lock();
                // await releases mainLock while blocked so signalWaiters can acquire it, and it
                // returns on a signal or after liveTime seconds.
                condition.await(liveTime, TimeUnit.SECONDS);
                waiting = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                unlock();
            }
        }
    }
}
