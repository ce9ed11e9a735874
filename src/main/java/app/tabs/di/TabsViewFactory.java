/*
 * Builds a TabsView from nine injected values. The constructor and create only store one supplier
 * per dependency, and each get call pulls one value from every supplier, casts it to its expected
 * type and passes the set to createView, which constructs the view. Nothing is resolved before
 * get, so supplier values are needed only when get runs.
 */
package app.tabs.di;

import android.content.Context;

import com.yandex.div.internal.widget.tabs.TabsStyle;

import app.data.DataSource;

import app.image.ImageLoader;

import app.gesture.GestureHandler;
import app.gesture.TaskScheduler;

import app.binding.PagerController;
import app.binding.ObserverSource;

import app.view.ViewRegistry;

import di.internal.Factory;

import util.supplier.ValueSupplier;

public final class TabsViewFactory implements Factory {

  public final ValueSupplier observerListProvider;

  public final ValueSupplier gestureProvider;

  public final ValueSupplier registryProvider;

  public final ValueSupplier tabsStyleProvider;

  public final ValueSupplier pagerProvider;

  public final ValueSupplier dataProvider;

  public final ValueSupplier taskProvider;

  public final ValueSupplier imageProvider;

  public final ValueSupplier contextProvider;

  /**
   * Stores the suppliers without calling them, and the parameter order matches the fields and the
   * casts in get.
   */
  public TabsViewFactory(ValueSupplier observerListProvider,
                           ValueSupplier gestureProvider,
                           ValueSupplier registryProvider,
                           ValueSupplier tabsStyleProvider,
                           ValueSupplier pagerProvider,
                           ValueSupplier dataProvider,
                           ValueSupplier taskProvider,
                           ValueSupplier imageProvider,
                           ValueSupplier contextProvider) {
    this.observerListProvider = observerListProvider;
    this.gestureProvider = gestureProvider;
    this.registryProvider = registryProvider;
    this.tabsStyleProvider = tabsStyleProvider;
    this.pagerProvider = pagerProvider;
    this.dataProvider = dataProvider;
    this.taskProvider = taskProvider;
    this.imageProvider = imageProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Takes the same nine suppliers in the same order as the constructor. Since all share the
   * declared type ValueSupplier, swapping two still compiles but fails with ClassCastException at
   * the first get.
   */
  public static TabsViewFactory create(ValueSupplier observerListProvider,
                                         ValueSupplier gestureProvider,
                                         ValueSupplier registryProvider,
                                         ValueSupplier tabsStyleProvider,
                                         ValueSupplier pagerProvider,
                                         ValueSupplier dataProvider,
                                         ValueSupplier taskProvider,
                                         ValueSupplier imageProvider,
                                         ValueSupplier contextProvider) {
    return new TabsViewFactory(observerListProvider, gestureProvider, registryProvider,
            tabsStyleProvider, pagerProvider, dataProvider, taskProvider, imageProvider, contextProvider);
  }

  /**
   * Static, so callers that already hold resolved values can build a view without suppliers. Each
   * call constructs a new TabsView with the arguments in this order.
   */
  public static TabsView createView(ObserverSource observerList,
                                           GestureHandler gesture,
                                           ViewRegistry registry,
                                           TabsStyle tabsStyle,
                                           PagerController pager,
                                           DataSource data,
                                           TaskScheduler task,
                                           ImageLoader image,
                                           Context context) {
    return new TabsView(observerList, gesture, registry, tabsStyle, pager, data, task, image, context);
  }

  @Override
  public TabsView get() {
    // Every supplier is called exactly once per get, in parameter order, and a fresh view is built
    // each time. A null value passes its cast unchanged, while a value of the wrong type throws
    // ClassCastException before createView runs.
    return createView((ObserverSource) this.observerListProvider.get(),
            (GestureHandler) this.gestureProvider.get(),
            (ViewRegistry) this.registryProvider.get(),
            (TabsStyle) this.tabsStyleProvider.get(),
            (PagerController) this.pagerProvider.get(),
            (DataSource) this.dataProvider.get(),
            (TaskScheduler) this.taskProvider.get(),
            (ImageLoader) this.imageProvider.get(),
            (Context) this.contextProvider.get());
  }
}
