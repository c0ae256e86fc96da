/*
 * Exercises NoticeArrayStack through its singleton: how addNotifications files each notice by
 * kind, which unread flags it raises, and how a kept interstitial outlives the instance through
 * the module's SharedPreferences. The singleton, flags and settings are all static, so start
 * resets each one before every test and hands in the application Context.
 */
package com.elmetia.z;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elmetia.core.AppContext;
import com.elmetia.core.NoticeSettings;
import com.elmetia.core.NoticeFlags;
import com.elmetia.p.NoticeModel;
import com.elmetia.p.Notice;
import com.kryptanium.util.f;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeArrayStackTest
{
    @Before
    public void start()
    {
        NoticeArrayStack.instance = null;
        NoticeFlags.flags = 0;
        NoticeSettings.interstitialEnabled = false;
        AppContext.setContext(RuntimeEnvironment.getApplication());
    }

    private static ArrayList<Notice> batch(String... idAndKind)
    {
        ArrayList<Notice> notices = new ArrayList<Notice>();
        for (String notice : idAndKind)
        {
            NoticeModel model = new NoticeModel();
            model.id = notice;
            // The kind is the id's last digit, so "m-1" gives 1 and "s-3" gives 3.
            model.kind = notice.charAt(notice.length() - 1) - '0';
            notices.add(model);
        }
        return notices;
    }

    private static List<String> ids(List<Notice> notices)
    {
        List<String> ids = new ArrayList<String>();
        for (Notice model : notices)
        {
            ids.add(((NoticeModel) model).id);
        }
        return ids;
    }

    @Test
    public void addSortsByKindKeepsOneAndRaisesOnlyArrivedFlags()
    {
        NoticeArrayStack stack = NoticeArrayStack.getInstance();
        stack.addNotifications(null);
        assertTrue(stack.noticeIds.isEmpty());
        assertEquals(0, NoticeFlags.flags);

        stack.addNotifications(batch("w-0", "m-1", "s-3", "x-2"));
        // w-0 raises 128 and m-1 raises 64; s-3 is not kept while interstitials are off, so 32
        // stays clear, and x-2 of kind 2 adds no bit.
        assertEquals(128 | 64, NoticeFlags.flags);
        assertTrue(stack.getInterstitialNotifications().isEmpty());

        NoticeFlags.flags = 0;
        stack.addNotifications(batch("w2-0", "m2-1", "m3-1", "m4-1"));
        // Weak notices pile up, but the medium list holds one: m2-1, the first medium of the new
        // batch, replaces m-1 and the later two are dropped, while noticeIds records every id in
        // arrival order, kept or not.
        assertEquals(asList("w-0", "w2-0"), ids(stack.weakStack));
        assertEquals(asList("m2-1"), ids(stack.getMediumNotifications()));
        assertEquals(asList("w-0", "m-1", "s-3", "x-2", "w2-0", "m2-1", "m3-1", "m4-1"), stack.noticeIds);
        assertEquals(128 | 64, NoticeFlags.flags);

        NoticeSettings.interstitialEnabled = true;
        NoticeFlags.flags = 0;
        stack.addNotifications(batch("s2-3", "s3-3"));
        // Of two interstitials only the first is kept, and only bit 32 rises since the batch has
        // no weak or medium notice.
        assertEquals(asList("s2-3"), ids(stack.getInterstitialNotifications()));
        assertEquals(32, NoticeFlags.flags);
    }

    @Test
    public void keptInterstitialIsSavedLoadedAndRemovedWhenEmpty()
    {
        NoticeSettings.interstitialEnabled = true;
        NoticeArrayStack.getInstance().addNotifications(batch("s-3", "s2-3"));
        // With the singleton dropped, the fresh stack can only find s-3 by loading what was saved.
        NoticeArrayStack.instance = null;
        NoticeArrayStack loaded = NoticeArrayStack.getInstance();
        loaded.loadInterstitialNotifications();
        assertEquals(1, loaded.getInterstitialNotifications().size());
        NoticeModel model = (NoticeModel) loaded.getInterstitialNotifications().get(0);
        assertEquals("s-3", model.id);
        assertEquals(3, model.kind);

        // Adding after the kept list is emptied must delete the saved key instead of storing an
        // empty list.
        loaded.getInterstitialNotifications().clear();
        loaded.addNotifications(batch("w-0"));
        assertFalse(f.a(RuntimeEnvironment.getApplication()).contains("kt_strong_notice_info"));
    }
}
