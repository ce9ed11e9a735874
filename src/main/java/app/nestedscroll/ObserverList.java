/*
 * Keeps an ArrayList of observers that allows duplicates, locking on that list for adds and
 * removes. getObservers returns the live list, so iterating callers need the same lock, and remove
 * drops only the first equal entry.
 */
package app.nestedscroll;

import java.util.ArrayList;
import java.util.List;

public final class ObserverList {

  public final List observers;

  public ObserverList() {
    this.observers = new ArrayList();
  }

  public final void addObserver(Object observer) {
    synchronized(this.getObservers()) {
      this.getObservers().add(observer);
    }
  }

  public final List getObservers() {
    return this.observers;
  }

  public final void removeObserver(Object observer) {
    synchronized(this.getObservers()) {
      this.getObservers().remove(observer);
    }
  }
}
