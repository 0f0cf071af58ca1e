/**
 * Class used to accurately time threads.
 * @see Thread
 * @see Runnable
 *
 */

public class ThreadTimmer {

	private long start = 0;
	private long last = 0;
	private long upsNS;
	
	/**
	 * Standard contractor for ThreadTimer class where {@code expected} Updates per second is used to time the thread.
	 * @param expected - Expected Updates per second.
	 */
	public ThreadTimmer(double expected){
		// Example: expected 15 gives 1e9/15 = 66,666,666.67, rounded to 66,666,667 ns. The int
		// cast caps the value at Integer.MAX_VALUE, so expected below about 0.47, including 0,
		// saturates there.
		upsNS = (int) Math.rint(1000000000/expected); // nanoseconds per update
	}
	
	/**
	 * Starts the timer at the current system nanosecond. 
	 */
	public void start(){
		start = System.nanoTime();
	}
	
	/**
	 * Starts a new cycle at the current system nanosecond.
	 */
	public void newCycle(){
		last = System.nanoTime();
	}
	
	/**
	 * Calculates how long to sleep in milliseconds in order to maintain a steady update.
	 * @return long in milliseconds of time to sleep.
	 * @see sleepTimeNS
	 */
	public long sleepTimeMLS(){
		// Integer division drops the remainder: 56,666,667 ns becomes 56 ms.
		return sleepTimeNS()/1000000;
	}
	
	/**
	 * Calculates how long to sleep in nanoseconds in order to maintain a steady update.
	 * @return long in nanoseconds of time to sleep.
	 * @see sleepTimeMLS
	 */
	public long sleepTimeNS(){
		// Measured from the last newCycle() call, not from start(). Without a newCycle() call,
		// last is 0, the elapsed time is huge and the result is 0.
		long sleepComputed = upsNS - (System.nanoTime() - last);
		if(sleepComputed > 0){
			return sleepComputed;
		}else {
			return 0;
		}
	}
	
}
