/*
 * Checks two CQUtil values under Robolectric: the unique ID is stable between calls but changes
 * with Build.MODEL, and total memory is positive and equal on a second call.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class CQUtilTest {
    @Test
    public void uniqueIdFollowsTheBuildFields() {
        ShadowBuild.setModel("Pixel");
        String id = CQUtil.getUniqueID();
        assertEquals(id, CQUtil.getUniqueID());
        ShadowBuild.setModel("Pixel 9");
        // Only MODEL differs from the first reading, so a new ID shows the model feeds into it.
        assertNotEquals(id, CQUtil.getUniqueID());
    }

    @Test
    public void totalMemoryIsReadOnceAndKept() {
        int total = CQUtil.getTotalMemorySizeInByte();
        assertTrue(total > 0);
        assertEquals(total, CQUtil.getTotalMemorySizeInByte());
    }
}
