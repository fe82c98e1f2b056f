// Stand-in for Liteminer's cycler.
package com.iamkaf.liteminer.shapes;

import java.util.List;

public class Cycler<T> {
    private final List<T> entries;
    private int currentIndex;

    public Cycler(List<T> entries) { this.entries = entries; }
    public T get() { return entries.get(currentIndex); }
    public void next() { currentIndex = (currentIndex + 1) % entries.size(); }
    public void previous() { currentIndex = (currentIndex + entries.size() - 1) % entries.size(); }
}
