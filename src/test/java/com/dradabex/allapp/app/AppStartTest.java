package com.dradabex.allapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.cache.CacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The application's start sets up everything the screens reach for: the components, the icon
 * font, the database and, last, the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRunsToItsEnd() {
        App app = App.getInstance();
        assertNotNull(app);
        assertNotNull(app.getIconTypeFace());
        assertEquals(AppPlatformEnum.GOVER, App.getAppComponent().appPlatform());
        assertNotNull(App.getRepositoryComponent().geoPathDataRepository());
        assertNull(RealmHelper.getAccountRealBean());

        CacheManager.getInstance().put("cache_account", "a");
        assertEquals("a", CacheManager.getInstance().<String>get("cache_account", String.class));
    }
}
