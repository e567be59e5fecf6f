/*
 * Static helpers that set menu item properties. A SupportMenuItem gets its own method. Any other
 * item gets the framework MenuItem method only on API 26 (Build.VERSION_CODES.O) and above; below
 * that, the call does nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class MenuItemCompat {

    /**
     * No instances are created; the class holds static methods only.
     */
    private MenuItemCompat() {
    }

    /**
     * Unlike the other helpers, this one has no framework fallback. An item that is not a
     * SupportMenuItem gets a logged warning and is returned unchanged; otherwise the item's own
     * return value is passed back.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider actionProvider) {
        if(item instanceof SupportMenuItem) {
            return ((SupportMenuItem)item).setActionProvider(actionProvider);
        } else {
            StringBuilder message = new StringBuilder("setActionProvider: item does not implement SupportMenuItem; ignoring");
            Log.w("MenuItemCompat", message.toString());
            return item;
        }
    }

    /**
     * On older platforms with a plain MenuItem, the shortcut and its modifiers are dropped with no
     * log and no error, as in the other setters below.
     */
    public static void setAlphabeticShortcut2(MenuItem item, char alphaChar, int alphaModifiers) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setAlphabeticShortcut(alphaChar, alphaModifiers);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }
    }

    public static void setContentDescription2(MenuItem item, CharSequence contentDescription) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setContentDescription(contentDescription);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setContentDescription(contentDescription);
        }
    }

    public static void setIconTintList2(MenuItem item, ColorStateList tint) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setIconTintList(tint);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setIconTintList(tint);
        }
    }

    public static void setIconTintMode2(MenuItem item, PorterDuff.Mode tintMode) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setIconTintMode(tintMode);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setIconTintMode(tintMode);
        }
    }

    public static void setNumericShortcut2(MenuItem item, char numericChar, int numericModifiers) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setNumericShortcut(numericChar, numericModifiers);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setNumericShortcut(numericChar, numericModifiers);
        }
    }

    public static void setTooltipText2(MenuItem item, CharSequence tooltipText) {
        if(item instanceof SupportMenuItem) {
            ((SupportMenuItem)item).setTooltipText(tooltipText);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            item.setTooltipText(tooltipText);
        }
    }
}
