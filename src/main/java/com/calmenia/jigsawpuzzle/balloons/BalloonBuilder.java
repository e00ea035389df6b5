package com.calmenia.jigsawpuzzle.balloons;

import android.content.Context;
import android.graphics.Bitmap;

import com.calmenia.jigsawpuzzle.MediaUtils;
import com.calmenia.jigsawpuzzle.R;

import java.util.Random;

/**
 * Builds balloon object. Randomly selects balloon bitmap, sets its view size and explosion bitmap.
 */
public class BalloonBuilder {
	private Context context = null;
	private Bitmap balloonBitmaps[];
    private Bitmap explosionBitmap;
    private Random random;
	
	public BalloonBuilder(int balloonBitmapIds[] ,int balloonWidth,Context context){
		this.context = context;
		random = new Random();
		
		balloonBitmaps = new Bitmap[balloonBitmapIds.length];
		// Load balloon bitmaps.
		for (int i=0;i<balloonBitmapIds.length;i++){
			// Each balloon image is decoded to about balloonWidth wide.
			balloonBitmaps[i] = MediaUtils.decodeSampledBitmapFromResource(context.getResources(),balloonBitmapIds[i],balloonWidth);
		}
		// Load explosion bitmap.
        explosionBitmap = MediaUtils.decodeSampledBitmapFromResource(context.getResources(),R.drawable.explosion,balloonWidth);
	}
	/**
	 * Creates a new Balloon object
	 * @return new balloon
	 */
	public Balloon build(){
		Balloon balloon = new Balloon(context);
		
		// Randomly selects a balloon bitmap
		int bitmapIndex = random.nextInt(balloonBitmaps.length);
		Bitmap balloonBitmap = balloonBitmaps[bitmapIndex];

		balloon.setBalloonBitmap(balloonBitmap);
		// The view size comes from the decoded bitmap, not from the requested width.
		balloon.setBalloonWidth(balloonBitmap.getWidth());
		balloon.setBalloonHeight(balloonBitmap.getHeight());
        balloon.setExplosionBitmap(explosionBitmap);

		return balloon;
	}
}
