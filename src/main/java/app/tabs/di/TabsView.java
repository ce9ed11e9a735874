/*
 * Holds the nine collaborators of a tabs view as public final fields. The constructor stores each
 * argument as given, with no null checks and no calls. All nine parameter types differ, so passing
 * arguments in the wrong order fails to compile unless one object implements two of the types.
 */
package app.tabs.di;

import android.content.Context;

import com.yandex.div.internal.widget.tabs.TabsStyle;

import app.binding.ObserverSource;
import app.binding.PagerController;
import app.data.DataSource;
import app.gesture.GestureHandler;
import app.gesture.TaskScheduler;
import app.image.ImageLoader;
import app.view.ViewRegistry;

public final class TabsView {
    public final ObserverSource observerList;
    public final GestureHandler gesture;
    public final ViewRegistry registry;
    public final TabsStyle tabsStyle;
    public final PagerController pager;
    public final DataSource data;
    public final TaskScheduler task;
    public final ImageLoader image;
    public final Context context;

    public TabsView(ObserverSource observerList, GestureHandler gesture, ViewRegistry registry,
                    TabsStyle tabsStyle, PagerController pager, DataSource data, TaskScheduler task,
                    ImageLoader image, Context context) {
        this.observerList = observerList;
        this.gesture = gesture;
        this.registry = registry;
        this.tabsStyle = tabsStyle;
        this.pager = pager;
        this.data = data;
        this.task = task;
        this.image = image;
        this.context = context;
    }
}
