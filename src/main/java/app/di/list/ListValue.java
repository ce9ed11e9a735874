/*
 * Holds one raw List reference, stored as given rather than copied, so later changes to that list
 * show through.
 */
package app.di.list;

import java.util.List;

public final class ListValue {
    public final List list;

    public ListValue(List list) {
        this.list = list;
    }
}
