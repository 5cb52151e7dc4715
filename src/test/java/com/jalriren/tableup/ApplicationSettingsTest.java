/*
 * Robolectric tests for the process-wide `ApplicationSettings` instance. Before each test,
 * reflection clears its static field so `getInstance` builds it anew. The tests check the values
 * of a first build, that changes made through one reference show through later `getInstance`
 * calls, and that Jackson can update the shared instance in place from JSON containing keys it
 * cannot map. A last test checks the generated permission names.
 */
package com.jalriren.tableup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalriren.tableup.models.AppOption;
import com.jalriren.tableup.models.AppOption.AppOptionType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationSettingsTest {

    private Context context;

    // The instance lives for the whole process: drop it so each test starts from the first call.
    @Before
    public void dropSharedInstance() throws Exception {
        // `getDeclaredField` throws `NoSuchFieldException` if the static field is renamed, so
        // every test would then fail during setup.
        Field instance = ApplicationSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The first null is the target object, which is ignored because the field is static.
        instance.set(null, null);
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstCallFillsTheFlavorDefaults() {
        ApplicationSettings settings = ApplicationSettings.getInstance(context);

        List<AppOption> options = settings.getApplicationOptions();
        // Order matters here: Loyalty, then VisitUs, then Location, at indexes 0 to 2.
        assertEquals(3, options.size());
        assertEquals(AppOptionType.AppOptionTypeLoyalty, options.get(0).getType());
        assertEquals("Lunch Club", options.get(0).getTitle());
        assertEquals(AppOptionType.AppOptionTypeVisitUs, options.get(1).getType());
        assertEquals(AppOptionType.AppOptionTypeLocation, options.get(2).getType());

        assertFalse(settings.getIsGroupLoyalty());
        assertTrue(settings.getIsConnectCheck());
        assertFalse(settings.getIsFindBeers());
        assertFalse(settings.getIsFindEvents());
        assertTrue(settings.getIsSkipLocationsScreen());
        assertFalse(settings.getHasHomeBackgroundImage());
        assertFalse(settings.getHideHomeScreenPhoto());
        assertEquals(25, settings.getHomeFontSize());
        assertEquals(15, settings.getHomeDescriptionFontSize());

        // These five getters return null on a first build.
        assertNull(settings.getHelpButtonTitle());
        assertNull(settings.getHelpButtonURL());
        assertNull(settings.getHideAllergy());
        assertNull(settings.getHomeTitleFont());
        assertNull(settings.getHomeDescriptionFont());
    }

    @Test
    public void changesLastForTheProcess() {
        ApplicationSettings settings = ApplicationSettings.getInstance(context);
        settings.setFindEvents(true);
        settings.setHelpButtonURL("https://example.com/help");
        settings.setHomeTitleFont(Typeface.DEFAULT_BOLD);
        settings.setHomeFontSize(30);
        // The getter hands back the live list, so removing index 1 (VisitUs) shrinks it from 3 to
        // 2 and moves Location from index 2 to index 1, as checked below.
        settings.getApplicationOptions().remove(1);

        ApplicationSettings later = ApplicationSettings.getInstance(context);
        assertSame(settings, later);
        assertTrue(later.getIsFindEvents());
        assertEquals("https://example.com/help", later.getHelpButtonURL());
        assertSame(Typeface.DEFAULT_BOLD, later.getHomeTitleFont());
        assertEquals(30, later.getHomeFontSize());
        assertEquals(2, later.getApplicationOptions().size());
        assertEquals(AppOptionType.AppOptionTypeLocation, later.getApplicationOptions().get(1).getType());

        // An empty list is accepted and read back unchanged through a fresh `getInstance` call.
        settings.setApplicationOptions(new ArrayList<>());
        assertTrue(ApplicationSettings.getInstance(context).getApplicationOptions().isEmpty());
    }

    @Test
    public void jsonIsMappedIntoTheSharedInstanceSkippingUnknownKeys() throws Exception {
        // `unknownKey` sits at the top level and `icon` inside the option. The test expects both
        // to be skipped without an exception.
        String json = "{\"isGroupLoyalty\":true,\"helpButtonTitle\":\"Help\",\"homeFontSize\":20,"
                + "\"unknownKey\":1,\"applicationOptions\":[{\"title\":\"Menu\","
                + "\"description\":\"Browse our menus\",\"type\":\"AppOptionTypeLocation\",\"icon\":\"x\"}]}";

        // `readerForUpdating` writes into the existing singleton instead of building a new object,
        // so the next `getInstance` sees the mapped values.
        new ObjectMapper().readerForUpdating(ApplicationSettings.getInstance(context)).readValue(json);

        ApplicationSettings settings = ApplicationSettings.getInstance(context);
        assertTrue(settings.getIsGroupLoyalty());
        assertEquals("Help", settings.getHelpButtonTitle());
        assertEquals(20, settings.getHomeFontSize());
        // The three options from the first build are gone; only the one from the JSON remains.
        assertEquals(1, settings.getApplicationOptions().size());
        AppOption option = settings.getApplicationOptions().get(0);
        assertEquals("Menu", option.getTitle());
        assertEquals("Browse our menus", option.getDescription());
        // The enum is matched from the JSON string by its constant name.
        assertEquals(AppOptionType.AppOptionTypeLocation, option.getType());
    }

    @Test
    public void permissionNamesBeginWithTheApplicationId() throws Exception {
        // `getFields` returns only public fields, and the test expects exactly four.
        Field[] permissions = Manifest.permission.class.getFields();
        assertEquals(4, permissions.length);
        for (Field permission : permissions) {
            // The added "." means the application id must be followed by a dot, not just appear as
            // a prefix.
            assertTrue(((String) permission.get(null)).startsWith(BuildConfig.APPLICATION_ID + "."));
        }
    }

}
