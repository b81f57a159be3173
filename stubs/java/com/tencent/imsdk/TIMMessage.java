// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    boolean self;
    long timestamp;
    // Order of delivery, finer than the timestamp's whole seconds.
    long seq;

    public void addElement(TIMElem elem) {
        elements.add(elem);
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public boolean isSelf() {
        return self;
    }

    // Seconds since the epoch.
    public long timestamp() {
        return timestamp;
    }
}
