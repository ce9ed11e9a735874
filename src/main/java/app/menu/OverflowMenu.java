/*
 * Shows a popup menu on click. Each listener from getClickListener builds a PopupMenu anchored to
 * the clicked view, lets the MenuListener fill it, shows it and then reports that it is shown. The
 * setters return this, so calls can be chained before the click listener is attached.
 */
package app.menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.yandex.div.R;

public class OverflowMenu {

  public final ViewGroup parentGroup;

  public final View anchorView;

  public final Context context;

  public final int marginHorizontal;

  public final int marginVertical;

  public int anchorGravity;

  public int iconTint;

  public int iconAlpha;

  public int menuGravity;

  public int iconRes;

  public MenuListener listener;

  public View[] hiddenViews;

  public View[] visibleViews;

  public PopupMenu menu;

  public boolean isMenuShown;

  public OverflowMenu(Context context, View anchorView, ViewGroup parentGroup) {
    // Passes dimension resource ids, not pixel sizes, as the two margins.
    this(context, anchorView, parentGroup, R.dimen.overflow_menu_margin_horizontal, R.dimen.overflow_menu_margin_vertical);
  }

  public OverflowMenu(Context context, View anchorView, ViewGroup parentGroup, int marginHorizontal, int marginVertical) {
    this.context = context;
    this.anchorView = anchorView;
    this.parentGroup = parentGroup;
    this.marginHorizontal = marginHorizontal;
    this.marginVertical = marginVertical;
    this.anchorGravity = Gravity.TOP | Gravity.LEFT;
    this.iconTint = -1;
    this.iconAlpha = 255;
    // menuGravity is passed to PopupMenu as its gravity.
    this.menuGravity = Gravity.BOTTOM | Gravity.LEFT;
    this.iconRes = R.drawable.ic_more_vert_white_24dp;
    this.isMenuShown = false;
  }

  private void showMenu(View anchorView) {
    // Anchors to the clicked view rather than the anchorView field, and builds a fresh popup on
    // every click.
    PopupMenu menu = new PopupMenu(anchorView.getContext(), anchorView, menuGravity);
    MenuListener listener = this.listener;
    if (listener != null) {
      listener.onMenuCreated(menu);
    }

    menu.show();
    // Reads the field again, so a listener swapped inside onMenuCreated is the one told that the
    // menu is shown.
    listener = this.listener;
    if (listener != null) {
      listener.onMenuShown();
    }

    // Only the most recently shown popup is kept, and each click overwrites it.
    this.menu = menu;
  }

  public View.OnClickListener getClickListener() {
    // Each call returns a new listener object, but all of them act on this same menu.
    return new OverflowMenu.OverflowClickListener(this);
  }

  public OverflowMenu setListener(MenuListener listener) {
    this.listener = listener;
    return this;
  }

  public OverflowMenu setAnchorGravity(int gravity) {
    this.anchorGravity = gravity;
    return this;
  }

  public interface MenuListener {

    void onMenuCreated(PopupMenu menu);

    void onMenuShown();

    /**
     * Makes onMenuShown a no-op, so subclasses need only implement onMenuCreated.
     */
    abstract class SimpleMenuListener implements OverflowMenu.MenuListener {
      @Override
      public void onMenuShown() {}
    }
  }

  private static final class OverflowClickListener implements View.OnClickListener {

    private final OverflowMenu overflowMenu;

    OverflowClickListener(OverflowMenu overflowMenu) {
      this.overflowMenu = overflowMenu;
    }

    @Override
    public void onClick(View view) {
      this.overflowMenu.showMenu(view);
    }
  }
}
