/**
 * This class simulates a finger print reading device. It is used as part of the scannerPanel in CarDefense.
 * @see scannerPanel
 * @see CarDefense
 *
 */
public class FingerPrintScanner extends Thread {
	
	private boolean fingerScanned = false;

	public volatile boolean active = true;
	@Override
	public void run() {
		// Spins while active, storing the latest detectPrint result. getFingerPrint returns the
		// last value stored.
		while (active) {
			fingerScanned = detectPrint();
		}
	}
	
	/**
	 * A simulated method that is meant to detect the presence of a human biometric finger print.
	 * @return True if finger print is detected else false.
	 */
	private boolean detectPrint() {
		if(0 != 0){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the scan result of if a finger print is detected.
	 * @return True if finger print was detected else false.
	 */
	public boolean getFingerPrint(){
		return fingerScanned;
	}
	
}
