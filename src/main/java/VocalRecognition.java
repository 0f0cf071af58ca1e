public class VocalRecognition extends Thread {

	private boolean voiceScanned = false;
	
	public volatile boolean active = true;
	
	@Override
	public void run() {
		// Spins while active, storing the latest detectVoice result.
		while (active) {
			voiceScanned = detectVoice();
		}
	}
	
	/**
	 * A simulated method that is meant to detect the presence of a human biometric voice.
	 * @return True if voice detected else false.
	 */
	private boolean detectVoice() {
		if(0 != 0){
			return true;
		}
		return false;
	}
	
	public boolean getVocal(){
		return voiceScanned;
	}
}
