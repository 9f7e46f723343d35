package PelviRio;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompat {

    @NonNull
    public static MenuItem setContentDescriptionCompat(SupportMenuItem menuItem,
                                                       @Nullable final CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }

    @NonNull
    public static MenuItem setTooltipTextCompat(SupportMenuItem menuItem,
                                                @Nullable final CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}
