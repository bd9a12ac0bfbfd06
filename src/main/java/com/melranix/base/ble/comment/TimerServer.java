/*
 * A process-wide ticker. The singleton is created on the first getInstance call, through the
 * holder class. It starts a daemon thread that sleeps sleepTime milliseconds and then calls
 * timeChange on each registered observer with one shared timestamp. Observers run on that thread,
 * so a slow observer delays the next tick for all of them.
 */
package com.melranix.base.ble.comment;

import com.melranix.base.ble.observer.TimerObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定时（每 sleepTime 毫秒）通知观察者当前时间
 */
public class TimerServer {

    public CopyOnWriteArrayList<TimerObserver> timerObserverList;
    public Thread timerThread;
    public int sleepTime = 100;


    public static class TimerServerHolder {
        public final static TimerServer timerServer = new TimerServer();
    }

    public static TimerServer getInstance() {
        return TimerServerHolder.timerServer;
    }


    private TimerServer() {
        timerObserverList = new CopyOnWriteArrayList<>();
        // The loop never exits: an interrupt is printed and the next sleep starts. As a daemon
        // thread, it does not keep the process alive.
        timerThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(sleepTime);
                        notifyObserver();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        timerThread.setDaemon(true);
        timerThread.start();
    }


    public void registerObserver(TimerObserver observer) {
        // The contains check makes registering twice harmless. The copy-on-write list lets
        // observers register or remove themselves inside timeChange while notifyObserver is
        // iterating.
        if (!timerObserverList.contains(observer)) {
            timerObserverList.add(observer);
        }
    }

    public void removeObserver(TimerObserver observer) {
        timerObserverList.remove(observer);
    }


    public void notifyObserver() {
        long millis = System.currentTimeMillis();
        for (TimerObserver timerObserver : timerObserverList) {
            timerObserver.timeChange(millis);
        }
    }
}
