/*
 * Static wrapper that passes a pixel amount to ListView.scrollListBy.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewScroller {

    private ListViewScroller() {
    }

    public static void scrollBy(ListView listView, int amount) {
        listView.scrollListBy(amount);
    }

}
