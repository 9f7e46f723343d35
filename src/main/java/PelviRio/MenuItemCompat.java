/*
 * Static helpers that forward a content description or tooltip text straight to the given
 * MenuItem. Each returns whatever the item's own setter returns, so calls can be chained; a null
 * item throws NullPointerException.
 */
package PelviRio;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MenuItemCompat {

    @NonNull
    public static MenuItem setContentDescriptionCompat(MenuItem menuItem,
                                                       @Nullable final CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }

    @NonNull
    public static MenuItem setTooltipTextCompat(MenuItem menuItem,
                                                @Nullable final CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}
