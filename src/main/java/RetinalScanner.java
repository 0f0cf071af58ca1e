/**
 * This class simulates a retina scanning device. It is used as part of the scannerPanel in CarDefense.
 * @see scannerPanel
 * @see CarDefense
 * @see selectAvatar
 * @see ThreadTimmer
 * @see avatar
 * @see eye
 * @see FacialRecognition
 * 
 */
public class RetinalScanner extends Thread {
	
	private boolean eyeScanned = false;
	
	public volatile boolean active = true;
	
	@Override
	public void run() {
		// Spins while active, storing the latest detectEye result for getEye to return.
		while (active) {
			eyeScanned = detectEye();
		}
	}
	
	/**
	 * A simulated method that is meant to detect the presence of a human biometric eye.
	 * @return True if eye detected else false.
	 */
	private boolean detectEye() {
		if(0 != 0){
			return true;
		}
		return false;
	}
	
	public boolean getEye(){
		return eyeScanned;
	}
}
