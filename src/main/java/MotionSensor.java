/**
 * This class simulates a motion sensor. It is used as part of the scannerPanel in CarDefense.
 * @see scannerPanel
 * @see CarDefense
 *
 */
public class MotionSensor extends Thread {
	private boolean motionSensed = false;

	public volatile boolean active = true;
	
	@Override
	public void run() {
		// Spins while active, storing the latest detectMotion result for getMotion to return.
		while (active) {
			motionSensed = detectMotion();
		}
	}
	
	/**
	 * A simulated method that is meant to detect motion.
	 * @return True if movement detected else false.
	 */
	private boolean detectMotion(){
		if(0 != 0){
			return true;
		}
		return false;
	}
	
	public boolean getMotion(){
		return motionSensed;
	}
}
