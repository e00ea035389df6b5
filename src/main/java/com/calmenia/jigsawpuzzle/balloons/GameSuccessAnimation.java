package com.calmenia.jigsawpuzzle.balloons;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.calmenia.jigsawpuzzle.R;

import java.util.Date;
import java.util.Random;

/**
 * Main class for running balloons show. It is async task. It runs balloon flights in background thread and adds balloons on the view on UI thread using onProgressUpdate method.
 * Background thread iteration shown in runLevel method. It runs the cycle until balloonsCount balloons are generated or the task is cancelled.
 * In each iteration it sleep's specified amount of time (iterationDuration).
 * Inside iteration it tries fixed number of balloons (maxObjects). For each of this balloon it's randomly generate number [0,99] and compare it with probability.
 * In case score < probability -we should add this balloon to screen
 */
public class GameSuccessAnimation  extends AsyncTask<Long,Balloon,Long> {
	private BalloonBuilder builder;
	private Activity activity =null;
	
	private long minFlightTime=3000,maxFlightTime=6000;//Balloon flight time properties
	private int maxObjects=5;// Maximum balloons in one sleep iteration
	private long iterationDuration = 1000;//Sleep iteration duration
	private int probability=70;//Probability to generate ballon object
	private int balloonsCount=30;// How many balloons should be generated before cancelling the animation
    private int screenWidth=0,screenHeight=0;//Screen width and height and initial balloon Y position
    private int layoutId = 0;

	/**
	 * Seeded from the current time, so each show differs.
	 */
	Random random = new Random(new Date().getTime());
	
	public GameSuccessAnimation(Activity activity,int screenWidth,int screenHeight,int layoutId){
		this.activity = activity;
		this.screenHeight = screenHeight;
		this.screenWidth =screenWidth;
        this.layoutId = layoutId;

        // Balloons are 1/16 of the screen width, e.g. 60 pixels on a 960 wide screen.
        int balloonWidth = this.screenWidth/16;
		builder = new BalloonBuilder(new int[]{
                R.drawable.redballoon,
                R.drawable.purpleballoon,
                R.drawable.orangeballoon,
                R.drawable.greenballoon,
                R.drawable.blueballoon,
                R.drawable.yellowballoon,
                R.drawable.blackballoon

        },balloonWidth,activity);
	}
	
	/**
	 * Runs the main animation cycle.
	 */
	public void runLevel(){
		int cnt=0;
		// Each round makes up to 5 balloons at 70% each, about 3.5 per second, so 30 balloons take
		// roughly 9 seconds; the last round can exceed the count by up to 4.
		while (cnt < balloonsCount){
			for (int i=0;i<maxObjects;i++){
				int score = random.nextInt(100);
				if (score < probability){
					Balloon balloon = builder.build();
					balloon.setOnTouchListener(new View.OnTouchListener() {
			    		public boolean onTouch(View v, MotionEvent event) {
			    			switch (event.getAction()) {
				    	        case MotionEvent.ACTION_DOWN:
				    	        	((Balloon) v).explode();
				    	        break;
			    			}
			    			return true;
			    		}
					});
                    cnt++;
					// Views are added on the UI thread through onProgressUpdate; the background
					// thread only builds them.
					publishProgress(balloon);
				}
			}
			
			try {
				Thread.sleep(iterationDuration);
			} catch (Exception e) {
			}
			
			// Cancellation is checked only after the sleep, so a cancelled task may still publish
			// one more round.
			if (isCancelled()){
				break;
			}
		}
		
	}

    /**
     * Adds ballon on UI thread
     * @param balloons
     */
	@Override
	protected void onProgressUpdate(Balloon...balloons ) {
		Balloon bal =balloons[0];
        ((RelativeLayout)activity.findViewById(layoutId)).addView(bal);
		int fromY = screenHeight;
		// Keeps the whole balloon inside the screen width; needs screenWidth greater than the
		// balloon width.
		int fromX = random.nextInt(screenWidth - bal.getBalloonWidth());
		// Flight time falls in 3000 to 5999 ms.
		long flightTime = minFlightTime + random.nextInt((int) (maxFlightTime - minFlightTime));
		bal.fly(fromX, fromY, flightTime);
	}

	@Override
	protected Long doInBackground(Long... params) {
		runLevel();
		return 1L;
	}

}
