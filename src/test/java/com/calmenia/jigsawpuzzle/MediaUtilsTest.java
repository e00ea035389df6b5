/*
 * Checks the power-of-two subsampling through both decode entry points, on drawables whose sizes
 * the test states.
 */
package com.calmenia.jigsawpuzzle;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MediaUtilsTest {

    @Test
    public void subsamplesByPowersOfTwoWhileTheLimitedSideStaysAtLeastTheRequestedSize() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The lion picture is 400 x 300, the explosion 80 x 80.
        assertEquals(150, MediaUtils.decodeSampledBitmapFromResourceLimitHeight(res, R.drawable.lion, 150).getHeight());
        assertEquals(300, MediaUtils.decodeSampledBitmapFromResourceLimitHeight(res, R.drawable.lion, 151).getHeight());
        // Height 300 with 70 halves while the result stays at least 70: 150, then 75, and 37 would
        // fall short, so the sample size is 4; with 151 even the first halving falls short.
        assertEquals(75, MediaUtils.decodeSampledBitmapFromResourceLimitHeight(res, R.drawable.lion, 70).getHeight());
        assertEquals(20, MediaUtils.decodeSampledBitmapFromResource(res, R.drawable.explosion, 20).getWidth());
        assertEquals(80, MediaUtils.decodeSampledBitmapFromResource(res, R.drawable.explosion, 500).getWidth());
    }
}
